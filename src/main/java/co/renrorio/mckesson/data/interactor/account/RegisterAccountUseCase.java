/*
 * Registers an account. prepare stores a non-null RegisterAccountRequest, buildUseCaseObservable
 * sends it through AccountApi.register, and transformResponse turns the wrapped ApiResponse into
 * either its body or a ServerFailureException error. The request field persists between runs, so a
 * later build reuses the last prepared request.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.ApiResponse;
import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest;
import co.renrorio.mckesson.data.api.account.response.RegisterAccountResponse;
import co.renrorio.mckesson.data.exception.ServerFailureException;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;

import com.google.common.base.Preconditions;

import javax.inject.Inject;

import rx.Observable;

public class RegisterAccountUseCase extends UseCase<RegisterAccountResponse> {

    private final AccountApi accountApi;

    private RegisterAccountRequest registerAccountRequest;

    @Inject
    public RegisterAccountUseCase(
            AccountApi accountApi,
            PostExecutionThread postExecutionThread,
            ThreadExecutor threadExecutor
    ) {
        super(threadExecutor, postExecutionThread);
        this.accountApi = accountApi;
    }

    public RegisterAccountUseCase prepare(RegisterAccountRequest registerAccountRequest) {
        // A null request throws NullPointerException and leaves any earlier request in place.
        this.registerAccountRequest = Preconditions.checkNotNull(registerAccountRequest, "RegisterAccountRequest must be set.");
        return this;
    }

    @Override
    protected Observable<RegisterAccountResponse> buildUseCaseObservable() {
        // Throws IllegalStateException when prepare never succeeded.
        Preconditions.checkState(registerAccountRequest != null, "RegisterAccountRequest must be set, did you forget to call prepare?");

        return accountApi.register(registerAccountRequest).flatMap(this::transformResponse);
    }

    private Observable<RegisterAccountResponse> transformResponse(ApiResponse<RegisterAccountResponse> response) {
        // A failed response becomes an error signal, so subscribers handle it in onError.
        // Otherwise the body is emitted unchanged.
        if (response.hasFailed()) {
            return  Observable.error(new ServerFailureException());
        } else {
            return Observable.just(response.getBody());
        }
    }
}
