/*
 * The callbacks the forgot-password presenter uses to flag an empty email or to move on to the
 * confirmation screen.
 */
package co.renrorio.mckesson.presentation.screen.core.forget;

import co.renrorio.mckesson.presentation.view.LoadDataView;

public interface ForgotPasswordView extends LoadDataView {
  void navigateToForgotPasswordConfirm(final String email);

  void setEmptyEmailError();
}
