/*
 * Builds a new VersioningControl on each get, pulling an AccountProvider from the injected
 * Provider at that moment; because VersioningControl reads the account in its constructor, each
 * instance sees the account as it was when get ran.
 */
package co.renrorio.mckesson.data.versioning;

import co.renrorio.mckesson.data.provider.AccountProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersioningControl_Factory implements Factory<VersioningControl> {
  private final Provider<AccountProvider> accountProvider;

  public VersioningControl_Factory(Provider<AccountProvider> accountProvider) {
    this.accountProvider = accountProvider;
  }

  @Override
  public VersioningControl get() {
    return new VersioningControl(accountProvider.get());
  }

  public static Factory<VersioningControl> create(Provider<AccountProvider> accountProvider) {
    return new VersioningControl_Factory(accountProvider);
  }
}
