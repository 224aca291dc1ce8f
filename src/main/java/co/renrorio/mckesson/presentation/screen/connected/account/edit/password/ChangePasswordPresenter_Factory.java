/*
 * Builds a ChangePasswordPresenter for the dependency graph. The use case goes in through the
 * constructor, and the base presenter's member injector sets the event tracker afterwards, so the
 * presenter is complete only when get returns. The factory keeps providers rather than instances
 * and asks each of them again on every get call.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.password;

import co.renrorio.mckesson.data.interactor.account.ChangePasswordUseCase;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
    private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;
    private final Provider<EventTracker> eventTrackerProvider;

    public ChangePasswordPresenter_Factory(final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider, final Provider<EventTracker> eventTrackerProvider) {
        this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    @Override
    public ChangePasswordPresenter get() {
        // Constructor injection runs first, so the EventTracker is still unset on the instance
        // until the next line.
        ChangePasswordPresenter instance = new ChangePasswordPresenter(changePasswordUseCaseProvider.get());
        BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
        return instance;
    }

    public static Factory<ChangePasswordPresenter> create(final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider, final Provider<EventTracker> eventTrackerProvider) {
        return new ChangePasswordPresenter_Factory(changePasswordUseCaseProvider, eventTrackerProvider);
    }
}
