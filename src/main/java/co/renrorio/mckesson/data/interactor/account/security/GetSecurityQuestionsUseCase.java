/*
 * Loads the security questions from the content API, which delivers them in groups, and flattens
 * every group into one list of questions. A failed response becomes a ServerFailureException error
 * instead. The base class receives the executor and post-execution thread and drives
 * buildUseCaseObservable.
 */
package co.renrorio.mckesson.data.interactor.account.security;

import co.renrorio.mckesson.data.api.ApiResponse;
import co.renrorio.mckesson.data.api.content.ContentApi;
import co.renrorio.mckesson.data.exception.ServerFailureException;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;
import co.renrorio.mckesson.data.model.account.security.SecurityQuestion;
import co.renrorio.mckesson.data.model.account.security.SecurityQuestionGroup;

import com.google.common.collect.FluentIterable;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetSecurityQuestionsUseCase extends UseCase<List<SecurityQuestion>> {

    private final ContentApi contentApi;

    @Inject
    public GetSecurityQuestionsUseCase(ContentApi contentApi,
            PostExecutionThread thread,
            ThreadExecutor executor) {
        super(executor, thread);
        this.contentApi = contentApi;
    }

    @Override
    protected Observable<List<SecurityQuestion>> buildUseCaseObservable() {
        return contentApi
                .fetchSecurityQuestions()
                .flatMap(this::transformResponse);
    }

    private Observable<List<SecurityQuestion>> transformResponse(ApiResponse<List<SecurityQuestionGroup>> response) {
        if (response.hasFailed()) {
            return Observable.error(new ServerFailureException());
        }
        // Questions keep group order, then their order inside each group: groups of 3 and 2
        // questions yield one list of 5 with the first group's three first. An empty group list
        // yields an empty list rather than an error. The result is a Guava ImmutableList.
        return Observable.just(FluentIterable.from(response.getBody())
                .transformAndConcat(SecurityQuestionGroup::getQuestions)
                .toList()
        );
    }
}
