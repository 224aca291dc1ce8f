/*
 * Writes a presenter directly into the MFA phone fragment's presenter field.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.mfa;

public final class SetMFAPhoneFragment_MembersInjector {
  public static void injectPresenter(SetMFAPhoneFragment instance,
      SetMFAPhonePresenter presenter) {
    instance.presenter = presenter;
  }
}
