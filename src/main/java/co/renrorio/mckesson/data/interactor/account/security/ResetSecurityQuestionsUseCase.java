/*
 * Sends a security answer to the account API as part of a full account update. Callers must call
 * prepare before executing: prepare builds an UpdateAccountRequest from the account and the answer
 * and stores it in a field, and buildUseCaseObservable sends that stored request. The stored
 * request stays until the next prepare call replaces it.
 */
package co.renrorio.mckesson.data.interactor.account.security;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.account.request.UpdateAccountRequest;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.account.security.SecurityAnswer;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import javax.inject.Inject;

import rx.Observable;

public class ResetSecurityQuestionsUseCase extends UseCase<Void>{

    private final AccountApi accountApi;

    /**
     * Null until prepare runs; read by buildUseCaseObservable.
     */
    private UpdateAccountRequest updateAccountRequest;

    @Inject
    public ResetSecurityQuestionsUseCase(AccountApi accountApi,
            PostExecutionThread thread,
            ThreadExecutor executor) {
        super(executor, thread);
        this.accountApi = accountApi;
    }

    public ResetSecurityQuestionsUseCase prepare(Account account,
            SecurityAnswer securityAnswer) {
        // A null answer throws NullPointerException with this message before any request is built.
        Preconditions.checkNotNull(securityAnswer, "The security answer must be set.");
        this.updateAccountRequest = createRequest(account, securityAnswer);
        return this;
    }

    private UpdateAccountRequest createRequest(Account account,
            SecurityAnswer securityAnswer) {
        // Account values are read when prepare runs, so changes made to the account afterwards are
        // not sent. The answer is wrapped in a new one-element list.
        return new UpdateAccountRequest(
                account.getNickname(),
                account.getFirstName(),
                account.getLastName(),
                account.getBadgeColor(),
                account.getBirthDate(),
                account.getAddress(),
                account.getCity(),
                account.getProvince(),
                account.getPostalCode(),
                account.getPhone(),
                account.isOptingInCommunications(),
                account.isOptingInRewardProgram(),
                Lists.newArrayList(securityAnswer),
                account.isOptingInRewardProgram()
        );
    }

    @Override
    protected Observable<Void> buildUseCaseObservable() {
        // Executing without prepare throws IllegalStateException here instead of sending a null
        // request.
        Preconditions.checkState(updateAccountRequest != null, "Request must be set, did you forget to call prepare?");
        return accountApi.updateAccount(updateAccountRequest);
    }
}
