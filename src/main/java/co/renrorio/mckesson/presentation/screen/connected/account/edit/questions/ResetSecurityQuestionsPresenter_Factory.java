/*
 * Produces a ResetSecurityQuestionsPresenter from four providers. The account and the two
 * security-question use cases go into the constructor, and the event tracker is injected into the
 * base presenter's fields right after. Every get call asks each provider again, so whether
 * instances are shared depends on the providers passed in, not on this class.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.questions;

import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionsUseCase;
import co.renrorio.mckesson.data.interactor.account.security.ResetSecurityQuestionsUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetSecurityQuestionsPresenter_Factory implements Factory<ResetSecurityQuestionsPresenter> {
    private final Provider<Account> accountProvider;
    private final Provider<GetSecurityQuestionsUseCase> getSecurityQuestionsUseCaseProvider;
    private final Provider<ResetSecurityQuestionsUseCase> resetSecurityQuestionUseCaseProvider;
    private final Provider<EventTracker> eventTrackerProvider;

    public ResetSecurityQuestionsPresenter_Factory(Provider<Account> accountProvider, Provider<GetSecurityQuestionsUseCase> getSecurityQuestionsUseCaseProvider, Provider<ResetSecurityQuestionsUseCase> resetSecurityQuestionUseCaseProvider, Provider<EventTracker> eventTrackerProvider) {
        this.accountProvider = accountProvider;
        this.getSecurityQuestionsUseCaseProvider = getSecurityQuestionsUseCaseProvider;
        this.resetSecurityQuestionUseCaseProvider = resetSecurityQuestionUseCaseProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    @Override
    public ResetSecurityQuestionsPresenter get() {
        // Arguments follow the presenter constructor's order: account, then the get-questions use
        // case, then the reset use case. The Account arrives here as a value, whereas the other
        // presenters in this package receive an AccountProvider.
        ResetSecurityQuestionsPresenter instance = new ResetSecurityQuestionsPresenter(accountProvider.get(), getSecurityQuestionsUseCaseProvider.get(), resetSecurityQuestionUseCaseProvider.get());
        BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
        return instance;
    }

    /**
     * Static entry point that only wraps the providers without calling them, so no dependency is
     * created until get runs.
     */
    public static Factory<ResetSecurityQuestionsPresenter> create(Provider<Account> accountProvider, Provider<GetSecurityQuestionsUseCase> getSecurityQuestionsUseCaseProvider, Provider<ResetSecurityQuestionsUseCase> resetSecurityQuestionUseCaseProvider, Provider<EventTracker> eventTrackerProvider) {
        return new ResetSecurityQuestionsPresenter_Factory(accountProvider, getSecurityQuestionsUseCaseProvider, resetSecurityQuestionUseCaseProvider, eventTrackerProvider);
    }
}
