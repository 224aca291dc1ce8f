/*
 * The constructor takes the order from the previous screens and builds the default quick reminder.
 * onViewCreated fills the view and refreshes the pharmacy in the background, and onRefillClicked
 * checks the form and asks for confirmation. onRefillConfirmed then sends the order. On success,
 * RefillPrescriptionSubscriber either saves the quick reminder through ScheduleSubscriber or goes
 * straight to a confirmation screen; either way the outcome ends in navigateToConfirmation. Shared
 * state ties the steps together: phone is set only by onRefillClicked, the pharmacy field can be
 * replaced by the refresh, and quickReminderEnabled and scheduleSaved decide whether a reminder is
 * sent.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import co.renrorio.mckesson.data.exception.SimpleErrorBundle;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.interactor.prescription.CreatePrescriptionScheduleUseCase;
import co.renrorio.mckesson.data.interactor.prescription.RefillPrescriptionUseCase;
import co.renrorio.mckesson.data.interactor.prescription.UpdatePrescriptionScheduleUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.account.Province;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.Feature;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.RenewalMethod;
import co.renrorio.mckesson.data.model.prescription.Schedule;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.data.subscriber.DefaultSubscriber;
import co.renrorio.mckesson.data.versioning.VersioningControl;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;
import co.renrorio.mckesson.presentation.utils.PushNotification;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import com.google.common.base.Strings;
import com.guardianpharmacy.android.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Holds one refill order (patient, pharmacy, prescriptions, pickup or delivery and its time) and
 * submits it. A reminder for the next refill can be set with the order: the quick reminder is
 * saved once the refill went through, a custom schedule is saved by its own screen.
 */
public class RefillPrescriptionPresenter extends LoadDataBasePresenter<RefillPrescriptionView> {

    /**
     * Read once from the provider; only setupView uses it, to build a default delivery address.
     */
    private final Account account;
    private final Patient patient;
    private final PatientPharmacy patientPharmacy;
    /**
     * The presenter's own list, filled from the constructor argument and replaced by
     * onPrescriptionsSelected; getPrescriptions hands out this same list.
     */
    private final List<Prescription> prescriptions = new ArrayList<>();
    private final PrescriptionsDeliveryOptionsModule.DeliveryOption deliveryOption;
    /**
     * May be null; onRefillClicked stops the order in that case, which is what lets
     * onRefillConfirmed use it without a check.
     */
    private final DateTimePeriod deliveryTime;
    /**
     * Not final because setupView fills it from the account when it arrives null or empty.
     */
    private String deliveryAddress;
    private String prescriptionSpecialInstructions;

    private final RefillPrescriptionUseCase refillPrescriptionUseCase;
    private final GetPharmacyUseCase getPharmacyUseCase;
    private final CreatePrescriptionScheduleUseCase createPrescriptionScheduleUseCase;
    private final UpdatePrescriptionScheduleUseCase updatePrescriptionScheduleUseCase;
    private final VersioningControl versioningControl;
    private final PushNotification pushNotification;
    private final PushNotificationRepository pushNotificationRepository;
    private final SubscribeDeviceUseCase subscribeDeviceUseCase;

    /**
     * Starts as the pharmacy that came with patientPharmacy and is replaced when the refresh
     * returns, so the refill and the reminder use whichever one is current when they run.
     */
    private Pharmacy pharmacy;

    /**
     * The quick reminder edited on this screen: every 30 days at 9, once, until changed.
     */
    private final Schedule quickReminder;
    private boolean quickReminderEnabled = false;
    /**
     * Set once the custom schedule screen saved a schedule for the prescription.
     */
    private boolean scheduleSaved = false;

    /**
     * Set only by onRefillClicked after the name and phone pass validation; onRefillConfirmed
     * reads it, so confirmation must follow a valid click.
     */
    private String phone;

