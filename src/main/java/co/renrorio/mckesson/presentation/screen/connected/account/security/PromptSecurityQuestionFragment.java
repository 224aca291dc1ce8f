/*
 * Shows one security question with an answer field and a submit button in the header, and forwards
 * the trimmed answer to PromptSecurityQuestionPresenter. The presenter is set by injection and
 * told the view is ready in onViewCreated, which starts the question fetch. It then calls back to
 * show the question, field errors or a retry dialog on load failure, or to close the activity with
 * RESULT_OK.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.security;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

public class PromptSecurityQuestionFragment extends LoadDataBaseFragment<ConnectedComponent, PromptSecurityQuestionPresenter> implements PromptSecurityQuestionView {
    public static final String TAG;

    static {
        TAG = "PromptSecurityQuestionFragment";
    }

    /**
     * Package-visible so the members injector can assign it; null until inject runs.
     */
    PromptSecurityQuestionPresenter presenter;

    @BindView(R.id.security_question) TextView securityQuestion;
    @BindView(R.id.security_answer) Input securityAnswer;

    @SuppressWarnings("NullableProblems")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prompt_security_question, container, false);
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the presenter's question fetch once the layout has been inflated.
        presenter.onViewCreated(this);
    }

    @Override
    protected void configureHeader(Header header) {
        header
                .title(R.string.security_question_title)
                .rightButton(R.string.submit, () -> presenter.onOkClicked(securityAnswer.getValue().trim()));
    }

    @Override
    protected void inject(ConnectedComponent component) {
        component.inject(this);
    }

    @Override
    protected PromptSecurityQuestionPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setSecurityQuestion(String question) {
        securityQuestion.setText(question);
    }

    @Override
    public void showEmptyAnswerError() {
        securityAnswer.setError(R.string.error_empty_security_answer);
    }

    @Override
    public void showWrongAnswerError() {
        securityAnswer.setError(R.string.error_wrong_security_answer);
    }

    @Override
    public void finish() {
        // RESULT_OK with an empty Intent tells the launching activity that the answer was
        // accepted.
        getActivity().setResult(Activity.RESULT_OK, new Intent());
        getActivity().finish();
    }

    @Override
    public void showLoadingError() {
        // Retry fetches the question again. Cancel and dismissing with back both close the
        // activity without setting a result.
        new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.error_request_failed_retry))
                .setPositiveButton(R.string.retry, (dialog, which) -> presenter.onReloadQuestionsClick())
                .setNegativeButton(R.string.cancel, (dialog, which) -> navigateBack())
                .setOnCancelListener(dialog -> navigateBack())
                .show();
    }

    private void navigateBack() {
        getActivity().finish();
    }
}
