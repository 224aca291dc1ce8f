/*
 * Fetches the full drug list from the content API and converts the response with the base class's
 * transformResponseToList. It takes no parameters, so there is no prepare step.
 */
package co.renrorio.mckesson.data.interactor.content;

import co.renrorio.mckesson.data.api.content.ContentApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.ApiUseCase;
import co.renrorio.mckesson.data.model.content.drugList.Drug;

import java.util.List;

import rx.Observable;

public class GetDrugListUseCase extends ApiUseCase<List<Drug>> {

    private final ContentApi contentApi;

    public GetDrugListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ContentApi contentApi) {
        super(threadExecutor, postExecutionThread);
        this.contentApi = contentApi;

    }

    @Override
    protected Observable<List<Drug>> buildUseCaseObservable() {
        return contentApi
                .fetchDrugList()
                .map(this::transformResponseToList);
    }
}
