/*
 * Writes the given presenter directly into the fragment's package-visible presenter field.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq;

public final class FaqFragment_MembersInjector {
  public static void injectPresenter(FaqFragment instance, FaqPresenter presenter) {
    instance.presenter = presenter;
  }
}
