/*
 * Writes the given presenter into the activity's package-visible presenter field.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy;

public final class ChangePharmacyActivity_MembersInjector {
  public static void injectPresenter(ChangePharmacyActivity instance, ChangePharmacyPresenter presenter) {
    instance.presenter = presenter;
  }
}
