/*
 * Sets the fragment's presenter field during dependency injection.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

public final class DrugDetailsFragment_MembersInjector {
  public static void injectPresenter(DrugDetailsFragment instance, DrugDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
