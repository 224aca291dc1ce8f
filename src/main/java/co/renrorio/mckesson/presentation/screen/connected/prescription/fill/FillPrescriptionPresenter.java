/*
 * Drives the fill-prescription screen. The patient, pharmacy, delivery option, time, photo and
 * address chosen earlier arrive through the constructor and are pushed to the view when it is
 * created. On confirmation, FillPrescriptionUseCase is prepared for pickup or delivery and then
 * executed. The pharmacy is refetched by key on view creation and on every resume, and
 * GetPharmacySubscriber replaces the pharmacy field with the result. The intended order is
 * onViewCreated, then onFillClicked, then onFillConfirmed once the user accepts.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import android.content.Context;
import android.net.Uri;

import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.prescription.FillPrescriptionUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.account.Province;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.subscriber.DefaultSubscriber;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import com.google.android.gms.common.util.Strings;

import org.threeten.bp.LocalDate;

import timber.log.Timber;

public class FillPrescriptionPresenter extends LoadDataBasePresenter<FillPrescriptionView> {

    /**
     * The birth date sent with the fill. It is assigned inside setPatient's withView callback or
     * by setBirthDate, and stays null until one of those runs.
     */
    private LocalDate birthday;
    private final Context context;
    private final Account account;
    private final FillPrescriptionUseCase fillPrescriptionUseCase;
    private final Patient patient;
    private final PatientPharmacy patientPharmacy;
    /**
     * Compared against PICKUP both in onFillConfirmed and on success. Any other value takes the
     * delivery branch.
     */
    private PrescriptionsDeliveryOptionsModule.DeliveryOption deliveryOption;
    private DateTimePeriod deliveryTime;
    private Pharmacy pharmacy;
    private Uri prescriptionPhoto;
    /**
     * Starts as an empty string rather than null, so the view and the use case get a string until
     * the setter replaces it.
     */
    private String prescriptionSpecialInstructions = "";
    /**
     * Holds the address, city, province and postal code as newline-separated parts. When null,
     * setDeliveryAddress builds it from the account.
     */
    private String deliveryAddress;

    private final GetPharmacyUseCase getPharmacyUseCase;

    public FillPrescriptionPresenter(AccountProvider accountProvider, Patient patient, PatientPharmacy patientPharmacy,
                                     PrescriptionsDeliveryOptionsModule.DeliveryOption deliveryOption,
                                     DateTimePeriod deliveryTime, Uri prescriptionPhoto,
                                     String deliveryAddress,
                                     FillPrescriptionUseCase fillPrescriptionUseCase, GetPharmacyUseCase getPharmacyUseCase, Context context) {
        this.context = context;
        // The account is fetched once and kept. It is read only by setDeliveryAddress, and only
        // when no address was passed in.
        this.account = accountProvider.provide();
        this.patient = patient;
        // Starts as the pharmacy embedded in patientPharmacy. GetPharmacySubscriber later
        // overwrites it with the fetched copy.
        this.pharmacy = patientPharmacy.getPharmacy();
        this.patientPharmacy = patientPharmacy;
        this.fillPrescriptionUseCase = fillPrescriptionUseCase;
        this.getPharmacyUseCase = getPharmacyUseCase;
        this.deliveryOption = deliveryOption;
        this.deliveryTime = deliveryTime;
        this.prescriptionPhoto = prescriptionPhoto;
        this.deliveryAddress = deliveryAddress;
    }

    public void onViewCreated(FillPrescriptionView view) {
        super.onViewCreated(view);

        // The reminder dialog is requested before the view is filled in by setupView.
        view.displayReminderDialog();

        setupView();

        // Runs after setupView, so the view first shows the embedded pharmacy. The fetched result
        // only updates the field, not the view.
        execute(getPharmacyUseCase.prepare(pharmacy.getPharmacyKey()), new GetPharmacySubscriber());
    }

    public void onResumed(FillPrescriptionView view) {
        // Refetches on each resume, so the pharmacy used for the fill and the confirmation is the
        // most recently fetched one.
        execute(getPharmacyUseCase.prepare(pharmacy.getPharmacyKey()), new GetPharmacySubscriber());
    }

    public void onFillClicked() {
        // Only asks the user to confirm. The fill itself runs later, from onFillConfirmed.
        withView(FillPrescriptionView::askFillConfirmation);
    }

    public void onFillConfirmed() {
        // The same use case instance is prepared, then given pickup or delivery details, then
        // passed to execute below. That order is kept here.
        fillPrescriptionUseCase.prepare(
                patient, pharmacy,
                birthday, prescriptionPhoto);

        if (deliveryOption.equals(PrescriptionsDeliveryOptionsModule.DeliveryOption.PICKUP)) {
            fillPrescriptionUseCase
                    .pickUp(patient.getPhone(),
                            deliveryTime.getDateTime(),
                            prescriptionSpecialInstructions);
        } else {
            // Keep trailing empty parts so an address without postal code still has four components
            String[] addressComponents = deliveryAddress.split("\n", -1);

            // Example: an account at 12 Main St, Toronto, Ontario with no postal code gives "12
            // Main St\nToronto\nOntario\n". Index 0 is the street and 1 is the city. Index 2 goes
            // to Province.fromFullName, and index 3 is the empty postal code.
            fillPrescriptionUseCase.deliver(addressComponents[0],
                    addressComponents[1],
                    Province.fromFullName(addressComponents[2]),
                    addressComponents[3],
                    patient.getPhone(),
                    deliveryTime,
                    prescriptionSpecialInstructions);
        }

        // Tracked before execute runs, so an attempt is recorded even if the fill later fails.
        withEventTracker(eventTracker -> eventTracker.trackPrescriptionEvent("prescriptionFillAttempt", patient, null));

        // The address string is handed to the subscriber, so the delivery confirmation receives
        // the same string that was split above.
        execute(fillPrescriptionUseCase, new FillPrescriptionSubscriber(deliveryAddress));
    }

    public void setPrescriptionSpecialInstructions(String prescriptionSpecialInstructions) {
        this.prescriptionSpecialInstructions = prescriptionSpecialInstructions;
    }

    /**
     * The three setters run first. setPatient and setDeliveryAddress also fill in birthday and
     * deliveryAddress, which onFillConfirmed later reads.
     */
    private void setupView() {

        setPharmacy();
        setPatient();
        setDeliveryAddress();

        withView(fillPrescriptionView -> {
            fillPrescriptionView.setPatient(patient);
            fillPrescriptionView.setPharmacy(pharmacy);
            fillPrescriptionView.setPrescriptionPhoto(prescriptionPhoto);
            fillPrescriptionView.setPrescriptionSpecialInstructions(prescriptionSpecialInstructions);

            // A null option, or any option other than HOME_DELIVERY, shows the pickup layout.
            if (deliveryOption != null && deliveryOption.equals(PrescriptionsDeliveryOptionsModule.DeliveryOption.HOME_DELIVERY)) {
                fillPrescriptionView.showHomeDeliveryOption();
            } else {
                fillPrescriptionView.showPickupOption();
            }

            // When no time was chosen, the view's time field is left as it was.
            if (deliveryTime != null) {
                fillPrescriptionView.setDeliveryOrPickupTime(deliveryTime);
            }
        });
    }

    private void setPatient() {
        withView(view -> {
            view.setPatient(patient);
            // A patient with no birth date gets today's date as the starting value.
            if (patient.getBirthDate() == null) {
                birthday = LocalDate.now();
            } else {
                birthday = patient.getBirthDate();
            }
        });
    }

    private void setDeliveryAddress() {
        // Each missing account part becomes an empty string, so all four newline-separated slots
        // are still present. For example, a null postal code leaves an empty fourth part after the
        // last newline.
        if (deliveryAddress == null)
            deliveryAddress = String.format("%s\n%s\n%s\n%s",
                    account.getAddress() == null ? "" : account.getAddress(),
                    account.getCity() == null ? "" : account.getCity(),
                    account.getProvince() == null ? "" : account.getProvince().toString(),
                    account.getPostalCode() != null ? account.getPostalCode() : ""
            );

        withView(view -> view.setDeliveryAddress(deliveryAddress));
    }

    private void setPharmacy() {
        withView(view -> view.setPharmacy(pharmacy));
    }

    @Override
    public String getScreenName() {
        return "Fill";
    }

    public LocalDate getBirthDate() {
        return birthday;
    }

    public void setBirthDate(LocalDate newDate) {
        // Written to the patient object as well as the field, so the patient later passed to
        // prepare carries the new date.
        patient.setBirthDate(newDate);
        birthday = newDate;
        withView(view -> {
            view.setBirthDate(newDate);
            view.hideDatePicker();
        });
    }

    /**
     * Returns true only when the first name and the phone are non-blank and birthday is non-null.
     * Every check runs, not just up to the first failure, so several errors can show at once.
     */
    public Boolean validFields(String firstName, String lastName, LocalDate birthday, String patientPhoneNumber) {
        Boolean hasErrors = false;
        if (Strings.isEmptyOrWhitespace(firstName)) {
            hasErrors = true;
            withView(FillPrescriptionView::showFirstNameError);
        }
        if (Strings.isEmptyOrWhitespace(patientPhoneNumber)) {
            hasErrors = true;
            withView(FillPrescriptionView::showPhoneError);
        }
        if (birthday == null) {
            hasErrors = true;
            withView(FillPrescriptionView::showBirthDateError);
        }
        return !hasErrors;
    }

    /**
     * Only swaps the pharmacy field. Nothing here refreshes the view.
     */
    private final class GetPharmacySubscriber extends DefaultSubscriber<Pharmacy> {
        @Override
        public void onNext(Pharmacy pharmacy) {
            FillPrescriptionPresenter.this.pharmacy = pharmacy;
        }
    }

    /**
     * Gives BaseSubscriber this presenter and the fill loading tag through the overrides below.
     */
    private class FillPrescriptionSubscriber extends BaseSubscriber<Void> {
        /**
         * Captured when execute is called, not read from the presenter when the result arrives.
         */
        private final String deliveryAddress;

        public FillPrescriptionSubscriber(String deliveryAddress) {
            this.deliveryAddress = deliveryAddress;
        }

        @Override
        public BasePresenter<?> getPresenter() {
            return FillPrescriptionPresenter.this;
        }

        @Override
        protected void showLoading(LoadDataView view) {
            view.showLoading(FillPrescriptionView.FILL_LOADING_TAG);
        }

        @Override
        public void onNext(Void aVoid) {
            // The base handling runs first. Then the success is logged, tracked and navigated
            // from.
            super.onNext(aVoid);
            Timber.d("Filled a new prescription successfully.");

            withEventTracker(eventTracker -> eventTracker.trackPrescriptionEvent("prescriptionFillConfirmed", patient, null));

            withView(view -> {
                // Pickup passes only the period's date-time. Delivery passes the whole
                // DateTimePeriod together with the captured address.
                if (deliveryOption.equals(PrescriptionsDeliveryOptionsModule.DeliveryOption.PICKUP)) {
                    view.navigateToPickupConfirmation(pharmacy, deliveryTime.getDateTime());
                } else {
                    view.navigateToDeliveryConfirmation(pharmacy, deliveryAddress, deliveryTime);
                }
            });
        }
    }
}
