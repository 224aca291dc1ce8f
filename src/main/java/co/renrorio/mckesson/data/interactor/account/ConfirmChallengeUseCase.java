/*
 * Sends a challenge answer to the onboarding API and reduces the wrapped reply to its body.
 * prepare stores the link request key and the answer request. buildUseCaseObservable verifies both
 * were set and calls validateChallengeQuestion, and transformResponse maps a failed ApiResponse to
 * an error.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.ApiResponse;
import co.renrorio.mckesson.data.api.onboarding.OnboardingApi;
import co.renrorio.mckesson.data.api.onboarding.request.ChallengeAnswerRequest;
import co.renrorio.mckesson.data.api.onboarding.response.ChallengeAnswerResponse;
import co.renrorio.mckesson.data.exception.ServerFailureException;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;

import com.google.common.base.Preconditions;

import rx.Observable;

/**
 * Use case in charge of validating the answer to a challenge question.
 * <p>
 * Emits a {@link ServerFailureException} when the server reports a failure.
 */
public class ConfirmChallengeUseCase extends UseCase<ChallengeAnswerResponse> {

    private OnboardingApi onboardingApi;
    private ChallengeAnswerRequest challengeAnswerRequest;
    private String linkRequestKey;


    public ConfirmChallengeUseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   OnboardingApi onboardingApi) {
        super(threadExecutor, postExecutionThread);
        this.onboardingApi = onboardingApi;
    }

    /**
     * No null check happens here, so a null key or request is rejected only when the observable is
     * built.
     */
    public ConfirmChallengeUseCase prepare(String linkRequestKey, ChallengeAnswerRequest challengeAnswerRequest) {
        this.linkRequestKey = linkRequestKey;
        this.challengeAnswerRequest = challengeAnswerRequest;

        return this;
    }

    @Override
    protected Observable<ChallengeAnswerResponse> buildUseCaseObservable() {
        // Both checks throw IllegalStateException, so a missing prepare call fails before any
        // request is sent.
        Preconditions.checkState(linkRequestKey != null, "Link Request key must be set, did you forget to call prepare?");
        Preconditions.checkState(challengeAnswerRequest != null, "Challenge answer request must be set, did you forget to call prepare?");

        return onboardingApi
                .validateChallengeQuestion(linkRequestKey, challengeAnswerRequest)
                .flatMap(this::transformResponse);
    }

    /**
     * A response flagged as failed becomes a ServerFailureException error. Otherwise the body
     * alone is emitted, without the ApiResponse wrapper.
     */
    private Observable<ChallengeAnswerResponse> transformResponse(ApiResponse<ChallengeAnswerResponse> response) {
        if (response.hasFailed()) {
            return Observable.error(new ServerFailureException());
        }

        return Observable.just(response.getBody());
    }

}
