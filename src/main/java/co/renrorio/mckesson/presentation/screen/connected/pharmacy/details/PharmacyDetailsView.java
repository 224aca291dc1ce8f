/*
 * Lists what the details presenter asks of its screen: drawing the map, pharmacy data, staff,
 * hours and services, and opening calls, directions, links, mail and documents.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.details;

import android.location.Location;

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.pharmacy.PharmacyHolidaySchedule;
import co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule;
import co.renrorio.mckesson.data.model.pharmacy.PharmacyService;
import co.renrorio.mckesson.data.model.pharmacy.PharmacyStaff;
import co.renrorio.mckesson.data.model.schedule.DayOfWeek;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import java.io.File;
import java.util.List;

public interface PharmacyDetailsView extends LoadDataView {

    void setUpPharmacyMap(float zoomLevel, Location location);

    void navigateToCallPharmacy(String phoneNumber);

    void displayPharmacy(Pharmacy pharmacy);

    void addPharmacyMarker(float latitude, float longitude);

    void navigateToPharmacyDirections(float latitude, float longitude);

    /**
     * daysOfWeek arrives ordered by day number; the open schedule comes as the pharmacy holds it,
     * unlike the sorted dispense schedule of the next method.
     */
    void displayPharmacyOpenHours(List<DayOfWeek> daysOfWeek, List<PharmacySchedule> openHours, List<PharmacyHolidaySchedule> holidays);

    void displayPharmacyDispenseHours(List<DayOfWeek> daysOfWeek, List<PharmacySchedule> dispenseHours, List<PharmacyHolidaySchedule> holidays);

    /**
     * Receives the service tree already flattened, each entry's level set to its depth, with zero
     * for top-level services.
     */
    void displayPharmacyGeneralServices(List<PharmacyService> services);

    /**
     * Called only after the poster download finishes, with the downloaded file.
     */
    void displayConcernPoster(File file);

    void navigateToLicenseActivity(String title, String url);

    void showPharmacyFlyer();

    void displayPharmacyStaffs(List<PharmacyStaff> pharmacyStaffs);

    void enableConcernPoster();

    void displayPharmacyAccreditation();

    void openUrl(String url);

    void sendEmail(String pharmacyEmail);
}
