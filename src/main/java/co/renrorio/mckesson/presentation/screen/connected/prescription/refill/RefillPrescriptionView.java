/*
 * Defines what the refill screen's view must do for its presenter. It shows the chosen pharmacy,
 * patient, prescriptions, address and time, flags phone or first-name errors and switches between
 * pickup and home delivery. It also asks for a refill confirmation and navigates to shopping or to
 * a delivery or pickup confirmation.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import java.util.List;

import org.threeten.bp.LocalDateTime;

public interface RefillPrescriptionView extends LoadDataView {

    /**
     * Tags are built by adding a suffix to Class.toString(), which for an interface yields
     * "interface " plus the qualified name. For example, REFILL_LOADING_TAG ends in
     * "RefillPrescriptionViewrefill", and the two different suffixes keep the two tags apart.
     */
    String REFILL_LOADING_TAG = RefillPrescriptionView.class + "refill";
    String PREPARATION_TIME_LOADING_TAG = RefillPrescriptionView.class + "preparationTime";

    void setPharmacy(Pharmacy pharmacy);

    void setDeliveryAddress(String address);

    void setDeliveryOrPickupTime(DateTimePeriod timePeriod);

    void setPrescriptions(List<Prescription> prescriptions);

    void setPatient(Patient patient);

    void showPhoneError();

    void showFirstNameError();

    void showPickupOption();

    void showHomeDeliveryOption();

    /**
     * refillWithSchedule is a boxed Boolean in all three navigation methods, so implementations
     * may receive null as well as true or false.
     */
    void navigateToShopping(Pharmacy pharmacy, Patient patient, LocalDateTime scheduledDateTime,
                            Boolean refillWithSchedule);

    void navigateToDeliveryConfirmation(String deliveryAddress, DateTimePeriod pickupOrDeliveryDateTimePeriod,
                                        Boolean refillWithSchedule);

    void navigateToPickupConfirmation(Pharmacy pharmacy, LocalDateTime time, Boolean refillWithSchedule);

    void askRefillConfirmation(int prescriptionCount);

    void showQuickReminder();

    void hideQuickReminder();
}
