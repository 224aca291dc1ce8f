/*
 * Contract between the delivery-option presenter and its screen. The presenter pushes addresses,
 * slot lists and pickup times into the screen, reads the typed address fields back for validation,
 * and finally asks it to navigate with the chosen option and period.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details;

import android.net.Uri;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import java.util.List;

import org.threeten.bp.LocalDateTime;

public interface PrescriptionsDeliveryOptionView extends LoadDataView {

    /**
     * Used for the default pickup slot, passing that slot's start time; the String overload below
     * shows the dialog's own date and time text.
     */
    void setPickupTime(LocalDateTime time);

    void setPickupTime(String date, String time);

    /**
     * The list order here fixes the spinner positions that the presenter later indexes in
     * onItemSelected.
     */
    void setupView(String deliveryAddress,
                   String deliveryCity,
                   String deliveryProvince,
                   String deliveryPostalCode,
                   List<DateTimePeriod> deliverySchedules,
                   List<DateTimePeriod> pickupSchedules,
                   Pharmacy pharmacy);

    /**
     * time is the pickup period for PICKUP, or the delivery period for HOME_DELIVERY, which may be
     * null when no delivery slot exists.
     */
    void navigateToPrescriptionScenario(
            final Patient patient,
            final PatientPharmacy patientPharmacy,
            final List<Prescription> prescriptions,
            final PrescriptionsDeliveryOptionsModule.PrescriptionScenario prescriptionScenario,
            final Uri uri,
            final String prescriptionSpecialInstructions,
            final PrescriptionsDeliveryOptionsModule.DeliveryOption deliveryOption,
            final DateTimePeriod time
    );

    void hideErrors();

    void disableDelivery();

    void showHomeDeliveryOption();

    void showPickupOption();

    void showPickupOptionDialog(String date, String time);

    /**
     * The presenter treats a null or empty value from these getters as missing and calls the
     * matching show…Error method.
     */
    String getDeliveryAddress();

    String getDeliveryCity();

    String getDeliveryPostalCode();

    void showDeliveryAddressError();

    void showDeliveryCityError();

    void showDeliveryPostalCodeError();

    void editHomeDeliveryAddress();
}