    public RefillPrescriptionPresenter(AccountProvider accountProvider,
                                       Patient patient,
                                       PatientPharmacy patientPharmacy,
                                       List<Prescription> prescriptions,
                                       PrescriptionsDeliveryOptionsModule.DeliveryOption deliveryOption,
                                       DateTimePeriod deliveryTime,
                                       String deliveryAddress,
                                       String prescriptionSpecialInstructions,
                                       RefillPrescriptionUseCase refillPrescriptionUseCase,
                                       GetPharmacyUseCase getPharmacyUseCase,
                                       CreatePrescriptionScheduleUseCase createPrescriptionScheduleUseCase,
                                       UpdatePrescriptionScheduleUseCase updatePrescriptionScheduleUseCase,
                                       VersioningControl versioningControl,
                                       PushNotification pushNotification,
                                       PushNotificationRepository pushNotificationRepository,
                                       SubscribeDeviceUseCase subscribeDeviceUseCase) {
        // provide() is called only here; later changes to the account are not seen by this
        // presenter.
        this.account = accountProvider.provide();
        this.patient = patient;
        this.patientPharmacy = patientPharmacy;
        this.pharmacy = patientPharmacy.getPharmacy();
        // A null list is taken as no prescriptions, which onRefillClicked then reports as an
        // error.
        if (prescriptions != null) {
            this.prescriptions.addAll(prescriptions);
        }
        this.deliveryOption = deliveryOption;
        this.deliveryTime = deliveryTime;
        this.deliveryAddress = deliveryAddress;
        this.prescriptionSpecialInstructions = prescriptionSpecialInstructions;
        this.refillPrescriptionUseCase = refillPrescriptionUseCase;
        this.getPharmacyUseCase = getPharmacyUseCase;
        this.createPrescriptionScheduleUseCase = createPrescriptionScheduleUseCase;
        this.updatePrescriptionScheduleUseCase = updatePrescriptionScheduleUseCase;
        this.versioningControl = versioningControl;
        this.pushNotification = pushNotification;
        this.pushNotificationRepository = pushNotificationRepository;
        this.subscribeDeviceUseCase = subscribeDeviceUseCase;

        // These defaults stay in force until onQuickReminderChanged sets other values.
        this.quickReminder = new Schedule(Schedule.ActionType.REMINDER, Schedule.Frequency.EVERY_AMOUNT_DAYS);
        this.quickReminder.setFrequencyConfig(30);
        this.quickReminder.setHour(9);
        this.quickReminder.setRecurrences(1);
    }

    @Override
    protected String getScreenName() {
        return "Refill";
    }

    public void onViewCreated(RefillPrescriptionView view) {
        super.onViewCreated(view);

        setupView();

        // The view already shows the pharmacy passed in; this refresh by key swaps in the current
        // one when it arrives.
        execute(getPharmacyUseCase.prepare(pharmacy.getPharmacyKey()), new GetPharmacySubscriber());
    }

    private void setupView() {
        // A missing address is built from the account, one part a line: street, city, province
        // and postal code, which is the form onRefillConfirmed splits.
        if (Strings.isNullOrEmpty(deliveryAddress)) {
            // Example: address "1 Main St", city "Toronto", no province and postal code "M5V" give
            // "1 Main St\nToronto\n\nM5V", which onRefillConfirmed splits back into four parts,
            // the third one empty.
            deliveryAddress = String.format("%s\n%s\n%s\n%s",
                    account.getAddress() == null ? "" : account.getAddress(),
                    account.getCity() == null ? "" : account.getCity(),
                    account.getProvince() == null ? "" : account.getProvince().getName(),
                    account.getPostalCode() == null ? "" : account.getPostalCode());
        }

        withView(view -> {
            view.setPatient(patient);
            view.setPharmacy(pharmacy);
            view.setPrescriptions(prescriptions);
            view.setDeliveryAddress(deliveryAddress);

            if (isHomeDelivery()) {
                view.showHomeDeliveryOption();
            } else {
                view.showPickupOption();
            }
            // Without a time the time field is left untouched; the missing slot is reported only
            // when Refill is clicked.
            if (deliveryTime != null) {
                view.setDeliveryOrPickupTime(deliveryTime);
            }

            // Decided once as the view is set up; onScheduleSaved hides the reminder later if a
            // custom schedule is saved.
            if (canSetReminder()) {
                view.showQuickReminder();
            } else {
                view.hideQuickReminder();
            }
        });
    }

