/*
 * Writes the given presenter into the fragment's presenter field, replacing any earlier value.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt;

public final class TaxReceiptFragment_MembersInjector {
  public static void injectPresenter(TaxReceiptFragment instance, TaxReceiptPresenter presenter) {
    instance.presenter = presenter;
  }
}
