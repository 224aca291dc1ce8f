/*
 * Holds the change-pharmacy state (patient key, main-patient flag, current step and selected
 * pharmacy) and decides what Next does. In step 1 it checks for a selection and then does one of
 * three things: finishes directly, warns before replacing an existing preferred pharmacy, or runs
 * SetPreferredPharmacyForPatientUseCase. In step 2 it asks the view to submit its form. On success
 * the use case subscriber tracks events and finishes; on error it shows the error. The activity
 * must set the step, patient key and selection before Next is pressed.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy;

import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyForPatientUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.subscriber.DefaultSubscriber;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;

import com.google.common.base.Optional;

public class ChangePharmacyPresenter extends LoadDataBasePresenter<ChangePharmacyView> {

    private final AccountProvider accountProvider;
    private final SetPreferredPharmacyForPatientUseCase setPreferredPharmacyForPatientUseCase;
    private String patientKey = null;
    private Pharmacy selectedPharmacy = null;
    private boolean isMainPatient = false;
    /**
     * onNextClick routes only 1 and 2; any other value makes Next do nothing.
     */
    private int currentStep = 1;

    public ChangePharmacyPresenter(AccountProvider accountProvider,
                                   SetPreferredPharmacyForPatientUseCase setPreferredPharmacyForPatientUseCase) {
        this.accountProvider = accountProvider;
        this.setPreferredPharmacyForPatientUseCase = setPreferredPharmacyForPatientUseCase;
    }

    public void setPatientKey(String patientKey) {
        this.patientKey = patientKey;
    }

    public void setMainPatient(boolean mainPatient) {
        isMainPatient = mainPatient;
    }

    public void onViewCreated(ChangePharmacyView view) {
        super.onViewCreated(view);
        // Brings the Next button in line with the current selection as soon as the view attaches.
        view.enableNextButton(selectedPharmacy != null);
    }

    public void onNextClick() {
        switch (currentStep) {
            case 1:
                onStep1NextClicked();
                break;
            case 2:
                onStep2NextClicked();
                break;
        }
    }

    /**
     * Checks run in this order. With no selection, the view warns. With no matching patient, the
     * flow finishes without saving. If the patient's existing preferred pharmacy differs,
     * changePharmacyAttempt is logged and the user is asked to confirm. Otherwise, when there is a
     * patient key, the selection is saved. Examples: preferred A, selected B gives the warning;
     * preferred A, selected A saves; preferred null saves.
     */
    void onStep1NextClicked() {
        Account account = accountProvider.provide();
        Optional<Patient> patientOptional = account.getPatient(patientKey);

        if (selectedPharmacy == null) {
            withView(ChangePharmacyView::showRequirePharmacySelected);
            return;
        }

        if (!patientOptional.isPresent()) {
            finishChanges();
            return;
        }

        String preferredPharmacyKey = patientOptional.get().getPreferredPharmacyKey();

        // selectedPharmacy is non-null here. A null preferred key skips the warning.
        if (preferredPharmacyKey != null && !selectedPharmacy.getPharmacyKey().equals(preferredPharmacyKey)) {
            withEventTracker(eventTracker -> eventTracker.trackPatientWithPharmacyEvent("changePharmacyAttempt",
                    patientOptional.get().getTrackingId(), selectedPharmacy));
            withView(ChangePharmacyView::warnChangePharmacy);
            return;
        }

        if (patientKey != null) {
            updatePreferredPharmacyForUser();
        }
    }

    /**
     * Repeats the selection check before handing validation of the step 2 form to the view.
     */
    private void onStep2NextClicked() {
        if (selectedPharmacy == null) {
            withView(ChangePharmacyView::showRequirePharmacySelected);
            return;
        }

        withView(ChangePharmacyView::submitStep2);
    }

    void finishChanges() {
        withView(ChangePharmacyView::finishChanges);
    }

    /**
     * Needs a non-null selectedPharmacy; both callers reach this only after that check. prepare
     * must run before execute so the use case carries the patient and pharmacy keys.
     */
    void updatePreferredPharmacyForUser() {
        setPreferredPharmacyForPatientUseCase.prepare(patientKey, selectedPharmacy.getPharmacyKey());
        execute(setPreferredPharmacyForPatientUseCase, new SetPreferredPharmacySubscriber());
    }

    void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }

    void onPharmacySelected(Pharmacy selectedPharmacy) {
        this.selectedPharmacy = selectedPharmacy;
    }

    Pharmacy getSelectedPharmacy() {
        return selectedPharmacy;
    }

    /**
     * On success, events are tracked before finishChanges. On failure only the error is shown, and
     * the screen stays open.
     */
    private final class SetPreferredPharmacySubscriber extends DefaultSubscriber<Void> {
        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
            showErrorMessage(throwable);
        }

        @Override
        public void onNext(Void aVoid) {
            super.onNext(aVoid);

            trackEvent();

            finishChanges();
        }

        /**
         * Reads the account again at success time; if the patient is missing, no events are sent.
         * Otherwise changePharmacyConfirmed is logged first. Then patientPharmacySet is logged
         * when patientKey equals the account's own patient key, or familyMemberPharmacySet when it
         * does not.
         */
        private void trackEvent() {
            Account account = accountProvider.provide();
            Optional<Patient> optionalPatient = account.getPatient(patientKey);

            if (!optionalPatient.isPresent()) {
                return;
            }

            String trackingId = optionalPatient.get().getTrackingId();
            String eventName = patientKey.equals(account.getPatientKey()) ?
                    "patientPharmacySet" : "familyMemberPharmacySet";

            withEventTracker(eventTracker -> eventTracker.trackPatientWithPharmacyEvent("changePharmacyConfirmed",
                    optionalPatient.get().getTrackingId(), selectedPharmacy));
            withEventTracker(eventTracker -> eventTracker.trackPatientWithPharmacyEvent(eventName, trackingId, selectedPharmacy));
        }
    }
}
