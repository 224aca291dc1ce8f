/*
 * Runs the screen where a user chooses home delivery or pharmacy pickup for a prescription order,
 * and picks a time slot. On resume it fetches the pharmacy's preparation time. When that arrives,
 * pickup slots are built from the pharmacy's dispense and holiday schedules. Then either delivery
 * is disabled, when a prescription photo Uri is present, or the delivery schedule is fetched and
 * filtered before the view is set up. Spinner, click and dialog handlers move the choice between
 * deliveryTime and pickupTime, and onNext navigates with pickup whenever pickupTime is non-null
 * and with home delivery otherwise.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details;

import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import co.renrorio.mckesson.data.interactor.account.UpdateAccountUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyDeliveryScheduleUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyPreparationTimeUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.account.Province;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.pharmacy.PharmacyHolidaySchedule;
import co.renrorio.mckesson.data.model.pharmacy.PharmacySchedule;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.data.model.schedule.DateTimeSchedule;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.subscriber.DefaultSubscriber;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;
import co.renrorio.mckesson.presentation.view.dialog.PickupOptionDialog;

import com.google.common.base.Strings;
import com.guardianpharmacy.android.R;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;

import rx.functions.Action0;

import timber.log.Timber;

public class PrescriptionsDeliveryOptionPresenter extends LoadDataBasePresenter<PrescriptionsDeliveryOptionView>
        implements AdapterView.OnItemSelectedListener, PickupOptionDialog.PickupOptionListener {

    /**
     * Produces the earliest LocalDateTime at which the pharmacy can have the order ready; resume
     * runs it and both schedule builders depend on its result.
     */
    private final GetPharmacyPreparationTimeUseCase fetchPreparationTimeUseCase;
    private final GetPharmacyDeliveryScheduleUseCase getPharmacyDeliveryScheduleUseCase;

    private final Patient patient;
    private final PatientPharmacy patientPharmacy;
    private final List<Prescription> prescriptions;
    private final PrescriptionsDeliveryOptionsModule.PrescriptionScenario prescriptionScenario;
    private final Uri prescriptionPhotoUri;
    private final String prescriptionSpecialInstructions;
    private final Account account;
    private final UpdateAccountUseCase updateAccountUseCase;

    /**
     * Delivery periods that survived filtering. It starts empty rather than null so
     * onHomeDeliveryClick and onSchedulesFetched can run before any fetch, and each delivery fetch
     * replaces it.
     */
    private List<DateTimePeriod> deliverySchedules;
    /**
     * Stays null until the preparation-time callback builds it.
     */
    private List<DateTimePeriod> pickupSchedules;

    /**
     * The chosen delivery slot. onNext goes to home delivery when pickupTime is null and passes
     * this value, which may itself be null.
     */
    private DateTimePeriod deliveryTime;
    private DateTimePeriod pickupTime;
    /**
     * Set by FetchPreparationTimeSubscriber.onNext just before its action runs, so the schedule
     * code in that action always sees a value.
     */
    private LocalDateTime preparationTime;
    /**
     * Gates the address checks in onNext; once set by onEditDeliveryAddressClick it is never
     * reset.
     */
    private boolean didEditDeliveryAddress = false;

    /**
     * Display strings from the pickup dialog, handed back to reopen it on the previous choice;
     * onHomeDeliveryClick clears them.
     */
    private String selectedPickupDate;
    private String selectedPickupTime;

    public PrescriptionsDeliveryOptionPresenter(
            AccountProvider accountProvider,
            GetPharmacyPreparationTimeUseCase fetchPreparationTimeUseCase,
            GetPharmacyDeliveryScheduleUseCase getPharmacyDeliveryScheduleUseCase,
            Patient patient,
            PatientPharmacy patientPharmacy,
            List<Prescription> prescriptions,
            PrescriptionsDeliveryOptionsModule.PrescriptionScenario prescriptionScenario,
            Uri prescriptionPhotoUri,
            String prescriptionSpecialInstructions,
            UpdateAccountUseCase updateAccountUseCase
    ) {
        this.fetchPreparationTimeUseCase = fetchPreparationTimeUseCase;
        this.getPharmacyDeliveryScheduleUseCase = getPharmacyDeliveryScheduleUseCase;

        this.patient = patient;
        this.patientPharmacy = patientPharmacy;
        this.prescriptions = prescriptions;
        this.prescriptionScenario = prescriptionScenario;
        this.prescriptionPhotoUri = prescriptionPhotoUri;
        this.prescriptionSpecialInstructions = prescriptionSpecialInstructions;

        // Read once here. setAccountAddress changes this object and updateAccount sends it.
        this.account = accountProvider.provide();

        this.updateAccountUseCase = updateAccountUseCase;

        deliverySchedules = new ArrayList<>();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the list the view received in setupView. A delivery choice clears
        // pickupTime and a pickup choice clears deliveryTime; any other spinner id is ignored.
        switch (parent.getId()) {
            case R.id.delivery_time_spinner:
                deliveryTime = deliverySchedules.get(position);
                pickupTime = null;
                break;
            case R.id.pickup_time_spinner:
                pickupTime = pickupSchedules.get(position);
                deliveryTime = null;
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onPickupOptionSelected(String date, String time, LocalDateTime localDateTime) {
        selectedPickupDate = date;
        selectedPickupTime = time;
        // Start and end are the same instant, so the period has zero length; a choice of 10:30
        // gives 10:30–10:30.
        pickupTime = new DateTimePeriod(localDateTime.toLocalDate(),
                localDateTime.toLocalTime(),
                localDateTime.toLocalTime());

        withView(view -> view.setPickupTime(date, time));

    }


    @Override
    public void resume() {
        // The event is tracked on every resume, not once per screen.
        super.resume();
        withEventTracker(eventTracker -> eventTracker.trackEvent("Step2 PrescriptionDeliveryMethod"));

        // Delivery is disabled for a photo prescription before the async fetch, so the option is
        // greyed out at once instead of after the network call.
        disableDeliveryForFill();
        execute(fetchPreparationTimeUseCase.prepare(patientPharmacy.getPharmacy().getPharmacyKey()), new FetchPreparationTimeSubscriber(onPreparationTimeFetched()));
    }

    public void onNext() {
        withView(PrescriptionsDeliveryOptionView::hideErrors);

        if (pickupTime == null) {
            withView(view -> {
                boolean isValid = true;

                // The address fields are checked only after the user chose to edit them; otherwise
                // navigation goes ahead with the account address. Each field is checked, so every
                // missing one shows its error together.
                if (didEditDeliveryAddress){
                if (Strings.isNullOrEmpty(view.getDeliveryAddress())) {
                    view.showDeliveryAddressError();
                    isValid = false;
                }

                if (Strings.isNullOrEmpty(view.getDeliveryCity())) {
                    view.showDeliveryCityError();
                    isValid = false;
                }

                if (Strings.isNullOrEmpty(view.getDeliveryPostalCode())) {
                    view.showDeliveryPostalCodeError();
                    isValid = false;
                }
            }
                // This return leaves only the lambda, so an invalid address stops navigation and
                // keeps the user on the screen.
                if (!isValid) {
                    return;
                }

                view.navigateToPrescriptionScenario(patient, patientPharmacy, prescriptions, prescriptionScenario,
                        prescriptionPhotoUri, prescriptionSpecialInstructions, PrescriptionsDeliveryOptionsModule.DeliveryOption.HOME_DELIVERY, deliveryTime);
            });
        } else {
            withView(view -> view.navigateToPrescriptionScenario(patient, patientPharmacy, prescriptions, prescriptionScenario,
                    prescriptionPhotoUri, prescriptionSpecialInstructions, PrescriptionsDeliveryOptionsModule.DeliveryOption.PICKUP, pickupTime));
        }
    }

    public void onHomeDeliveryClick() {
        // Defaults to the first delivery slot, or null when there are none.
        deliveryTime = deliverySchedules != null && !deliverySchedules.isEmpty() ? deliverySchedules.get(0) : null;
        pickupTime = null;
        selectedPickupDate = null;
        selectedPickupTime = null;
        withView(PrescriptionsDeliveryOptionView::showHomeDeliveryOption);
    }

    public void onPickupClick() {
        // Defaults to the first pickup slot. Unlike onHomeDeliveryClick, the dialog strings are
        // kept, so reopening the dialog shows the earlier choice.
        pickupTime = !pickupSchedules.isEmpty() ? pickupSchedules.get(0) : null;
        deliveryTime = null;
        withView(PrescriptionsDeliveryOptionView::showPickupOption);
    }

    public void onEditDeliveryAddressClick() {
        didEditDeliveryAddress = true;
        withView(PrescriptionsDeliveryOptionView::editHomeDeliveryAddress);
    }

    public void onPickupTimeClick() {
        withView(view -> view.showPickupOptionDialog(selectedPickupDate, selectedPickupTime));
    }

    /**
     * Sends the account as it stands, including any address set by setAccountAddress. The
     * subscriber ties its handling to this presenter through getPresenter.
     */
    public void updateAccount() {
        updateAccountUseCase.prepare(account);
        execute(updateAccountUseCase, new BaseSubscriber<Account>() {

            @Override
            public BasePresenter<?> getPresenter() {
                return PrescriptionsDeliveryOptionPresenter.this;
            }
        });
    }

    /**
     * Changes only the in-memory account's patient; nothing is sent until updateAccount is called.
     */
    public void setAccountAddress(String address, String city, Province province, String postalCode) {
        final Patient patient = account.getPatient();
        patient.setAddress(address);
        patient.setCity(city);
        patient.setProvince(province);
        patient.setPostalCode(postalCode);
    }

    /**
     * Keeps a slot only if it starts after the preparation time and its start is before its end.
     * With preparation at 14:00, 13:00–15:00 is dropped, 15:00–17:00 is kept and 16:00–16:00 is
     * dropped.
     */
    private void onPharmacyDeliveryScheduleFetched(List<PharmacySchedule> delivery) {
        deliverySchedules = new ArrayList<>();

        for (PharmacySchedule schedule : delivery) {
            if (preparationTime.isBefore(schedule.getStartDate()) &&
                    schedule.getStartDate().isBefore(schedule.getEndDate())) {
                deliverySchedules.add(new DateTimePeriod(schedule.getStartDate(), schedule.getEndDate()));
            }
        }

        // With no usable slot left, home delivery is switched off in the view.
        if (deliverySchedules.isEmpty()) {
            withView(PrescriptionsDeliveryOptionView::disableDelivery);
        }

        onSchedulesFetched();
    }

    private void onSchedulesFetched() {

        // Null account fields are shown as empty strings, and the province is shown by its name.
        String deliveryAddress = account.getAddress() != null ? account.getAddress() : "";
        String deliveryCity = account.getCity() != null ? account.getCity() : "";
        String deliveryPostalCode = account.getPostalCode() != null ? account.getPostalCode() : "";
        String deliveryProvince = account.getProvince() != null ? account.getProvince().getName() : "";

        // A first slot is chosen only if none is set yet, so a choice already made survives a
        // re-fetch on the next resume.
        if (!deliverySchedules.isEmpty() && deliveryTime == null) {
            deliveryTime = deliverySchedules.get(0);
        }

        getView().setupView(deliveryAddress, deliveryCity, deliveryProvince, deliveryPostalCode,
                deliverySchedules, pickupSchedules, patientPharmacy.getPharmacy());
    }

    /**
     * Returned as a callback because it must run only after preparationTime has been stored by the
     * subscriber.
     */
    private Action0 onPreparationTimeFetched() {
        return () -> {
            List<PharmacySchedule> pharmacySchedule = patientPharmacy.getPharmacy().getDispenseSchedule();
            List<PharmacyHolidaySchedule> holidaySchedule = patientPharmacy.getPharmacy().getHolidayDispenseSchedule();
            // Pickup periods come from DateTimeSchedule.from, which combines preparationTime with
            // the regular and holiday dispense schedules.
            DateTimeSchedule dateTimeSchedule = DateTimeSchedule.from(preparationTime, pharmacySchedule, holidaySchedule);
            pickupSchedules = dateTimeSchedule.getDateTimePeriods();
            // The first pickup slot becomes the default only when the user has chosen neither
            // option.
            if (!pickupSchedules.isEmpty() && pickupTime == null && deliveryTime == null) {
                pickupTime = pickupSchedules.get(0);
                withView(view -> view.setPickupTime(pickupTime.getStartDateTime()));
            }
            // For a photo prescription the delivery fetch is skipped. The view is set up with
            // deliverySchedules still empty, because only the delivery fetch fills it.
            if (isFillPrescription()) {
                withView(PrescriptionsDeliveryOptionView::disableDelivery);
                onSchedulesFetched();
            } else {
                execute(getPharmacyDeliveryScheduleUseCase.prepare(patientPharmacy.getPharmacy().getPharmacyKey()),
                        new FetchPharmacyDeliverySchedule());
            }
        };
    }

    private void disableDeliveryForFill() {
        if (isFillPrescription()) {
            withView(PrescriptionsDeliveryOptionView::disableDelivery);
        }
    }

    /**
     * A prescription counts as a fill exactly when a photo Uri was passed in.
     */
    private boolean isFillPrescription() {
        return prescriptionPhotoUri != null;
    }

    /**
     * Hides loading, stores the preparation time and then runs the callback. On error it only logs
     * and shows the message, so no schedule is built and setupView is never called.
     */
    private class FetchPreparationTimeSubscriber extends DefaultSubscriber<LocalDateTime> {

        private final Action0 action;

        public FetchPreparationTimeSubscriber(Action0 action) {
            this.action = action;
        }

        @Override
        public void onError(Throwable e) {
            onFinish();

            Timber.e(e, "An error occurred while fetching preparation time.");

            showErrorMessage(e);
        }

        @Override
        public void onNext(LocalDateTime preparationTime) {
            onFinish();

            PrescriptionsDeliveryOptionPresenter.this.preparationTime = preparationTime;

            Timber.d("Pharmacy [%s] preparation time for prescription is [%s].", patientPharmacy, preparationTime);

            action.call();
        }

        private void onFinish() {
            withView(PrescriptionsDeliveryOptionView::hideLoading);
        }
    }

    /**
     * Hides loading and passes the list on for filtering. On error the view is not set up, even
     * though pickup slots already exist.
     */
    private class FetchPharmacyDeliverySchedule extends DefaultSubscriber<List<PharmacySchedule>> {

        @Override
        public void onError(Throwable e) {
            onFinish();

            Timber.e(e, "An error occurred while fetching delivery schedule.");

            showErrorMessage(e);
        }

        @Override
        public void onNext(List<PharmacySchedule> delivery) {
            onFinish();

            PrescriptionsDeliveryOptionPresenter.this.onPharmacyDeliveryScheduleFetched(delivery);
        }

        private void onFinish() {
            withView(PrescriptionsDeliveryOptionView::hideLoading);
        }
    }
}
