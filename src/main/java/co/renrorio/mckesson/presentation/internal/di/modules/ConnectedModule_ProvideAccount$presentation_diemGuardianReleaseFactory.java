/*
 * Supplies the Account binding by reading an AccountProvider from its provider and passing it to
 * ConnectedModule, which yields the Account. The module and provider are fixed at construction and
 * used only when get() runs.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.provider.AccountProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectedModule_ProvideAccount$presentation_diemGuardianReleaseFactory implements Factory<Account> {
  private final ConnectedModule module;

  private final Provider<AccountProvider> accountProvider;

  public ConnectedModule_ProvideAccount$presentation_diemGuardianReleaseFactory(ConnectedModule module, Provider<AccountProvider> accountProvider) {  
    this.module = module;
    this.accountProvider = accountProvider;
  }

  @Override
  public Account get() {  
    // The module result is null-checked, so get() either returns an Account or throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAccount$presentation_diemGuardianRelease(accountProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Account> create(ConnectedModule module, Provider<AccountProvider> accountProvider) {  
    return new ConnectedModule_ProvideAccount$presentation_diemGuardianReleaseFactory(module, accountProvider);
  }
}
