/*
 * Third wizard step, where the user picks a security question from a dialog and types an answer.
 * The presenter loads the question list, opens the picker when the question field is tapped, and
 * sends the chosen question's text back through setSecurityQuestion. If loading fails, it asks the
 * user to retry or leave the step. validateRegistrationForm passes only the typed answer, because
 * the chosen question is held by the presenter.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step3;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.account.security.SecurityQuestion;
import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnStepSubmitListener;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.RegistrationForm;
import co.renrorio.mckesson.presentation.utils.Strings2;
import co.renrorio.mckesson.presentation.view.dialog.SecurityQuestionDialog;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable;

import com.guardianpharmacy.android.R;

import java.util.List;

import javax.inject.Inject;

public class RegisterStep3Fragment
        extends LoadDataBaseFragment<CoreComponent, RegisterStep3Presenter>
        implements RegisterStep3View, RegistrationForm {

    public static final String TAG = RegisterStep3Fragment.class.getSimpleName();

    @Inject
    RegisterStep3Presenter presenter;

    @BindView(R.id.security_question)
    InputClickable securityQuestion;

    @BindView(R.id.security_answer)
    Input securityAnswer;

    @BindView(R.id.register_security_question_info)
    TextView info;

    /**
     * Created on the first showDialog and reused after that; each selection in it goes to
     * presenter.onSecurityQuestionSelected.
     */
    private SecurityQuestionDialog securityQuestionDialog;

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_step3, container, false);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers this fragment as the presenter's view before the click wiring in setupFields
        // can reach the presenter.
        presenter.onViewCreated(this);
        setupFields();
    }

    private void setupFields() {
        securityAnswer.focus(getContext());
        // Taps on the question field go to the presenter, which ignores them until questions have
        // loaded.
        onClick(R.id.security_question, presenter::showSecurityQuestionDialog);
        // The info string resource is parsed as HTML before it is set on the text view.
        info.setText(Strings2.fromHtml(getString(R.string.security_question_info)));
        securityQuestion.setHint(getString(R.string.security_question_hint));
    }

    @Override protected void inject(CoreComponent component) {
        component.inject(this);
    }

    @Override protected RegisterStep3Presenter getPresenter() {
        return presenter;
    }

    /**
     * Leaves the step through the activity's back handling; both ways of dismissing the load-error
     * prompt without retrying end here.
     */
    public void navigateBack() {
        getActivity().onBackPressed();
    }

    @Override
    public void showEmptyAnswerError() {
        securityAnswer.setError(R.string.error_empty_security_answer);
    }

    @Override
    public void showEmptyQuestionError() {
        securityQuestion.setError(R.string.error_empty_security_question);
    }

    @Override
    public void hideEmptyQuestionError() {
        // A null error clears the missing-question message once a question has been chosen.
        securityQuestion.setError(null);
    }

    @Override
    public void setSecurityQuestion(String question) {
        securityQuestion.setValue(question);
    }

    @Override
    public void showDialog(List<SecurityQuestion> security) {
        // Lazy creation keeps one dialog and one selection callback for the fragment's lifetime,
        // however often the picker opens.
        if (securityQuestionDialog == null) {
            securityQuestionDialog = new SecurityQuestionDialog(getActivity(),
                    presenter::onSecurityQuestionSelected);
        }
        securityQuestionDialog.show(security);
    }

    @Override
    public void showLoadingError() {
        // Retry fetches the questions again. Cancel, and cancelling the dialog in any other way,
        // both leave the step.
        new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.error_request_failed_retry))
                .setPositiveButton(R.string.retry, (dialog, which) -> presenter.onReloadQuestionsClick())
                .setNegativeButton(R.string.cancel, (dialog, which) -> navigateBack())
                .setOnCancelListener(dialog -> navigateBack())
                .show();
    }

    @Override
    public void dismissKeyboard() {
        InputMethodManager imm =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        View currentFocus = getActivity().getCurrentFocus();
        if (currentFocus == null) {
            return;
        }
        // Flags of 0 hide the keyboard with no extra conditions.
        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    @Override
    public void validateRegistrationForm(OnStepSubmitListener listener) {
        // Only the answer text is passed; the presenter pairs it with the question it already
        // holds.
        presenter.validateForm(listener, securityAnswer.getValue());
    }
}
