/*
 * Hosts the sign-up wizard, showing one form fragment at a time in a single container while
 * updating the step indicator, progress images, header title, next button and back behaviour. The
 * injected RegisterPresenter drives it: onCreate reads the current step from it, the header's next
 * button and the OnContinueListener both call presenter.onNextClick, and the RegisterView methods
 * such as validateForm, showStep3, showVerifyEmail, showStep4 and showCompleted are what it calls
 * back. currentForm is the fragment validateForm asks to check itself; it is set when a step is
 * shown and re-read by a back stack listener. onBackPressed acts on the behaviour setupStep last
 * chose.
 */
package co.renrorio.mckesson.presentation.screen.core.register;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import co.renrorio.mckesson.data.repository.preferences.RegistrationRepository;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerCoreComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.navigation.target.MainMenuTarget;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyFragment;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnContinueListener;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.RegistrationForm;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.mfa.VerifyEmailFragment;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step1.RegisterStep1Fragment;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step3.RegisterStep3Fragment;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.challenge.ChallengeFragment;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.CommunicationPreferencesFragment;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.view.activity.PresentableBaseActivity;
import co.renrorio.mckesson.presentation.view.customview.WizardStepsView;
import co.renrorio.mckesson.presentation.view.delegate.LoadingViewDelegate;
import co.renrorio.mckesson.presentation.view.delegate.ViewDelegate;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.guardianpharmacy.android.R;

import java.util.List;

import timber.log.Timber;

