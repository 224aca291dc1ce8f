/*
 * Fetches the application FAQ from the content API and emits it as a list of FAQ groups.
 */
package co.renrorio.mckesson.data.interactor.content

import co.renrorio.mckesson.data.api.content.ContentApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.content.faq.FaqGroup
import rx.Observable

/**
 * This use case returns the application FAQ
 */
class GetFaqUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val contentApi: ContentApi
) : ApiUseCase<List<FaqGroup>>(threadExecutor, postExecutionThread) {

    /**
     * Each fetchFaq response is passed to the inherited transformResponseToList to build the
     * emitted list.
     */
    override fun buildUseCaseObservable(): Observable<List<FaqGroup>> =
        contentApi.fetchFaq()
            .map {transformResponseToList(it)}
}
