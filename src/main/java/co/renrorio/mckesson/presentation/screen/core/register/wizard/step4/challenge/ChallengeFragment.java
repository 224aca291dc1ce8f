/*
 * Shows the registration challenge, where the user answers by picking a birth date, and turns the
 * presenter's outcomes into popups. A picked date goes to the presenter, which stores it and calls
 * setBirthDate back; that keeps the ISO date as the answer and reports the shown text to
 * OnChallengeChangeListener. validateRegistrationForm submits that answer, and each popup's
 * request code decides what its OK does.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.challenge;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnStepSubmitListener;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.RegistrationForm;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.OnStep4SubmitListener;
import co.renrorio.mckesson.presentation.ui.DateFormatters;
import co.renrorio.mckesson.presentation.view.dialog.DatePickerDialog;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.fragment.OkDialog;
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable;

import com.guardianpharmacy.android.R;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import timber.log.Timber;

public class ChallengeFragment extends LoadDataBaseFragment<CoreComponent, ChallengePresenter> implements ChallengeView, RegistrationForm,
    OkDialog.OkDialogListener {
  public static final String TAG = "ChallengeFragment";

  @Inject
  ChallengePresenter presenter;

  @BindView(R.id.challenge_birth_date)
  InputClickable challengeAnswer;
  @BindView(R.id.challenge_retries_left)
  TextView challengeRetriesLeftTextView;

  private DatePickerDialog birthDatePicker;
  /**
   * Answer sent on submit: null until a date is picked, set to empty after any popup's OK; the
   * presenter treats both as no answer.
   */
  private String answer;
  private OnChallengeChangeListener onChallengeChangeListener;
  private DialogFragment dialog;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_challenge, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    Timber.d("View created: [%s]", hashCode());
    // The presenter is attached before setupFields, which asks it to push the stored retries count
    // back through this view.
    presenter.onViewCreated(this);
    setupFields();
  }

  /**
   * Sets up the component that changes its content.
   */
  private void setupFields() {
    onClick(R.id.challenge_birth_date, presenter::onBirthDateClicked);
    presenter.showRetriesLeftText();
  }


  @Override
  public void onPause() {
    super.onPause();
    hideBirthDatePicker();
  }

  @Override
  public void showBirthDatePicker(LocalDate selected) {
    hideBirthDatePicker();
    Timber.d("About to show birth date picker with selection set at [%s].", selected);
    // The picked date goes to the presenter rather than straight to the field, so the presenter's
    // remembered date and the shown one stay in step.
    birthDatePicker = DatePickerDialog.builder().titleString(getString(R.string.account_edit_birth_date)).selectedDate(selected)
        .onDatePicked(presenter::setBirthDate).build();
    birthDatePicker.show(getChildFragmentManager(), DatePickerDialog.TAG);

  }

  @Override
  public void setBirthDate(LocalDate birthDate) {
    challengeAnswer.setValue(DateFormatters.INSTANCE.birthDate(birthDate));
    // LocalDate.toString gives the ISO form, so 1 January 1975 is sent as 1975-01-01 whatever the
    // display format is.
    answer = birthDate.toString();
    updateNextButton();
  }

  /**
   * Reports the shown, formatted text rather than the ISO answer; after a failed attempt this is
   * an empty string.
   */
  private void updateNextButton() {
    if (onChallengeChangeListener != null) {
      onChallengeChangeListener.onBirthDateChange(challengeAnswer.getValue());
    }
  }

  private void hideBirthDatePicker() {
    if (birthDatePicker == null) {
      return;
    }
    Timber.d("About to hide birth date picker.");
    birthDatePicker.dismiss();
    birthDatePicker = null;
  }

  @Override
  protected void inject(CoreComponent injector) {
    injector.inject(this);
  }

  @Override
  protected ChallengePresenter getPresenter() {
    return presenter;
  }

  @Override
  public void validateRegistrationForm(OnStepSubmitListener onStepSubmitListener) {
    // The host's listener must implement OnStep4SubmitListener or this cast throws; for redirects
    // the presenter also casts it to OnStep4RedirectSubmitListener.
    presenter.validateForm((OnStep4SubmitListener) onStepSubmitListener, answer);
  }

  @Override
  public void showEmptyAnswerError() {
    challengeAnswer.setError(R.string.error_empty_security_answer);
  }

  // Request codes: 20 = attempt failed, 30 = no pharmacy / link error, 40 = no retries left
  @Override
  public void onOkDialogClicked(int dialogType) {
    // After recreation dialog is not set, so the restored popup is found by its tag.
    if (dialog == null) {
      dialog = (DialogFragment) getFragmentManager().findFragmentByTag("error_message_dialog");
    }
    if (dialog != null) {
      dialog.dismiss();
    }
    // After any popup, a submit reports an empty answer until a new date is picked, although the
    // presenter still reopens the picker on the previous date.
    answer = "";
    // Code 20 only dismisses so the user can try again; 30 redirects to pharmacy search and 40
    // links the pharmacy after retries run out.
    if (dialogType == 30) {
      presenter.goToSearchPharmacy();
    } else if (dialogType == 40) {
      presenter.linkPharmacyInFax();
    }
  }

  @Override
  public void onOkDialogDismissed(int dialogType) {
    // Do nothing
  }

  public void setOnChallengeChangeListener(OnChallengeChangeListener onChallengeChangeListener) {
    this.onChallengeChangeListener = onChallengeChangeListener;
  }

  @Override
  public void showNoRetriesPopup() {
    showPopup(R.string.register_challenge_pharmacy_link_failed, 40);
  }

  @Override
  public void showAttemptFailedPopup(int retriesLeft) {
    resetScreen();
    // Picks by count: 2 retries left uses the plural text, 1 the singular.
    showPopup(getString(retriesLeft > 1 ? R.string.register_challenge_attempt_failed_plural : R.string.register_challenge_attempt_failed_singular,
        retriesLeft), 20);
  }

  private void resetScreen() {
    challengeAnswer.setValue("");
    updateNextButton();
  }

  @Override
  public void showNoPharmacyPopup() {
    showPopup(R.string.register_challenge_pharmacy_link_failed, 30);
  }

  @Override
  public void showPharmacyLinkErrorPopup() {
    showPopup(R.string.register_challenge_pharmacy_link_failed, 30);
  }

  @Override
  public void showRetriesLeftText(int challengeRetriesLeft) {
    // Counts above 1 take the plural string; 1 and anything lower, including 0, take the singular.
    challengeRetriesLeftTextView.setText(getString(
        challengeRetriesLeft > 1 ? R.string.register_challenge_retries_left_plural : R.string.register_challenge_retries_left_singular,
        challengeRetriesLeft));
  }

  @Override
  public void dismissKeyboard() {
    InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    View currentFocusedView = getActivity().getCurrentFocus();
    if (currentFocusedView == null) {
      return;
    }
    inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
  }

  private void showPopup(int messageId, int dialogType) {
    showPopup(getString(messageId), dialogType);
  }

  private void showPopup(String message, int dialogType) {
    dialog = new OkDialog();
    Bundle args = new Bundle();
    args.putString("ok_dialog_message", message);
    args.putInt("ok_dialog_request_code", dialogType);
    dialog.setArguments(args);
    dialog.setTargetFragment(this, 0);
    // Only the attempt-failed popup (20) can be cancelled; 30 and 40 must be closed with OK, since
    // that is what starts the redirect or the link.
    dialog.setCancelable(dialogType == 20);
    // This tag must match the one onOkDialogClicked looks up after recreation.
    dialog.show(getFragmentManager(), "error_message_dialog");
  }

  /**
   * Lets the host follow the shown birth date; it receives the formatted text, or an empty string
   * after a failed attempt.
   */
  public interface OnChallengeChangeListener {
    void onBirthDateChange(String challengeValue);
  }
}