    /**
     * A reminder needs the pharmacy to offer reminders, and is not offered again once a custom
     * schedule was saved.
     */
    private boolean canSetReminder() {
        // The feature is checked against the patient's pharmacy link, not the refreshed pharmacy.
        return !scheduleSaved && versioningControl.isFeatureAvailable(Feature.Type.REFILL_REMINDER, patientPharmacy);
    }

    private boolean isHomeDelivery() {
        // The constant is the receiver of equals, so a null delivery option counts as pickup.
        return PrescriptionsDeliveryOptionsModule.DeliveryOption.HOME_DELIVERY.equals(deliveryOption);
    }

    public void setPrescriptionSpecialInstructions(String prescriptionSpecialInstructions) {
        this.prescriptionSpecialInstructions = prescriptionSpecialInstructions;
    }

    /**
     * Every check runs, so all errors show together. Returns true when none fired.
     */
    public boolean validFields(String firstName, String phone) {
        boolean valid = true;
        // Whitespace only counts as empty, so "  " shows the first name error.
        if (Strings.isNullOrEmpty(firstName) || firstName.trim().isEmpty()) {
            valid = false;
            withView(RefillPrescriptionView::showFirstNameError);
        }
        if (Strings.isNullOrEmpty(phone) || phone.trim().isEmpty()) {
            valid = false;
            withView(RefillPrescriptionView::showPhoneError);
        }
        return valid;
    }

    /**
     * The form values are kept for the request; the order is only sent once confirmed.
     */
    public void onRefillClicked(String firstName, String phone) {
        if (!validFields(firstName, phone)) {
            return;
        }
        // Kept before the list and time checks, so a phone number entered here survives a failed
        // check for the next click.
        this.phone = phone;
        if (prescriptions.isEmpty()) {
            showErrorText(R.string.error_no_prescription_selected);
            return;
        }
        // Home delivery comes without a time when the pharmacy had no delivery slot left.
        if (deliveryTime == null) {
            showErrorText(R.string.prescriptions_refill_no_time_slot);
            return;
        }
        // The count goes to the view, which uses it in the confirmation question.
        withView(view -> view.askRefillConfirmation(prescriptions.size()));
    }

    /**
     * The use case is set up in steps (patient and pharmacy, then pickUp or deliver) and runs at
     * execute().
     */
    public void onRefillConfirmed() {
        // Uses the pharmacy field as it is now, which may already be the refreshed one.
        refillPrescriptionUseCase.prepare(patient, pharmacy);

        final RenewalMethod renewalMethod;
        if (isHomeDelivery()) {
            // component() gives an empty string for any part that is missing, so a two-line
            // address "A\nB" still sends street A, city B and an empty province and postal code.
            renewalMethod = RenewalMethod.DELIVERY;
            // Keep trailing empty parts so an address without postal code still has four parts.
            String[] addressComponents = deliveryAddress.split("\n", -1);
            // Arguments in the use case's order: street, city, province, postal code, phone.
            refillPrescriptionUseCase.deliver(component(addressComponents, 0),
                    component(addressComponents, 1),
                    Province.fromFullName(component(addressComponents, 2)),
                    component(addressComponents, 3),
                    phone,
                    deliveryTime,
                    prescriptionSpecialInstructions,
                    prescriptions);
        } else {
            // Pickup sends only the date and time of the period; the period is non-null only
            // because onRefillClicked checked it.
            renewalMethod = RenewalMethod.PICKUP;
            refillPrescriptionUseCase.pickUp(phone,
                    deliveryTime.getDateTime(),
                    prescriptionSpecialInstructions,
                    prescriptions);
        }

        // Tracked before the request runs, so an attempt is recorded even when the refill then
        // fails.
        withEventTracker(eventTracker -> eventTracker.trackPrescriptionEvent("prescriptionRefillAttempt", patient, renewalMethod));

        // The renewal method goes with the subscriber so the confirmed event reports the same
        // method as the attempt.
        execute(refillPrescriptionUseCase, new RefillPrescriptionSubscriber(renewalMethod));
    }

    private void showErrorText(int stringResId) {
        // The message is looked up now, not inside the view callback.
        final String message = getString(stringResId);
        withView(view -> view.showError(new SimpleErrorBundle(message)));
    }

