/*
 * Supplies the privacy policy either from the local policy repository or from the content API, as
 * chosen by the flag set in prepare. Both paths share one remote chain: the response is checked
 * and turned into a Policy, then tagged and stored in the repository before it is emitted. A
 * failed response becomes a ServerFailureException and is never stored.
 */
package co.renrorio.mckesson.data.interactor.content;

import co.renrorio.mckesson.data.api.ApiResponse;
import co.renrorio.mckesson.data.api.content.ContentApi;
import co.renrorio.mckesson.data.exception.ServerFailureException;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;
import co.renrorio.mckesson.data.model.content.Policy;
import co.renrorio.mckesson.data.repository.PolicyRepository;

import rx.Observable;

public class GetPrivacyPolicyUseCase extends UseCase<Policy> {

    /**
     * Defaults to false, so building without calling prepare takes the remote path.
     */
    private boolean fetchLocally;

    private final ContentApi contentApi;
    private final PolicyRepository policyRepository;

    public GetPrivacyPolicyUseCase(ContentApi contentApi,
                                   PolicyRepository policyRepository,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.contentApi = contentApi;
        this.policyRepository = policyRepository;
    }

    public GetPrivacyPolicyUseCase prepare(boolean fetchLocally) {
        this.fetchLocally = fetchLocally;
        return this;
    }

    @Override
    protected Observable<Policy> buildUseCaseObservable() {
        return fetchLocally ? fetchLocally() : fetchRemotely();
    }

    private Observable<Policy> fetchLocally() {
        // The repository is read when the observable is built, not when it is subscribed.
        Policy privacyPolicy = policyRepository.getPrivacyPolicy();
        if (privacyPolicy != null) {
            return Observable.just(privacyPolicy);
        }

        // On a cache miss this falls back to the remote chain, so the result is cached for later
        // local calls.
        return contentApi.fetchPrivacyPolicy()
                .flatMap(this::transformResponse)
                .flatMap(this::saveLocally);
    }

    private Observable<Policy> fetchRemotely() {
        return contentApi.fetchPrivacyPolicy()
                .flatMap(this::transformResponse)
                .flatMap(this::saveLocally);
    }

    private Observable<Policy> saveLocally(Policy policy) {
        // The content type is set before storing because the same PolicyRepository also holds
        // terms of use, which are tagged TERMS_OF_USE.
        policy.setContentType(Policy.ContentType.PRIVACY_POLICY);
        policyRepository.set(policy);
        return Observable.just(policy);
    }

    private Observable<Policy> transformResponse(ApiResponse<Policy> privacyPolicyApiResponse) {
        // Returning an error ends the chain here, so saveLocally never runs for a failed response.
        if (privacyPolicyApiResponse.hasFailed()) {
            return Observable.error(new ServerFailureException());
        }

        return Observable.just(privacyPolicyApiResponse.getBody());
    }
}
