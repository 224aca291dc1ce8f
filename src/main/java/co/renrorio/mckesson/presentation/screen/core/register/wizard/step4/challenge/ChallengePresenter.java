/*
 * Drives the challenge step: it remembers the picked birth date, sends it as the answer for the
 * stored link-account request, and reacts to the result. RegistrationRepository holds the shared
 * state, the request info and the retries count, and is cleared when the step completes or
 * redirects. A correct answer, or the user confirming after retries run out, leads to
 * linkPharmacyInFax, whose success completes the step; missing request data, pharmacy errors and a
 * failed link redirect instead. validateForm must run first, as it stores the listener those
 * callbacks use.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.challenge;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import co.renrorio.mckesson.data.api.account.response.RegisterAccountResponse;
import co.renrorio.mckesson.data.api.onboarding.request.ChallengeAnswerRequest;
import co.renrorio.mckesson.data.api.onboarding.response.ChallengeAnswerResponse;
import co.renrorio.mckesson.data.exception.PharmacyLinkRequestException;
import co.renrorio.mckesson.data.exception.PharmacyNotLinkedException;
import co.renrorio.mckesson.data.interactor.account.ConfirmChallengeUseCase;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyForPatientUseCase;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.preferences.RegistrationRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnStepSubmitListener;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.OnStep4RedirectSubmitListener;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.OnStep4SubmitListener;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;

public class ChallengePresenter extends LoadDataBasePresenter<ChallengeView> {
  @NonNull
  private final ConfirmChallengeUseCase confirmChallengeUseCase;
  @NonNull
  private final SetPreferredPharmacyForPatientUseCase setPreferredPharmacyForPatientUseCase;
  @NonNull
  private final SetPreferredPharmacyUseCase setPreferredPharmacyUseCase;
  @NonNull
  private final AccountProvider accountProvider;

  private LocalDate birthDate;
  private RegistrationRepository registrationRepository;
  /**
   * Set by validateForm; cast to the submit or the redirect interface depending on the outcome, so
   * it needs both.
   */
  private OnStepSubmitListener onStepSubmitListener;

  public ChallengePresenter(@NonNull ConfirmChallengeUseCase confirmChallengeUseCase,
                            @NonNull SetPreferredPharmacyForPatientUseCase setPreferredPharmacyForPatientUseCase,
                            RegistrationRepository registrationRepository, @NonNull AccountProvider accountProvider,
                            SetPreferredPharmacyUseCase setPreferredPharmacyUseCase) {
    this.confirmChallengeUseCase = confirmChallengeUseCase;
    this.setPreferredPharmacyForPatientUseCase = setPreferredPharmacyForPatientUseCase;
    this.registrationRepository = registrationRepository;
    this.accountProvider = accountProvider;
    this.setPreferredPharmacyUseCase = setPreferredPharmacyUseCase;
  }

  public void onBirthDateClicked() {
    withView(view -> {
      // With no date picked yet the picker opens on 1 January 1975; after that it reopens on the
      // last choice.
      final LocalDate selected = birthDate == null ? LocalDate.of(1975, Month.JANUARY, 1) : birthDate;
      view.showBirthDatePicker(selected);
    });
  }

  @Override
  public String getScreenName() {
    return "Challenge";
  }

  public void setBirthDate(LocalDate selected) {
    birthDate = selected;
    // Stored before the view is told, so a later picker opens on this date.
    withView(view -> view.setBirthDate(selected));
  }

  public void goToSearchPharmacy() {
    // The stored request and retries count are cleared before redirecting, so the next search
    // starts without old challenge state.
    clearChallengeRepository();
    ((OnStep4RedirectSubmitListener) onStepSubmitListener).onStep4RedirectSubmit();
  }

  private void clearChallengeRepository() {
    registrationRepository.removeLinkAccountRequestKey();
    registrationRepository.removeChallengeRetriesNumber();
  }

  public void validateForm(OnStep4SubmitListener nextButtonListener, String answer) {
    this.onStepSubmitListener = nextButtonListener;
    RegisterAccountResponse registrationData = registrationRepository.getLinkAccountRequestInfo();
    // An empty answer shows a field error only when request data exists; without it both empty and
    // filled answers redirect, since there is no request key to answer against.
    if (TextUtils.isEmpty(answer)) {
      if (registrationData == null) {
        goToSearchPharmacy();
        return;
      }
      withView(ChallengeView::showEmptyAnswerError);
      return;
    }

    if (registrationData == null) {
      goToSearchPharmacy();
      return;
    }

    withEventTracker(tracker -> tracker.trackEvent("challengeQuestionAttempt"));
    ChallengeAnswerRequest answerRequest = new ChallengeAnswerRequest(answer);
    // The answer is sent with the link-account request key; ConfirmChallengeSubscriber handles the
    // result.
    execute(confirmChallengeUseCase.prepare(registrationData.getLinkAccountRequestKey(), answerRequest), new ConfirmChallengeSubscriber());
    // The keyboard is dismissed as soon as the call is started, not when it returns.
    withView(ChallengeView::dismissKeyboard);
  }

  public void linkPharmacyInFax() {
    RegisterAccountResponse registrationData = registrationRepository.getLinkAccountRequestInfo();
    // Uses the patient and pharmacy keys from the same stored request the challenge was answered
    // for.
    execute(setPreferredPharmacyForPatientUseCase.prepare(registrationData.getPatientKey(), registrationData.getPharmacyKey()),
        new SetPreferredPharmacyForPatientSubscriber());
  }

  void showRetriesLeftText() {
    withView(view -> view.showRetriesLeftText(registrationRepository.getChallengeRetriesNumber()));
  }

  private class ConfirmChallengeSubscriber extends BaseSubscriber<ChallengeAnswerResponse> {

    @Override
    public BasePresenter<?> getPresenter() {
      return ChallengePresenter.this;
    }

    @Override
    public void onError(Throwable e) {
      // These two errors are handled here, hiding the loading state and showing a popup whose OK
      // redirects to pharmacy search; any other error goes to the base handler.
      if (e instanceof PharmacyNotLinkedException) {
        hideLoading();
        withView(ChallengeView::showNoPharmacyPopup);
      } else if (e instanceof PharmacyLinkRequestException) {
        hideLoading();
        withView(ChallengeView::showPharmacyLinkErrorPopup);
      } else {
        super.onError(e);
      }
    }

    @Override
    public void onNext(ChallengeAnswerResponse challengeAnswerResponse) {
      super.onNext(challengeAnswerResponse);
      withEventTracker(tracker -> tracker.trackEvent("challengeQuestionConfirmed"));
      // Only a non-null, incorrect response counts as a failed attempt; a null response goes on to
      // linking like a correct one.
      if (challengeAnswerResponse != null && !challengeAnswerResponse.isCorrect()) {
        // Saved before the text refresh, which reads the count back from the repository.
        registrationRepository.saveChallengeRetriesNumber(challengeAnswerResponse.getRetriesLeft());
        showRetriesLeftText();
        // For example 2 left gives the attempt-failed popup with 2, while 0 gives the no-retries
        // popup, whose OK still links the pharmacy.
        if (challengeAnswerResponse.getRetriesLeft() == 0) {
          withView(ChallengeView::showNoRetriesPopup);
        } else {
          withView(view -> view.showAttemptFailedPopup(challengeAnswerResponse.getRetriesLeft()));
        }
      } else {
        linkPharmacyInFax();
      }
    }
  }

  private class SetPreferredPharmacyForPatientSubscriber extends BaseSubscriber<Void> {

    @Override
    public BasePresenter<?> getPresenter() {
      return ChallengePresenter.this;
    }

    @Override
    public void onError(Throwable e) {
      // A failed link ends the step with a redirect, which also clears the stored challenge state.
      super.onError(e);
      goToSearchPharmacy();
    }

    @Override
    public void onNext(Void aVoid) {
      super.onNext(aVoid);
      // State is cleared before the wizard is told to move on.
      clearChallengeRepository();
      ((OnStep4SubmitListener) onStepSubmitListener).onStep4Submit();
    }
  }
}
