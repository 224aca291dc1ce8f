package co.renrorio.mckesson.data.interactor.content;

import co.renrorio.mckesson.data.api.ApiResponse;
import co.renrorio.mckesson.data.api.content.ContentApi;
import co.renrorio.mckesson.data.exception.ServerFailureException;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;
import co.renrorio.mckesson.data.model.content.Policy;
import co.renrorio.mckesson.data.repository.PolicyRepository;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;

import org.threeten.bp.Instant;

import javax.inject.Inject;

import rx.Observable;

/**
 * Fetches the terms of use from the server and uses updatedAt to decide whether they must be shown
 * to the user again.
 */
public class GetTermsOfUseUseCase extends UseCase<Policy> {

    private boolean fetchLocally;

    private final ContentApi contentApi;
    private final PolicyRepository policyRepository;
    private final TermsOfUsePreferencesRepository termsOfUsePreferencesRepository;

    @Inject
    public GetTermsOfUseUseCase(ContentApi contentApi,
                                PolicyRepository policyRepository,
                                TermsOfUsePreferencesRepository termsOfUsePreferencesRepository,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.contentApi = contentApi;
        this.policyRepository = policyRepository;
        this.termsOfUsePreferencesRepository = termsOfUsePreferencesRepository;
    }

    public GetTermsOfUseUseCase prepare(boolean fetchLocally) {
        this.fetchLocally = fetchLocally;
        return this;
    }

    @Override
    protected Observable<Policy> buildUseCaseObservable() {
        return fetchRemotely();
    }

    private Observable<Policy> fetchRemotely() {
        return contentApi.fetchTermsOfUse()
                .flatMap(this::transformResponse)
                .flatMap(this::saveLocally);

    }

    private Observable<Policy> saveLocally(Policy policy) {
        // The show flag is written on every successful fetch, so an unchanged policy resets an
        // earlier true to false.
        boolean shouldShowTerms = shouldUpdate(policy);
        termsOfUsePreferencesRepository.setShowTerms(shouldShowTerms);
        if (shouldShowTerms) {
            //In case of the terms of use has been changed save the new value
            policy.setContentType(Policy.ContentType.TERMS_OF_USE);
            policyRepository.set(policy);
            //Also flag the local save flag to not saved
            termsOfUsePreferencesRepository.clearSavedToBackend();
        }
        return Observable.just(policy);
    }

    /**
     * Return true if the new policy must be update locally
     * By default will be update if is the first case or if the
     * actual terms is more recent that the one saved locally
     * @param newPolicy Policy
     * @return boolean
     */
    private boolean shouldUpdate(Policy newPolicy) {
        // With a last update of 10:00 and updatedAt of 11:00 this returns true. Equal times return
        // false, because isBefore is strict.
        Instant lastUpdate = termsOfUsePreferencesRepository.getLastUpdate();
        return newPolicy.getUpdatedAt() == null || //If we don't know the update ad we must update it, just in case
                lastUpdate == null || //if the last update is null it means is the first time
                lastUpdate.isBefore(newPolicy.getUpdatedAt()); //The actual update is more recent
    }

    /**
     * On failure neither the show flag nor the stored policy is touched, since saveLocally only
     * runs on success.
     */
    private Observable<Policy> transformResponse(ApiResponse<Policy> policyApiResponse) {
        if (policyApiResponse.hasFailed()) {
            return Observable.error(new ServerFailureException());
        }

        return Observable.just(policyApiResponse.getBody());
    }
}
