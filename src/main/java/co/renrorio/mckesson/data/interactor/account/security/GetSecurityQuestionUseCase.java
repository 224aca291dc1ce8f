/*
 * Fetches one security question from the account API and turns its response wrapper into either
 * the question itself or a ServerFailureException error. The constructor hands the executor and
 * post-execution thread to the UseCase base class, which calls buildUseCaseObservable, and
 * transformResponse is applied to each response the API emits.
 */
package co.renrorio.mckesson.data.interactor.account.security;

import co.renrorio.mckesson.data.api.ApiResponse;
import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.exception.ServerFailureException;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;
import co.renrorio.mckesson.data.model.account.security.SecurityQuestion;

import javax.inject.Inject;

import rx.Observable;

public class GetSecurityQuestionUseCase extends UseCase<SecurityQuestion> {

    private final AccountApi accountApi;

    @Inject
    public GetSecurityQuestionUseCase(AccountApi accountApi,
            PostExecutionThread thread,
            ThreadExecutor executor) {
        super(executor, thread);
        this.accountApi = accountApi;
    }

    @Override
    protected Observable<SecurityQuestion> buildUseCaseObservable() {
        return accountApi.getSecurityQuestion()
                .flatMap(this::transformResponse);
    }

    /**
     * A failed response becomes an error stream and its body is never read; otherwise the body is
     * emitted as the single item.
     */
    private Observable<SecurityQuestion> transformResponse(ApiResponse<SecurityQuestion> response) {
        if (response.hasFailed()) {
            return Observable.error(new ServerFailureException());
        }
        return Observable.just(response.getBody());
    }
}