    private static String component(String[] components, int index) {
        // Any index past the end of the array gives an empty string instead of throwing.
        return index < components.length ? components[index] : "";
    }

    //region Prescriptions and reminders

    public void onPrescriptionsSelected(List<Prescription> selection) {
        // A null or empty selection keeps the current list, so this method never empties it.
        if (selection == null || selection.isEmpty()) {
            return;
        }
        prescriptions.clear();
        prescriptions.addAll(selection);
        withView(view -> view.setPrescriptions(prescriptions));
    }

    public void onQuickReminderToggled(boolean enabled) {
        // Turning the reminder off keeps its days, hour and recurrences for when it is turned on
        // again.
        quickReminderEnabled = enabled;
    }

    public void onQuickReminderChanged(int days, int hour, int recurrences) {
        // Zero or negative days or recurrences keep the previous value; the hour is always taken
        // as given. Any change also turns the reminder on.
        if (days > 0) {
            quickReminder.setFrequencyConfig(days);
        }
        quickReminder.setHour(hour);
        if (recurrences > 0) {
            quickReminder.setRecurrences(recurrences);
        }
        quickReminderEnabled = true;
    }

    /**
     * The schedule screen saved its own schedule, so no quick reminder is sent with the refill.
     */
    public void onScheduleSaved() {
        // After this, canSetReminder is false, so even a later toggle back on does not send a
        // quick reminder with the refill.
        scheduleSaved = true;
        quickReminderEnabled = false;
        withView(RefillPrescriptionView::hideQuickReminder);
    }

    public Schedule getQuickReminder() {
        // The presenter's own object is returned, so changes made to it by the caller are what
        // saveQuickReminder later uses.
        return quickReminder;
    }

    public boolean isQuickReminderEnabled() {
        return quickReminderEnabled;
    }

    /**
     * The schedule that the custom schedule screen starts from: the one of the prescription if it
     * has one, else a new reminder.
     */
    public Schedule getScheduleForCustomization() {
        // Only the first prescription's schedule is considered, even when several are selected.
        Prescription prescription = prescriptions.isEmpty() ? null : prescriptions.get(0);
        if (prescription != null && prescription.getSchedule() != null) {
            // The screen gets a new Schedule built from the prescription's schedule, not that
            // schedule object itself.
            return new Schedule(prescription.getSchedule());
        }
        Schedule schedule = new Schedule(Schedule.ActionType.REMINDER, Schedule.Frequency.EVERY_AMOUNT_DAYS);
        // Push starts on or off to match whether notifications are allowed on the device now.
        schedule.setPushEnabled(pushNotification.areNotificationsEnabled());
        return schedule;
    }

    public Patient getPatient() {
        return patient;
    }

    public PatientPharmacy getPatientPharmacy() {
        return patientPharmacy;
    }

    public List<Prescription> getPrescriptions() {
        // Callers receive the live list, not a snapshot.
        return prescriptions;
    }

    //endregion

    private void saveQuickReminder() {
        // The method and push settings below go on this new object, not on the reminder shown on
        // screen.
        Schedule schedule = new Schedule(quickReminder);
        schedule.setAction(Schedule.ActionType.REMINDER);
        schedule.setMethod(isHomeDelivery() ? Schedule.Method.DELIVERY : Schedule.Method.PICKUP);
        schedule.setPushEnabled(pushNotification.areNotificationsEnabled());

        // A prescription already on a schedule has it updated instead of getting a second one.
        Schedule existing = null;
        // The first prescription whose schedule has a key wins; a schedule without a key counts as
        // none.
        for (Prescription prescription : prescriptions) {
            if (prescription.getSchedule() != null && prescription.getSchedule().getScheduleKey() != null) {
                existing = prescription.getSchedule();
                break;
            }
        }

        withEventTracker(eventTracker -> eventTracker.trackScheduleEvent("reminderAttempt", patient, schedule));
        // With no keyed schedule, one new schedule is created for all the selected prescriptions.
        if (existing == null) {
            execute(createPrescriptionScheduleUseCase.prepare(patient, pharmacy.getPharmacyKey(), schedule, prescriptions),
                    new ScheduleSubscriber());
        } else {
            // The update keeps the existing schedule's key and its own action, not the REMINDER
            // action set above.
            execute(updatePrescriptionScheduleUseCase.prepare(patient, pharmacy.getPharmacyKey(), schedule, prescriptions,
                    existing.getScheduleKey(), existing.getAction()),
                    new ScheduleSubscriber());
        }
    }

