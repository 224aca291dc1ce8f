/*
 * Asks the account API to validate a stored email and reports only completion or failure. prepare
 * stores a non-null email, and buildUseCaseObservable calls validateEmail, mapping every emitted
 * item to null.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;

import com.google.common.base.Preconditions;

import javax.inject.Inject;

import rx.Observable;

public class ValidateEmailUseCase extends UseCase<Void> {

    private final AccountApi accountApi;

    private String email;

    @Inject
    public ValidateEmailUseCase(
            AccountApi accountApi,
            PostExecutionThread postExecutionThread,
            ThreadExecutor threadExecutor
    ) {
        super(threadExecutor, postExecutionThread);
        this.accountApi = accountApi;
    }

    public ValidateEmailUseCase prepare(String email) {
        // A null email throws NullPointerException, and any previously stored email stays.
        this.email = Preconditions.checkNotNull(email, "Email must be set.");

        return this;
    }

    @Override
    protected Observable<Void> buildUseCaseObservable() {
        Preconditions.checkState(email != null, "Email must be set, did you forget to call prepare?");

        // Mapping to null discards the API's result so the stream's type matches Void.
        return accountApi.validateEmail(email).map(v -> null);
    }
}
