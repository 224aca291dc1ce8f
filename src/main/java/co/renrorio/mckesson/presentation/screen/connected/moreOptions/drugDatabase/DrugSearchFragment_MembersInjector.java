/*
 * Assigns an injected presenter straight to the fragment's package-visible presenter field.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

public final class DrugSearchFragment_MembersInjector {
  public static void injectPresenter(DrugSearchFragment instance, DrugSearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
