package co.renrorio.mckesson.data.interactor

import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.exception.ServerFailureException
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor

import com.google.common.collect.Lists

import rx.Observable

abstract class ApiUseCase<T> constructor(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) :
    UseCase<T>(threadExecutor, postExecutionThread) {

    /**
     * Extract actual result from API response.
     *
     * @param response API call result
     * @param <R> Response model type
     * @return Actual response object
     */
    fun <R> transformResponse(response: ApiResponse<R>): R {
        // Returns the body without checking whether the response failed.
        return response.body
    }

    /**
     * Extract actual result from API list response.
     *
     * @param response API call result
     * @param <R> Response model type
     * @return Actual response object
     */
    fun <R> transformResponseToList(response: ApiResponse<List<R>>): List<R> {
        // An absent body yields an empty list, so callers never receive null here.
        return if (response.getBody() == null) Lists.newArrayList() else response.getBody()
    }

    fun getResponseBody(response: ApiResponse<T>): Observable<T> {
        // A missing body becomes a ServerFailureException error instead of an emitted value.
        return if (response.getBody() == null) Observable.error<T>(ServerFailureException()) else Observable.just(response.getBody())
    }
}
