package co.renrorio.mckesson.presentation.internal.di.modules

import co.renrorio.mckesson.data.model.account.Account
import co.renrorio.mckesson.data.provider.AccountProvider
import dagger.Module
import dagger.Provides

/**
 * Module used to provide all information needed for connected Activities and Fragment.
 */
@Module
open class ConnectedModule {

    /**
     * Unscoped, so AccountProvider.provide() runs on every injection and each gets the account
     * current at that moment.
     */
    @Provides
    internal fun provideAccount(accountProvider: AccountProvider) : Account {
        return accountProvider.provide()
    }
}
