/*
 * Asks the account API whether a given security answer is correct and emits the Boolean the server
 * returns. prepare stores the answer and returns the same instance for chaining, and
 * buildUseCaseObservable sends whatever answer is stored at that moment; a failed response becomes
 * a ServerFailureException error.
 */
package co.renrorio.mckesson.data.interactor.account.security;

import co.renrorio.mckesson.data.api.ApiResponse;
import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.exception.ServerFailureException;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;
import co.renrorio.mckesson.data.model.account.security.SecurityAnswer;

import com.google.common.base.Preconditions;

import javax.inject.Inject;

import rx.Observable;

public class ValidateSecurityQuestionUseCase extends UseCase<Boolean> {

    private final AccountApi accountApi;

    private SecurityAnswer securityAnswer;


    @Inject
    public ValidateSecurityQuestionUseCase(AccountApi accountApi,
            PostExecutionThread thread,
            ThreadExecutor executor) {
        super(executor, thread);
        this.accountApi = accountApi;
    }

    public ValidateSecurityQuestionUseCase prepare(SecurityAnswer securityAnswer) {
        // checkNotNull throws on null with this message and otherwise returns its argument, so the
        // check and the assignment happen in one step.
        this.securityAnswer = Preconditions.checkNotNull(securityAnswer, "Security question must be set.");
        return this;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        return accountApi
                .validateSecurityQuestion(securityAnswer)
                .flatMap(this::transformResponse);
    }

    private Observable<Boolean> transformResponse(ApiResponse<Boolean> response) {
        if (response.hasFailed()) {
            return Observable.error(new ServerFailureException());
        }

        // Only reached when the response did not fail, so the emitted Boolean comes from a
        // successful call.
        return Observable.just(response.getBody());
    }
}
