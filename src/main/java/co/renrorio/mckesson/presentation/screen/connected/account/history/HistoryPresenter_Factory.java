/*
 * Creates a HistoryPresenter from a history use case and an account provider passed to its
 * constructor. It then fills in the event tracker through the base presenter's member injector.
 * Each provider is kept as given and called once for every get.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history;

import co.renrorio.mckesson.data.interactor.account.GetHistoryUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
    private final Provider<GetHistoryUseCase> getHistoryUseCaseProvider;
    private final Provider<AccountProvider> accountProvider;
    private final Provider<EventTracker> eventTrackerProvider;

    public HistoryPresenter_Factory(Provider<GetHistoryUseCase> getHistoryUseCaseProvider, Provider<AccountProvider> accountProvider, Provider<EventTracker> eventTrackerProvider) {
        this.getHistoryUseCaseProvider = getHistoryUseCaseProvider;
        this.accountProvider = accountProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    @Override
    public HistoryPresenter get() {
        // The constructor takes the use case first and the AccountProvider second, and the tracker
        // is still unset at this point.
        HistoryPresenter instance = new HistoryPresenter(getHistoryUseCaseProvider.get(), accountProvider.get());
        BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
        return instance;
    }

    /**
     * Wraps the three providers in a new factory, and none of them is called until get.
     */
    public static Factory<HistoryPresenter> create(Provider<GetHistoryUseCase> getHistoryUseCaseProvider, Provider<AccountProvider> accountProvider, Provider<EventTracker> eventTrackerProvider) {
        return new HistoryPresenter_Factory(getHistoryUseCaseProvider, accountProvider, eventTrackerProvider);
    }
}
