/*
 * Declares what the fill-prescription presenter asks of its screen. That covers showing the
 * patient, pharmacy, address, photo, time and instructions, and showing field errors. It also
 * covers asking for confirmation and moving to the pickup or delivery confirmation screen. The tag
 * constants name loading states; the presenter passes FILL_LOADING_TAG while the fill runs.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import android.net.Uri;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public interface FillPrescriptionView extends LoadDataView {

    /**
     * Each tag is the interface's class string plus a distinct suffix, so the three tags never
     * equal one another.
     */
    String FILL_LOADING_TAG = String.valueOf(FillPrescriptionView.class) + "fill";
    String PREPARATION_TIME_LOADING_TAG = String.valueOf(FillPrescriptionView.class) + "preparationTime";
    String DELIVERY_SCHEDULE_LOADING_TAG = String.valueOf(FillPrescriptionView.class) + "deliverySchedule";

    void setPharmacy(Pharmacy pharmacy);

    void setPatient(Patient patient);

    void setDeliveryAddress(String deliveryAddress);

    void setPrescriptionPhoto(Uri photo);

    void setBirthDate(LocalDate newDate);

    void hideDatePicker();

    void showBirthDateError();

    void showFirstNameError();

    void showPhoneError();

    void showPickupOption();

    void showHomeDeliveryOption();

    void setDeliveryOrPickupTime(DateTimePeriod deliveryTime);

    void setPrescriptionSpecialInstructions(String prescriptionSpecialInstructions);

    void displayReminderDialog();

    /**
     * Pickup receives only the LocalDateTime, while delivery below receives the full period and
     * the address string.
     */
    void navigateToPickupConfirmation(Pharmacy pharmacy, LocalDateTime deliveryOrPickupTime);

    void askFillConfirmation();

    void navigateToDeliveryConfirmation(Pharmacy pharmacy, String selectedAddress, DateTimePeriod dateTime);
}
