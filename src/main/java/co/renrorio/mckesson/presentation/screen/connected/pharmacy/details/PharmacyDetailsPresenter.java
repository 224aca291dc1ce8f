/*
 * Drives the pharmacy details screen. It holds the pharmacy handed in through setPharmacy, fetches
 * a full copy by its key when the view is created, and on arrival replaces the held one and
 * redraws every section. setPharmacy must run before onViewCreated, which reads the key and tracks
 * the screen with the first pharmacy. Click handlers log an event carrying the matching patient
 * pharmacy from the account, then ask the view to call, route, open a link, send mail or show a
 * document; the poster is downloaded to a file first.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.details;

import android.location.Location;

import co.renrorio.mckesson.data.helper.Lists2;
import co.renrorio.mckesson.data.interactor.pharmacy.DownloadPosterPdfUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule;
import co.renrorio.mckesson.data.model.pharmacy.PharmacyService;
import co.renrorio.mckesson.data.model.pharmacy.PharmacyStaff;
import co.renrorio.mckesson.data.model.schedule.DayOfWeek;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.subscriber.DefaultSubscriber;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.Ordering;
import com.guardianpharmacy.android.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PharmacyDetailsPresenter extends LoadDataBasePresenter<PharmacyDetailsView> {

    private static final float DEFAULT_MAP_ZOOM_LEVEL = 15.0F;

    private static final String PHARMACY_LOCATION_PROVIDER_NAME = "pharmacy";

    private final GetPharmacyUseCase getPharmacyUseCase;

    private DownloadPosterPdfUseCase downloadPosterPdfUseCase;

    private AccountProvider accountProvider;

    /**
     * Starts as the pharmacy given to setPharmacy and is replaced by the fetched one; every
     * handler reads it, so it must be set before the view is created or any click arrives.
     */
    private Pharmacy pharmacy;

    public PharmacyDetailsPresenter(AccountProvider accountProvider,
                                    DownloadPosterPdfUseCase downloadPosterPdfUseCase,
                                    GetPharmacyUseCase getPharmacyUseCase) {
        this.accountProvider = accountProvider;
        this.downloadPosterPdfUseCase = downloadPosterPdfUseCase;
        this.getPharmacyUseCase = getPharmacyUseCase;
    }

    @Override
    public void onViewCreated(PharmacyDetailsView view) {
        super.onViewCreated(view);
        withEventTracker(tracker -> tracker.trackScreen("PharmacyInfo", pharmacy));
        // Uses the key of the pharmacy set earlier; the screen sections are drawn only once
        // GetPharmacySubscriber receives the result.
        execute(getPharmacyUseCase.prepare(pharmacy.getPharmacyKey()), new GetPharmacySubscriber());
    }

    /**
     * Redraws every section from the current pharmacy in one view callback; accreditation and
     * poster are only switched on when present and never switched off here.
     */
    private void refreshView() {
        withView(view -> {
            view.setUpPharmacyMap(DEFAULT_MAP_ZOOM_LEVEL, createPharmacyLocation());
            view.displayPharmacy(pharmacy);
            displayPharmacyStaffs(view);
            displayOpenHours(view);
            displayDispenseHours(view);
            displayPharmacyGeneralServices(view);
            displayPatientConcernPoster(view);
            displayPharmacyAccreditation(view);
        });
    }

    private void displayPharmacyAccreditation(PharmacyDetailsView view) {
        if (pharmacy.hasPharmacyAccreditation()) {
            view.displayPharmacyAccreditation();
        }
    }

    private void displayPatientConcernPoster(PharmacyDetailsView view) {
        if (pharmacy.hasPatientConcernPoster()) {
            view.enableConcernPoster();
        }
    }

    private void displayPharmacyStaffs(PharmacyDetailsView view) {
        // Staff appear in ascending sequence order; toSortedList returns a new immutable list and
        // leaves the pharmacy's own list untouched.
        Ordering<PharmacyStaff> bySequence = Ordering.natural().onResultOf(input -> input.getSequence());
        view.displayPharmacyStaffs(FluentIterable.from(pharmacy.getStaff())
                .toSortedList(bySequence));
    }

    private Location createPharmacyLocation() {
        Location pharmacyLocation = new Location(PHARMACY_LOCATION_PROVIDER_NAME);
        pharmacyLocation.setLatitude(pharmacy.getLatitude());
        pharmacyLocation.setLongitude(pharmacy.getLongitude());

        return pharmacyLocation;
    }

    public void onMapLoaded() {
        float latitude = pharmacy.getLatitude();
        float longitude = pharmacy.getLongitude();

        // The %.3f format rounds only the log output, so 43.65327 shows as 43.653 while the marker
        // gets the full value.
        Timber.d("Map loaded correctly, adding pharmacy marker at [%.3f, %.3f].", latitude, longitude);

        getView().addPharmacyMarker(latitude, longitude);
    }

    public void onCallPharmacyClicked() {
        withEventTracker(tracker -> tracker.trackEvent("callAttempt", getPatientPharmacy()));

        getView().navigateToCallPharmacy(pharmacy.getPhoneNumber());
    }

    public void onGetPharmacyDirectionsClicked() {
        withEventTracker(tracker -> tracker.trackEvent("directionsAttempt", getPatientPharmacy()));

        getView().navigateToPharmacyDirections(pharmacy.getLatitude(), pharmacy.getLongitude());
    }

    public void onShowPharmacyFlyerClicked() {

        withEventTracker(tracker -> tracker.trackEvent("eflyersAttempt", getPatientPharmacy()));

        withView(PharmacyDetailsView::showPharmacyFlyer);
    }

    /**
     * Builds the event payload from a fresh account: PatientPharmacy.search matches the shown
     * pharmacy against the main patient's pharmacies, or against an empty list when the account
     * has no patient.
     */
    private PatientPharmacy getPatientPharmacy() {
        Account account = accountProvider.provideFresh();
        // The account's pharmacies are kept on its main patient (Account.setPatientPharmacies); a guest has none.
        return PatientPharmacy.search(pharmacy, account.getPatient() != null ? account.getPatient().getPatientPharmacies() : new ArrayList<>());
    }

    private void displayOpenHours(PharmacyDetailsView view) {
        // Days are ordered by their getDayOfWeek number, not by enum declaration order; the open
        // and holiday schedules are passed as the pharmacy holds them.
        Ordering<DayOfWeek> byDayOfWeek = Ordering.natural().onResultOf(DayOfWeek::getDayOfWeek);
        Ordering<PharmacySchedule> byId = Ordering.natural().onResultOf(input -> input.getDay().getId());
        view.displayPharmacyOpenHours(FluentIterable.from(DayOfWeek.values()).toSortedList(byDayOfWeek),
                pharmacy.getOpenSchedule(),
                pharmacy.getHolidaySchedule());
    }

    private void displayDispenseHours(PharmacyDetailsView view) {
        Ordering<DayOfWeek> byDayOfWeek = Ordering.natural().onResultOf(DayOfWeek::getDayOfWeek);
        Ordering<PharmacySchedule> byId = Ordering.natural().onResultOf(input -> input.getDay().getId());
        // Unlike the open hours, the dispense schedule is sorted by the id of each entry's day
        // before it reaches the view.
        view.displayPharmacyDispenseHours(FluentIterable.from(DayOfWeek.values()).toSortedList(byDayOfWeek),
                FluentIterable.from(pharmacy.getDispenseSchedule()).toSortedList(byId),
                pharmacy.getHolidayDispenseSchedule());
    }

    private void displayPharmacyGeneralServices(PharmacyDetailsView view) {
        // For a pharmacy without info, the view's services method is not called at all.
        if (pharmacy.getInfo() == null) return;

        List<PharmacyService> pharmacyServices = pharmacy.getInfo().getServices();

        // Only the top level is sorted by name, with unnamed services last: names B, null, A give
        // A, B, null.
        Ordering<PharmacyService> byName = Ordering.natural().nullsLast().onResultOf(PharmacyService::getName);
        pharmacyServices = FluentIterable.from(pharmacyServices).toSortedList(byName);
        List<PharmacyService> services = new ArrayList<>();
        if (!pharmacyServices.isEmpty()) {
            int level = 0;
            addPharmacyServicesToList(services, pharmacyServices, level);
        }

        view.displayPharmacyGeneralServices(services);
    }

    /**
     * Flattens the tree depth first, each service followed by its children one level deeper, and
     * writes the depth into the service objects themselves: top A with children A1, A2, then B
     * gives A(0), A1(1), A2(1), B(0). Children keep their given order.
     */
    private void addPharmacyServicesToList(List<PharmacyService> services, List<PharmacyService> pharmacyServices, int level) {
        for (PharmacyService pharmacyService : pharmacyServices) {
            pharmacyService.setLevel(level);
            services.add(pharmacyService);
            if (!Lists2.isNullOrEmpty(pharmacyService.getChildren())) {
                addPharmacyServicesToList(services, pharmacyService.getChildren(), level + 1);
            }
        }
    }

    public void setPharmacy(Pharmacy pharmacy) {
        this.pharmacy = pharmacy;
    }

    private final class GetPharmacySubscriber extends DefaultSubscriber<Pharmacy> {
        @Override
        public void onNext(Pharmacy pharmacy) {
            // Replaces the pharmacy given to setPharmacy, so later clicks and built URLs use the
            // fetched data.
            PharmacyDetailsPresenter.this.pharmacy = pharmacy;
            refreshView();
        }
    }

    /*
     * Download Poster actions
     */

    void onPosterButtonClick() {
        // With pharmacy key 42 the URL is the base followed by
        // pharmacies/42/patient_concern_poster; an app named Foo gets the file name
        // Foo_concerns_poster.pdf.
        String posterUrl = getPharmacyBaseUrl() + "/patient_concern_poster";
        execute(downloadPosterPdfUseCase.setUrl(posterUrl).setFileName(String.format("%s_concerns_poster.pdf", getString(R.string.app_name))), new DownloadPosterPdfSubscriber());
    }

    /**
     * Shows loading during the download through the base subscriber bound to this presenter, then
     * hands the finished file to the view.
     */
    private class DownloadPosterPdfSubscriber extends BaseSubscriber<File> {
        @Override
        public BasePresenter<?> getPresenter() {
            return PharmacyDetailsPresenter.this;
        }

        @Override
        public void onNext(File file) {
            super.onNext(file);
            withView(view -> view.displayConcernPoster(file));
        }

        @Override
        protected boolean shouldShowLoading() {
            return true;
        }
    }

    /*
     * License actions
     */

    void onLicenseButtonClick() {
        String licenseUrl = getPharmacyBaseUrl() + "/pharmacy_accreditation";
        withView(view -> view.navigateToLicenseActivity(getString(R.string.pharmacy_license), licenseUrl));
    }

    public String getPharmacyBaseUrl() {
        // The base comes from the pharmacy.portal.url system property, falling back to a built-in
        // default, and must end with a slash because pharmacies/ is appended directly before the
        // key.
        return System.getProperty("pharmacy.portal.url", "https://services.pharmacy-portal.example/api/3.2/") + "pharmacies/" + pharmacy.getPharmacyKey();
    }

    void onWebsiteClicked() {
        withEventTracker(tracker -> tracker.trackEvent("websiteAttempt", getPatientPharmacy()));
        withView(view -> view.openUrl(pharmacy.getWebsiteUri()));
    }

    void onPharmacyEmailClicked() {
        withEventTracker(tracker -> tracker.trackEvent("emailAttempt", getPatientPharmacy()));
        withView(view -> view.sendEmail(pharmacy.getEmail()));
    }

    void onBookAppointmentClicked() {
        withEventTracker(tracker -> tracker.trackEvent("bookAppointmentAttempt", getPatientPharmacy()));
        withView(view -> view.openUrl(pharmacy.getAppointmentUrl()));
    }

    void onCovid19VaccineButtonClicked() {
        withEventTracker(tracker -> tracker.trackEvent("bookCOVID19VaccineAttempt", getPatientPharmacy()));
        // A null or empty vaccination link falls back to the call flow, which logs its own
        // callAttempt event, so one click tracks both events.
        if (pharmacy.getCovid19VaccinationUrl() != null && !pharmacy.getCovid19VaccinationUrl().isEmpty()) {
            withView(view -> view.openUrl(pharmacy.getCovid19VaccinationUrl()));
        } else
            onCallPharmacyClicked();
    }
}
