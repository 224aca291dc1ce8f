/*
 * Assigns the fragment's two @Inject fields, presenter and accountProvider, by direct writes, so
 * those fields must stay visible within the package.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions;

import co.renrorio.mckesson.data.provider.AccountProvider;

public final class MoreOptionsFragment_MembersInjector {
  public static void injectPresenter(
      MoreOptionsFragment instance, MoreOptionsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAccountProvider(
      MoreOptionsFragment instance, AccountProvider accountProvider) {
    instance.accountProvider = accountProvider;
  }
}