public class RegisterActivity extends PresentableBaseActivity<CoreComponent, RegisterPresenter>
        implements RegisterView, OnContinueListener {

    /**
     * Package-private so RegisterActivity_MembersInjector can assign it; onCreate uses it at once,
     * so injection must happen before onCreate's body runs.
     */
    RegisterPresenter presenter;

    /**
     * Assigned by the same injector; records a screen name each time a step fragment is shown.
     */
    EventTracker eventTracker;

    @BindView(R.id.register_wizard_step_view)
    WizardStepsView stepsView;

    @BindView(R.id.register_step_3_heading)
    TextView step3Heading;

    /**
     * Each step and divider of the progress visuals has an off and an on image; every show method
     * makes exactly one image of each pair visible.
     */
    @BindView(R.id.register_visuals_step_2_off)
    ImageView step2Off;

    @BindView(R.id.register_visuals_step_2_on)
    ImageView step2On;

    @BindView(R.id.register_visuals_divider_1_off)
    ImageView divider1Off;

    @BindView(R.id.register_visuals_divider_1_on)
    ImageView divider1On;

    @BindView(R.id.register_visuals_step_3_off)
    ImageView step3Off;

    @BindView(R.id.register_visuals_step_3_on)
    ImageView step3On;

    @BindView(R.id.register_visuals_divider_2_off)
    ImageView divider2Off;

    @BindView(R.id.register_visuals_divider_2_on)
    ImageView divider2On;

    /**
     * The fragment validateForm delegates to; null until a step fragment is shown.
     */
    private RegistrationForm currentForm;
    /**
     * Changed only through setupStep or setOnBackBehaviour; onBackPressed switches on it.
     */
    private OnBackBehaviour onBackBehaviour = OnBackBehaviour.GO_BACK;
    private OnRegistrationBackStackChangedListener onRegistrationBackStackChangedListener =
            new OnRegistrationBackStackChangedListener();
    /**
     * Exposed through getVerifyEmailFragment while the email verification step is in use, and
     * cleared in showCompleted.
     */
    private VerifyEmailFragment verifyEmailFragment = null;
    /**
     * Created in initializeViewDelegate; showLoading and hideLoading depend on that having run.
     */
    private LoadingViewDelegate loadingViewDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered before any step fragment is added so currentForm follows later pushes and
        // pops; onDestroy removes it again.
        getSupportFragmentManager().addOnBackStackChangedListener(onRegistrationBackStackChangedListener);

        // The presenter receives the view before determineScreenOnCreate reads its current step.
        presenter.onViewCreated(this);

        determineScreenOnCreate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result goes to the communication preferences fragment when it is added under its
        // tag.
        Fragment fragment = findFragmentByTag(CommunicationPreferencesFragment.Companion.getTAG());
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Resumes the wizard from the presenter's step: NONE starts at step 1, CHALLENGE and
     * SELECT_PHARMACY both resume at wizard step 4, where showStep4 then picks the challenge or
     * pharmacy search screen, and SUBSCRIPTION goes to step 5, which ends the wizard. A step value
     * not listed here shows nothing and leaves currentForm null.
     */
    private void determineScreenOnCreate() {
        switch (presenter.getCurrentStep()) {
            case NONE:
                showStep1();
                break;
            case CHALLENGE:
            case SELECT_PHARMACY:
                presenter.setCurrentStep(4);
                showStep4();
                break;
            case SUBSCRIPTION:
                presenter.setCurrentStep(5);
                showStep5();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected CoreComponent createComponent(ApplicationComponent applicationComponent, ActivityModule activityModule) {
        return DaggerCoreComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build();
    }

    @Override
    protected void configureHeader(Header header) {
        // Only installs the next button; step 4's title is set later in setupStep.
        setNextButtonText(R.string.next);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    /**
     * Reached from fragments that hold this activity as their OnContinueListener, such as
     * VerifyEmailFragment, and leads to the same presenter call as the header's next button.
     */
    @Override
    public void onContinue() {
        presenter.onNextClick();
    }

    /**
     * Every step goes into register_fragment_container, the same container the back stack listener
     * reads to recover currentForm.
     */
    private void showFragment(Fragment fragment, String tag) {
        addFragment(R.id.register_fragment_container, fragment, tag, true);
    }

    public void showStep1() {
        setupStep(1);

        // Only step 1 is lit: both dividers and steps 2 and 3 are shown off, and the step 3
        // heading is hidden.
        step3Heading.setVisibility(GONE);
        divider1Off.setVisibility(VISIBLE);
        divider1On.setVisibility(GONE);
        step2Off.setVisibility(VISIBLE);
        step2On.setVisibility(GONE);
        divider2Off.setVisibility(VISIBLE);
        divider2On.setVisibility(GONE);
        step3Off.setVisibility(VISIBLE);
        step3On.setVisibility(GONE);

        RegisterStep1Fragment fragment = new RegisterStep1Fragment();
        // Assigned directly here instead of relying on the back stack listener.
        currentForm = fragment;
        showFragment(fragment, RegisterStep1Fragment.TAG);
        eventTracker.trackScreen("Create Account PersonalInfoStep");
    }

    @Override
    public void showStep3() {
        // setupStep maps steps 2 and 3 to indicator position 2; here step 2 and the first divider
        // are lit while step 3 stays off.
        setupStep(3);

        step3Heading.setVisibility(GONE);
        divider1Off.setVisibility(GONE);
        divider1On.setVisibility(VISIBLE);
        step2Off.setVisibility(GONE);
        step2On.setVisibility(VISIBLE);
        divider2Off.setVisibility(VISIBLE);
        divider2On.setVisibility(GONE);
        step3Off.setVisibility(VISIBLE);
        step3On.setVisibility(GONE);

        RegisterStep3Fragment fragment = new RegisterStep3Fragment();
        currentForm = fragment;
        showFragment(fragment, RegisterStep3Fragment.TAG);
        eventTracker.trackScreen("Create Account SecurityQuestionsStep");
    }

    @Override
    public void showVerifyEmail() {
        // Same wizard position, visuals and tracked screen name as showStep3, but the form is
        // VerifyEmailFragment for the email held in the presenter's wizard data.
        setupStep(3);

        step3Heading.setVisibility(GONE);
        divider1Off.setVisibility(GONE);
        divider1On.setVisibility(VISIBLE);
        step2Off.setVisibility(GONE);
        step2On.setVisibility(VISIBLE);
        divider2Off.setVisibility(VISIBLE);
        divider2On.setVisibility(GONE);
        step3Off.setVisibility(VISIBLE);
        step3On.setVisibility(GONE);

        verifyEmailFragment = VerifyEmailFragment.Companion.newInstance(presenter.getWizardData().email);
        // Lets the fragment's own continue action reach presenter.onNextClick through onContinue.
        verifyEmailFragment.setContinueListener(this);
        VerifyEmailFragment fragment = verifyEmailFragment;
        currentForm = fragment;
        showFragment(fragment, VerifyEmailFragment.Companion.getTAG());
        eventTracker.trackScreen("Create Account SecurityQuestionsStep");
    }

    @Override
    public VerifyEmailFragment getVerifyEmailFragment() {
        return verifyEmailFragment;
    }

    @Override
    public void showStep4() {
        // Lights every step and divider and shows the step 3 heading, then shows the challenge
        // screen when the presenter holds link account request info and the pharmacy search
        // otherwise.
        setupStep(4);

        step3Heading.setVisibility(VISIBLE);
        divider1Off.setVisibility(GONE);
        divider1On.setVisibility(VISIBLE);
        step2Off.setVisibility(GONE);
        step2On.setVisibility(VISIBLE);
        divider2Off.setVisibility(GONE);
        divider2On.setVisibility(VISIBLE);
        step3Off.setVisibility(GONE);
        step3On.setVisibility(VISIBLE);

        if (shouldShowChallenge()) {
            showChallengeScreen();
        } else {
            showSearchPharmacyScreen();
        }
    }

    private void showChallengeScreen() {
        ChallengeFragment fragment = new ChallengeFragment();
        currentForm = fragment;
        // The next button reads skip while the challenge text is empty and next otherwise; typing
        // one character switches skip to next, clearing it switches back.
        fragment.setOnChallengeChangeListener(text -> {
            setNextButtonText(TextUtils.isEmpty(text) ? R.string.skip : R.string.next);
        });

        showFragment(fragment, ChallengeFragment.TAG);
        eventTracker.trackScreen("Create Account ChallengeStep");
    }

    private void showSearchPharmacyScreen() {
        SearchPharmacyFragment fragment =
                SearchPharmacyFragment.newInstance(SearchPharmacyFragment.ViewMode.SELECTION);
        currentForm = fragment;
        // Runs after setupStep has set the button, so the disabled state is applied last.
        enableNextButton(false);
        fragment.setOnPharmacySelectionChangeListener(pharmacy -> {
            setNextButtonText(R.string.next);
            // A selection enables next and a null selection disables it again.
            enableNextButton(pharmacy != null);
        });

        showFragment(fragment, SearchPharmacyFragment.TAG);
        eventTracker.trackScreen("Create Account PharmacyPickerStep");
    }

    private boolean shouldShowChallenge() {
        return presenter.getLinkAccountRequestInfo() != null;
    }

    /**
     * Step 5 has no fragment of its own and goes straight to completion.
     */
    public void showStep5() {
        showCompleted();
    }

    @Override
    public void showCompleted() {
        // Opens the completion screen and finishes this activity, so back from that screen does
        // not return to the wizard.
        verifyEmailFragment = null;
        navigate(state -> state.gotoRegisterCompleteActivity().build());
        finish();
    }

    /**
     * Maps wizard steps onto three indicator positions: 1 to 1, 2 and 3 to 2, 4 and 5 to 3. Only
     * step 4 sets a header title and a non-default back behaviour: during CHALLENGE back sends the
     * task to the background, otherwise back opens the pharmacy tab. Any other step number changes
     * nothing.
     */
    @Override
    public void setupStep(int step) {
        switch (step) {
            case 1:
                setWizardStep(1);
                setNextButtonText(R.string.next);
                setOnBackBehaviour(OnBackBehaviour.GO_BACK);
                break;
            case 2:
            case 3:
                setWizardStep(2);
                setNextButtonText(R.string.next);
                setOnBackBehaviour(OnBackBehaviour.GO_BACK);
                break;
            case 4:
                setWizardStep(3);
                if (presenter.getCurrentStep() == RegistrationRepository.Step.CHALLENGE) {
                    getHeader().title(R.string.register_challenge_title);
                    setOnBackBehaviour(OnBackBehaviour.GO_BACKGROUND);
                } else {
                    getHeader().title(R.string.sign_up);
                    setOnBackBehaviour(OnBackBehaviour.GO_HOME);
                }
                setNextButtonText(R.string.next);
                break;
            case 5:
                setWizardStep(3);
                setNextButtonText(R.string.next);
                setOnBackBehaviour(OnBackBehaviour.GO_BACK);
                break;
        }
    }

    private void setNextButtonText(int textResId) {
        // Re-installs the right button each time, so its click handler is presenter.onNextClick
        // and its colour primary after every call.
        getHeader().rightButton(textResId, presenter::onNextClick, R.color.primary);
    }

    public void setOnBackBehaviour(OnBackBehaviour onBackBehaviour) {
        this.onBackBehaviour = onBackBehaviour;
    }

    @Override
    public void navigateToPharmacy() {
        // Also the GO_HOME back action; opens the main screen on its pharmacy tab and finishes the
        // wizard.
        navigate(state -> state.gotoMainActivity().mainMenuTarget(MainMenuTarget.PHARMACY).build(), true);
        finish();
    }

    @Override
    public void validateForm() {
        // Hands the presenter to the current fragment for it to report the result; a step fragment
        // must have been shown first, since currentForm starts null.
        currentForm.validateRegistrationForm(presenter);
    }

    public void setWizardStep(int step) {
        stepsView.setCurrentStep(step);
    }

    @Override
    public void enableNextButton(boolean enable) {
        // The disabled state is also shown by switching the colour to secondary_dark.
        if (enable) {
            getHeader().setRightButtonEnabled(true, R.color.primary);
        } else {
            getHeader().setRightButtonEnabled(false, R.color.secondary_dark);
        }
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void showLoading() {
        // Delegates with a null message.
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

    /**
     * Passed to LoadingViewDelegate as its dialog setup callback; left empty here so the dialog
     * keeps the delegate's defaults unless a subclass overrides it.
     */
    protected void configureLoadingDialog(String message, ProgressDialog progressDialog) {
    }

    /**
     * Navigate to the prompt password screen, bringing it to the front if it is already running.
     */
    public void promptPassword() {
        navigate((state) -> {
            Intent intent = state.gotoPromptPasswordActivity().build();
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            return intent;
        });
    }

    @Override
    protected RegisterPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeViewDelegate(List<ViewDelegate> viewDelegateList) {
        super.initializeViewDelegate(viewDelegateList);
        // Added after the base class's delegates, keeping a reference for showLoading and
        // hideLoading.
        viewDelegateList.add(
                loadingViewDelegate = new LoadingViewDelegate(this::configureLoadingDialog));
    }

    @Override
    public void onBackPressed() {
        switch (onBackBehaviour) {
            case GO_BACK:
                // The system back handling runs first, then the presenter is told.
                super.onBackPressed();
                presenter.onBackPressed();
                break;
            case GO_HOME:
                navigateToPharmacy();
                break;
            case GO_BACKGROUND:
                moveTaskToBack(true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getSupportFragmentManager().removeOnBackStackChangedListener(onRegistrationBackStackChangedListener);
    }

    public enum OnBackBehaviour {
        GO_BACK, GO_BACKGROUND, GO_HOME
    }

    /**
     * Re-reads whichever fragment now sits in the container after a push or pop. A fragment that
     * is not a RegistrationForm is logged and currentForm keeps its previous value; an empty
     * container gives null, which casts without error and sets currentForm to null.
     */
    private class OnRegistrationBackStackChangedListener
            implements FragmentManager.OnBackStackChangedListener {

        @Override
        public void onBackStackChanged() {
            try {
                currentForm = (RegistrationForm) getSupportFragmentManager().findFragmentById(R.id.register_fragment_container);
            } catch (ClassCastException e) {
                Timber.w(e, "SupportFragmentManager returned a non RegistrationForm fragment.");
            }
        }
    }
}
