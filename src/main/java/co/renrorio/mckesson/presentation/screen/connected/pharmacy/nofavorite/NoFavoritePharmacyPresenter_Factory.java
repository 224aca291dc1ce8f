/*
 * Builds NoFavoritePharmacyPresenter instances for Dagger: each get call pulls a value from the
 * account provider for the constructor, then sets the event tracker through the base presenter's
 * member injection, so every presenter leaves get with both dependencies set.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.nofavorite;

import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoFavoritePharmacyPresenter_Factory implements Factory<NoFavoritePharmacyPresenter> {
    private final Provider<AccountProvider> accountProvider;
    private final Provider<EventTracker> eventTrackerProvider;

    public NoFavoritePharmacyPresenter_Factory(Provider<AccountProvider> accountProvider, Provider<EventTracker> eventTrackerProvider) {
        this.accountProvider = accountProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    @Override
    public NoFavoritePharmacyPresenter get() {
        NoFavoritePharmacyPresenter instance = new NoFavoritePharmacyPresenter(this.accountProvider.get());
        // Runs after construction because the event tracker is a member of BasePresenter rather
        // than a constructor argument.
        BasePresenter_MembersInjector.injectEventTracker(instance, this.eventTrackerProvider.get());
        return instance;
    }

    public static Factory<NoFavoritePharmacyPresenter> create(Provider<AccountProvider> accountProvider, Provider<EventTracker> eventTrackerProvider) {
        return new NoFavoritePharmacyPresenter_Factory(accountProvider, eventTrackerProvider);
    }
}
