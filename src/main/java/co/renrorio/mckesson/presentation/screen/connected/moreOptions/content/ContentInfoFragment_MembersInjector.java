package co.renrorio.mckesson.presentation.screen.connected.moreOptions.content;

/**
 * Sets the fragment's package-visible presenter field from the injected ContentInfoPresenter.
 */
public final class ContentInfoFragment_MembersInjector {
  public static void injectPresenter(
      ContentInfoFragment instance, ContentInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
