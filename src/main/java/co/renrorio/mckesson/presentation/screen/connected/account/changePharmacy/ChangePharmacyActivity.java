/*
 * Runs the change-pharmacy flow: step 1 is a pharmacy search list in selection mode, and a header
 * Next button hands control to ChangePharmacyPresenter. In onCreate the activity passes its extras
 * to the presenter. It keeps the current step in sync across the presenter, the WizardStepsView
 * and its own counter. It also carries out the presenter's callbacks: dialogs, the loading
 * indicator, enabling Next, validating the communication preferences form and returning the
 * selected pharmacy as the result. Selection changes from the search fragment come back through
 * OnSelectPharmacyListener, which updates both the Next button and the presenter.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyFragment;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnStepSubmitListener;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.CommunicationPreferencesFragment;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.OnStep5FormSubmitListener;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;
import co.renrorio.mckesson.presentation.view.customview.WizardStepsView;
import co.renrorio.mckesson.presentation.view.delegate.LoadingViewDelegate;
import co.renrorio.mckesson.presentation.view.delegate.ViewDelegate;
import co.renrorio.mckesson.presentation.view.fragment.AlertDialogFragment;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.guardianpharmacy.android.R;

import java.util.List;

import org.parceler.Parcels;

public class ChangePharmacyActivity extends BaseActivity<ConnectedComponent> implements ChangePharmacyView {
    @BindView(R.id.register_wizard_step_view) WizardStepsView stepsView;
    /**
     * Must be non-null by the time super.onCreate returns, because onCreate uses it straight
     * after.
     */
    ChangePharmacyPresenter presenter;
    String patientKey;
    /**
     * Stays false when the extra is absent. When true, the wizard step indicator is hidden.
     */
    boolean isMainPatient = false;
    /**
     * Passed to SearchPharmacyFragment.newInstance in step 1. It stays null when the extra is
     * absent.
     */
    String initiallySelectedPharmacyKey;

    private LoadingViewDelegate loadingViewDelegate;
    /**
     * Local copy of the step, kept so onBackPressed can move back by one. Like the presenter, it
     * starts at 1.
     */
    private int currentSteps = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_change_pharmacy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relies on isMainPatient and stepsView already being set when super.onCreate returns.
        if (isMainPatient) {
            hideWizardSteps();
        }

        // The view is attached first, so enableNextButton runs with the presenter's still-null
        // selection and Next starts disabled. The flag and the patient key are set before
        // showStep1 lets the user press Next.
        presenter.onViewCreated(this);
        presenter.setMainPatient(isMainPatient);
        presenter.setPatientKey(patientKey);

        showStep1();
    }

    @Override
    protected ConnectedComponent createComponent(ApplicationComponent applicationComponent, ActivityModule activityModule) {
        return DaggerConnectedComponent
                .builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .connectedModule(new ConnectedModule())
                .build();
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject(this);
    }

    /**
     * Every step shares change_pharmacy_fragment_container. Each fragment is added under its tag
     * so it can be found later, as submitStep2 does.
     */
    private void showFragment(Fragment fragment, String tag) {
        addFragment(R.id.change_pharmacy_fragment_container, fragment, tag, true);
    }

    /**
     * The step is set to 1 in the presenter, the indicator and currentSteps before the search
     * fragment is added, so a Next press routes to onStep1NextClicked.
     */
    public void showStep1() {
        setupStep(1);
        getHeader().title(R.string.register_select_pharmacy);
        SearchPharmacyFragment fragment = SearchPharmacyFragment.newInstance(SearchPharmacyFragment.ViewMode.SELECTION, initiallySelectedPharmacyKey);
        // This listener is the only place where a selection reaches the presenter and where Next
        // is re-enabled.
        fragment.setOnPharmacySelectionChangeListener(new OnSelectPharmacyListener());
        showFragment(fragment, SearchPharmacyFragment.TAG);
    }

    @Override
    public void finishChanges() {
        final Intent intent = new Intent();
        // The caller reads the chosen pharmacy from the extra_selected_pharmacy extra, wrapped
        // with Parcels.
        intent.putExtra("extra_selected_pharmacy", Parcels.wrap(presenter.getSelectedPharmacy()));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Keeps three copies of the step in step with each other: presenter routing, the indicator and
     * currentSteps.
     */
    public void setupStep(int step) {
        presenter.setCurrentStep(step);
        stepsView.setCurrentStep(step);
        currentSteps = step;

    }

    @Override
    public void enableNextButton(boolean isEnable) {
        // Besides enabling or disabling the button, this switches its tint between primary and
        // secondary_dark.
        if(isEnable) {
            getHeader().setRightButtonEnabled(true, R.color.primary);
        }else {
            getHeader().setRightButtonEnabled(false, R.color.secondary_dark);
        }
    }

    public void hideWizardSteps() {
        stepsView.setVisibility(View.GONE);
    }

    @Override
    public void warnChangePharmacy() {
        // Shown when the patient already has a different preferred pharmacy. Cancel does nothing,
        // and OK runs the update through the presenter.
        AlertDialogFragment.newInstance(new AlertDialogFragment.Builder(this)
                .setTitle(R.string.dialog_warning_title)
                .setMessage(R.string.account_change_pharmacy_warning)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                })
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    presenter.updatePreferredPharmacyForUser();
                }))
                .show(getSupportFragmentManager(), "warnChangeDialog");
    }

    @Override
    public void submitStep2() {
        // Finds the communication preferences form by its tag in the fragment manager. The
        // listener's onStep5Submit then finishes the flow through the presenter.
        CommunicationPreferencesFragment communicationPreferencesFragment = (CommunicationPreferencesFragment)
                getSupportFragmentManager().findFragmentByTag(CommunicationPreferencesFragment.Companion.getTAG());

        communicationPreferencesFragment.validateRegistrationForm(new OnCommunicationPreferencesSubmitListener());
    }

    @Override
    public void showRequirePharmacySelected() {
        AlertDialogFragment.newInstance(new AlertDialogFragment.Builder(this)
                .setMessage(R.string.error_empty_pharmacy)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {}))
                .show(getSupportFragmentManager(), "pharmacyRequiredDialog");
    }

    @Override
    public void showLoading() {
        // A null message is passed to the delegate.
        showLoading(null);
    }

    @Override
    public void showLoading(String message) {
        loadingViewDelegate.showLoading(message);
    }

    @Override
    public void hideLoading() {
        loadingViewDelegate.hideLoading();
    }

    @Override
    public void promptPassword() {
        // Opens the password prompt with REORDER_TO_FRONT, which brings an existing instance of
        // that activity forward instead of stacking a new one.
        navigate(state -> {
            Intent intent = state.gotoPromptPasswordActivity().build();
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            return intent;
        });
    }

    @Override
    protected void initializeViewDelegate(List<ViewDelegate> viewDelegates) {
        super.initializeViewDelegate(viewDelegates);
        // The delegate is registered with the base list and also kept in loadingViewDelegate for
        // showLoading and hideLoading. Its dialog is configured by configureLoadingDialog, which
        // leaves the dialog unchanged.
        viewDelegates.add(loadingViewDelegate = new LoadingViewDelegate(this::configureLoadingDialog));
    }

    protected void configureLoadingDialog(String message, ProgressDialog progressDialog) {

    }

    @Override
    protected void configureHeader(Header header) {
        // Every Next press goes to presenter.onNextClick, which picks the action by the
        // presenter's current step.
        getHeader().rightButton(R.string.next, presenter::onNextClick, R.color.primary);
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the step drops by one and is pushed to the presenter
        // and the indicator. For example, going back from step 2 sets step 1 everywhere.
        super.onBackPressed();
        currentSteps-=1;
        presenter.setCurrentStep(currentSteps);
        setupStep(currentSteps);
    }

    /**
     * Handed to the communication preferences form in submitStep2. Finishing goes through the
     * presenter, so the result comes from the presenter's selection.
     */
    private final class OnCommunicationPreferencesSubmitListener implements
            OnStep5FormSubmitListener, OnStepSubmitListener {
        @Override
        public void onStep5Submit() {
            presenter.finishChanges();
        }
    }

    /**
     * Receives every selection change. A null selection disables Next and clears the presenter's
     * choice, and any other selection enables Next.
     */
    private final class OnSelectPharmacyListener implements SearchPharmacyFragment.OnPharmacySelectionChangeListener {
        @Override
        public void onSelectionChange(Pharmacy selectedPharmacy) {
            enableNextButton(selectedPharmacy != null);
            presenter.onPharmacySelected(selectedPharmacy);
        }
    }
}
