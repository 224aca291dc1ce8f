/*
 * Writes the presenter directly into AccountFragment's presenter field, so that field cannot be
 * private.
 */
package co.renrorio.mckesson.presentation.screen.connected.account;

public final class AccountFragment_MembersInjector {
  public static void injectPresenter(AccountFragment instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