    private void subscribeDevice() {
        // Without a stored token the device is not subscribed. A failure is only logged, because
        // navigation does not wait for this call.
        String token = pushNotificationRepository.getToken();
        if (token != null) {
            execute(subscribeDeviceUseCase.prepare(token), new DefaultSubscriber<Void>() {
                @Override
                public void onError(Throwable e) {
                    Timber.e(e, "Unable to subscribe the device for the refill reminder.");
                }
            });
        }
    }

    /**
     * Pickups at a pharmacy with a front-store list go through shopping first.
     */
    private void navigateToConfirmation(boolean refillWithSchedule) {
        // Delivery always goes to the delivery confirmation. A pickup goes through shopping when
        // the pharmacy has a shopping list, and to the pickup confirmation otherwise.
        withView(view -> {
            if (isHomeDelivery()) {
                view.navigateToDeliveryConfirmation(deliveryAddress, deliveryTime, refillWithSchedule);
            } else if (pharmacy.hasShoppingList()) {
                view.navigateToShopping(pharmacy, patient, deliveryTime.getDateTime(), refillWithSchedule);
            } else {
                view.navigateToPickupConfirmation(pharmacy, deliveryTime.getDateTime(), refillWithSchedule);
            }
        });
    }

    private final class GetPharmacySubscriber extends DefaultSubscriber<Pharmacy> {
        @Override
        public void onNext(Pharmacy pharmacy) {
            // Replacing the field means a later refill and reminder are sent for the refreshed
            // pharmacy.
            RefillPrescriptionPresenter.this.pharmacy = pharmacy;
            withView(view -> view.setPharmacy(pharmacy));
        }

        @Override
        public void onError(Throwable e) {
            // The pharmacy that came with the screen is kept.
            Timber.e(e, "Unable to refresh the pharmacy.");
        }
    }

    private final class RefillPrescriptionSubscriber extends BaseSubscriber<Void> {
        private final RenewalMethod renewalMethod;

        RefillPrescriptionSubscriber(RenewalMethod renewalMethod) {
            this.renewalMethod = renewalMethod;
        }

        @Override
        public BasePresenter<?> getPresenter() {
            return RefillPrescriptionPresenter.this;
        }

        @Override
        protected void showLoading(LoadDataView view) {
            // The refill's own loading tag lets the view tell this loading apart from other
            // loading on the screen.
            view.showLoading(RefillPrescriptionView.REFILL_LOADING_TAG);
        }

        @Override
        public void onNext(Void aVoid) {
            super.onNext(aVoid);
            Timber.d("Refilled [%d] prescriptions.", prescriptions.size());

            withEventTracker(eventTracker -> eventTracker.trackPrescriptionEvent("prescriptionRefillConfirmed", patient, renewalMethod));

            // quickReminderEnabled can be turned on again by the toggle after a custom schedule
            // was saved, so canSetReminder is checked again here.
            if (quickReminderEnabled && canSetReminder()) {
                saveQuickReminder();
            } else {
                // scheduleSaved tells the confirmation whether a schedule came with this refill.
                navigateToConfirmation(scheduleSaved);
            }
        }
    }

    /**
     * The refill already went through, so a failed reminder is reported and the order is still
     * confirmed.
     */
    private final class ScheduleSubscriber extends BaseSubscriber<Schedule> {
        @Override
        public BasePresenter<?> getPresenter() {
            return RefillPrescriptionPresenter.this;
        }

        @Override
        public void onNext(Schedule schedule) {
            super.onNext(schedule);
            withEventTracker(eventTracker -> eventTracker.trackScheduleEvent("reminderConfirmed", patient, schedule));
            // The device is subscribed for push only when the saved schedule has push turned on.
            if (schedule.isPushEnabled()) {
                subscribeDevice();
            }
            // The confirmation is shown without waiting for the device subscription.
            navigateToConfirmation(true);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The confirmation screen is told that no schedule came with this refill.
            navigateToConfirmation(false);
        }
    }
}
