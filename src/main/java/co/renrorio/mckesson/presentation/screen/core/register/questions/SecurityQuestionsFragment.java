/*
 * Shows the security-question step: a clickable field holding the chosen question and an input for
 * its answer. The presenter receives this view in onViewCreated and loads the questions. It then
 * calls back through setSecurityQuestion, showDialog, showEmptyAnswerError, showLoadingError and
 * navigateToHome. In turn, the fragment forwards question clicks, the done button and dialog
 * selections to the presenter.
 */
package co.renrorio.mckesson.presentation.screen.core.register.questions;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import co.renrorio.mckesson.data.model.account.security.SecurityQuestion;
import co.renrorio.mckesson.presentation.internal.di.components.RegisterAccountComponent;
import co.renrorio.mckesson.presentation.view.dialog.SecurityQuestionDialog;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable;

import com.guardianpharmacy.android.R;

import java.util.List;

public class SecurityQuestionsFragment extends LoadDataBaseFragment<RegisterAccountComponent, SecurityQuestionsPresenter>
        implements SecurityQuestionsView {

    public static final String TAG = "SecurityQuestionsFragment";

    /**
     * Set through RegisterAccountComponent.inject before onViewCreated uses it.
     */
    @Inject
    SecurityQuestionsPresenter presenter;

    @BindView(R.id.security_question) InputClickable securityQuestion;
    @BindView(R.id.security_answer) Input securityAnswer;
    /**
     * Created on the first showDialog call and reused after that, so only one dialog instance
     * carries the selection callback.
     */
    private SecurityQuestionDialog securityQuestionDialog;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_security_questions, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.onViewCreated(this);

        // The question field is wired here with a lambda rather than through the binding. The
        // presenter ignores the click until questions have loaded.
        onClick(R.id.security_question, () -> presenter.showSecurityQuestionDialog());
    }

    @OnClick(R.id.security_questions_done_button)
    @SuppressWarnings("DefaultAnnotationParam")
    void onDoneClicked() {
        // Passes the raw answer text. The presenter rejects an empty answer and calls
        // showEmptyAnswerError.
        presenter.onCreateClicked(securityAnswer.getValue());
    }

    @Override
    protected void inject(final RegisterAccountComponent component) {
        component.inject(this);
    }

    @Override
    protected SecurityQuestionsPresenter getPresenter() {
        return presenter;
    }

    public void navigateBack() {
        // Finishes the hosting activity; used when the user declines to retry loading the
        // questions.
        getActivity().finish();
    }

    @Override
    public void navigateToHome() {
        // NEW_TASK combined with CLEAR_TASK clears the existing task, so pressing Back from home
        // does not return to the registration screens.
        navigate(state -> state.gotoMainActivity().build().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void showEmptyAnswerError() {
        securityAnswer.setError(R.string.error_empty_security_answer);
    }

    @Override
    public void setSecurityQuestion(final String securityQuestion) {
        this.securityQuestion.setValue(securityQuestion);
    }

    @Override
    public void showDialog(final List<SecurityQuestion> securityQuestions) {
        if (securityQuestionDialog == null) {
            // The method reference delivers the picked question to the presenter's
            // onSecurityQuestionSelected.
            securityQuestionDialog = new SecurityQuestionDialog(getActivity(), presenter::onSecurityQuestionSelected);
        }
        securityQuestionDialog.show(securityQuestions);
    }

    @Override
    public void showLoadingError() {
        // Retry reloads the questions. Cancel, or dismissing the dialog, closes the activity,
        // since this step cannot go on without questions.
        new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.error_request_failed_retry))
                .setPositiveButton(R.string.retry, (dialog, which) -> presenter.onReloadQuestionsClick())
                .setNegativeButton(R.string.cancel, (dialog, which) -> navigateBack())
                .setOnCancelListener(dialog -> navigateBack())
                .show();

    }
}
