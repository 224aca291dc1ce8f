/*
 * Fetches the details of one drug from the content API using three identifiers. Callers set the
 * identifiers through prepare, which rejects nulls at once. buildUseCaseObservable checks them
 * again so that building before prepare fails with a clear message. The API response is then
 * converted by the transformResponse method that ApiUseCase provides.
 */
package co.renrorio.mckesson.data.interactor.content;

import co.renrorio.mckesson.data.api.content.ContentApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.ApiUseCase;
import co.renrorio.mckesson.data.model.content.drugList.DrugDetails;

import com.google.common.base.Preconditions;

import java.util.List;

import rx.Observable;

public class GetDrugDetailsUseCase extends ApiUseCase<List<DrugDetails>> {

    private final ContentApi contentApi;
    /**
     * Mutable and overwritten by each prepare call, so one instance can be reused for different
     * drugs.
     */
    private String drugId;
    private String commonNameId;
    private String contentFormatId;

    public GetDrugDetailsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ContentApi contentApi) {
        super(threadExecutor, postExecutionThread);
        this.contentApi = contentApi;
    }

    public GetDrugDetailsUseCase prepare(String drugId, String commonNameId, String contentFormatId) {
        // checkNotNull throws NullPointerException with this message and otherwise returns the
        // argument, so the check and the assignment happen in one step.
        this.drugId = Preconditions.checkNotNull(drugId, "Drug id must be set.");
        this.commonNameId = Preconditions.checkNotNull(commonNameId, "Common name id must be set.");
        this.contentFormatId = Preconditions.checkNotNull(contentFormatId, "Content format id must be set.");
        return this;
    }

    @Override
    protected Observable<List<DrugDetails>> buildUseCaseObservable() {
        // These checks only fail if prepare was never called, because prepare already rejects
        // nulls.
        Preconditions.checkState(drugId != null, "Drug id must be set, did you forget to call prepare?");
        Preconditions.checkState(commonNameId != null, "Common name id must be set, did you forget to call prepare?");
        Preconditions.checkState(contentFormatId != null, "Content format id must be set, did you forget to call prepare?");

        return contentApi
                .fetchDrugDetails(drugId, commonNameId, contentFormatId)
                .map(this::transformResponse);
    }
}
