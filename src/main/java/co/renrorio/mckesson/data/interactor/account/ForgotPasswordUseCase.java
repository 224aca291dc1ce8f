/*
 * Starts the forgot-password request through the account API. prepare must be called first with a
 * ForgotPasswordRequest. buildUseCaseObservable then returns the API observable unchanged, so its
 * items and errors reach the subscriber as they are.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.account.request.ForgotPasswordRequest;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;

import com.google.common.base.Preconditions;

import rx.Observable;

/**
 * Use case in charge of executing the forgot password operation.
 */
public class ForgotPasswordUseCase extends UseCase<Void> {

    private final AccountApi accountApi;
    private ForgotPasswordRequest forgotPasswordRequest;

    public ForgotPasswordUseCase(AccountApi accountApi,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.accountApi = accountApi;
    }

    public ForgotPasswordUseCase prepare(ForgotPasswordRequest forgotPasswordRequest) {

        // A null request throws NullPointerException here, before anything is stored.
        this.forgotPasswordRequest = Preconditions.checkNotNull(forgotPasswordRequest, "ForgotPasswordRequest must be set.");

        return this;
    }

    @Override
    protected Observable<Void> buildUseCaseObservable() {
        // Throws IllegalStateException if the observable is built before prepare.
        Preconditions.checkState(this.forgotPasswordRequest != null, "ForgotPasswordRequest must be set, did you forget to call prepare?");

        return this.accountApi.forgotPassword(this.forgotPasswordRequest);
    }

}
