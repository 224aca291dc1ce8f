/*
 * Loads the shopping categories for a pharmacy and emits them as one list. prepare stores the key,
 * buildUseCaseObservable checks it and calls the pharmacy API, and transformResponse turns each
 * response into a stream of its body.
 */
package co.renrorio.mckesson.data.interactor.shopping

import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.data.model.shopping.ShoppingCategory

import com.google.common.base.Preconditions

import java.util.ArrayList

import rx.Observable

class GetShoppingCategoriesUseCase constructor(private var pharmacyApi: PharmacyApi,
                                               postExecutionThread: PostExecutionThread,
                                               threadExecutor: ThreadExecutor)
    : UseCase<ArrayList<ShoppingCategory>>(threadExecutor, postExecutionThread) {

    /**
     * Nullable rather than lateinit, so a missing prepare call is caught by the explicit check
     * below with a readable message.
     */
    private var pharmacyKey: String? = null

    fun prepare(pharmacyKey: String): GetShoppingCategoriesUseCase {
        this.pharmacyKey = pharmacyKey
        return this
    }

    override fun buildUseCaseObservable(): Observable<ArrayList<ShoppingCategory>> {
        // Guava's checkState throws IllegalStateException with this message when the key is still
        // null.
        Preconditions.checkState(pharmacyKey != null, "Pharmacy key must be set, did you forget to call prepare?")
        return pharmacyApi.fetchShoppingCategories(pharmacyKey!!).flatMap { transformResponse(it) }
    }

    /**
     * Wraps the body in a one-item Observable. It is internal, so other code in the same module
     * can call it directly.
     */
    internal fun transformResponse(response: ApiResponse<ArrayList<ShoppingCategory>>): Observable<ArrayList<ShoppingCategory>> {
        return Observable.just(response.body)
    }
}
