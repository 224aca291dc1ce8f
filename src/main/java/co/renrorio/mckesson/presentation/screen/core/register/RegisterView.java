/*
 * Declares the calls the register presenter makes on its screen, on top of LoadDataView: form
 * validation, wizard step changes, the email-code screen and its fragment, pharmacy navigation and
 * completion.
 */
package co.renrorio.mckesson.presentation.screen.core.register;

import co.renrorio.mckesson.presentation.screen.core.register.wizard.mfa.VerifyEmailFragment;
import co.renrorio.mckesson.presentation.view.LoadDataView;

public interface RegisterView extends LoadDataView {
  void validateForm();

  void setupStep(int position);

  void enableNextButton(boolean enabled);

  void showStep3();

  void showVerifyEmail();

  void showStep4();

  void navigateToPharmacy();

  VerifyEmailFragment getVerifyEmailFragment();

  void showCompleted();
}
