/*
 * Handles the send action of the forgot-password screen. An empty email shows an error; otherwise
 * loading is shown and the request runs through ForgotPasswordUseCase. When a result arrives, the
 * subscriber opens the confirmation screen with the email kept in userEmail. Opening the view
 * tracks a "forgotPasswordAttempt" event.
 */
package co.renrorio.mckesson.presentation.screen.core.forget;

import co.renrorio.mckesson.data.api.account.request.ForgotPasswordRequest;
import co.renrorio.mckesson.data.interactor.account.ForgotPasswordUseCase;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;
import co.renrorio.mckesson.presentation.utils.Strings2;

public class ForgotPasswordPresenter extends LoadDataBasePresenter<ForgotPasswordView> {

  private final ForgotPasswordUseCase forgotPasswordUseCase;
  /**
   * Holds the email of the last request sent, which the subscriber reads when the result arrives.
   */
  private String userEmail;

  public ForgotPasswordPresenter(final ForgotPasswordUseCase forgotPasswordUseCase) {
    this.forgotPasswordUseCase = forgotPasswordUseCase;
  }

  @Override public String getScreenName() {
    return "ForgotPassword";
  }

  @Override public void onViewCreated(final ForgotPasswordView view) {
    super.onViewCreated(view);

    withEventTracker(tracker -> tracker.trackEvent("forgotPasswordAttempt"));
  }

  void onSendClicked(final String userEmail) {
    if (Strings2.isEmpty(userEmail)) {
      getView().setEmptyEmailError();
      return;
    }

    getView().showLoading();
    // The email is stored before execute, so it is already set when the subscriber's onNext reads
    // it.
    this.userEmail = userEmail;
    execute(forgotPasswordUseCase.prepare(new ForgotPasswordRequest(userEmail)),
        new ForgotPasswordSubscriber());
  }

  private final class ForgotPasswordSubscriber extends BaseSubscriber<Void> {

    @Override public BasePresenter<?> getPresenter() {
      return ForgotPasswordPresenter.this;
    }

    @Override public void onNext(final Void aVoid) {
      super.onNext(aVoid);

      getView().navigateToForgotPasswordConfirm(userEmail);
    }
  }
}
