/*
 * Submits a patient's chosen products, phone number and pickup time to a pharmacy and reports only
 * that the call finished. prepare builds the request up front and stores the two keys.
 * buildUseCaseObservable checks that all three are set, sends the request and discards the reply.
 */
package co.renrorio.mckesson.data.interactor.shopping

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi
import co.renrorio.mckesson.data.api.pharmacy.request.SubmitShoppingListRequest
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.data.model.shopping.ChosenProducts

import com.google.common.base.Preconditions

import org.threeten.bp.LocalDateTime

import rx.Observable

class SubmitShoppingListUseCase constructor(private var pharmacyApi: PharmacyApi,
                                            postExecutionThread: PostExecutionThread,
                                            threadExecutor: ThreadExecutor)
    : UseCase<Void>(threadExecutor, postExecutionThread) {

    private var pharmacyKey: String? = null
    private var patientKey: String? = null
    /**
     * Built once in prepare, so each run sends the products, phone number and pickup time from the
     * latest prepare call.
     */
    private var submitShoppingListRequest: SubmitShoppingListRequest? = null

    fun prepare(pharmacyKey: String,
                patientKey: String,
                phone: String,
                pickupTime: LocalDateTime,
                chosenProducts: ChosenProducts): SubmitShoppingListUseCase {

        this.pharmacyKey = pharmacyKey
        this.patientKey = patientKey
        this.submitShoppingListRequest = SubmitShoppingListRequest.newRequest(chosenProducts, phone, pickupTime)
        return this
    }


    override fun buildUseCaseObservable(): Observable<Void> {
        // Each check throws IllegalStateException with its own message while its field is still
        // null. The checks run in this order.
        Preconditions.checkState(pharmacyKey != null, "Pharmacy key must be set, did you forget to call prepare?")
        Preconditions.checkState(patientKey != null, "Patient key must be set, did you forget to call prepare?")
        Preconditions.checkState(submitShoppingListRequest != null, "SubmitShoppingListRequest key must be set, did you forget to call prepare?")

        // The API takes the request, the patient key and then the pharmacy key. Each reply is
        // mapped to null, the only value a Void can hold, so subscribers get a signal that carries
        // no data.
        return pharmacyApi.submitShoppingList(submitShoppingListRequest!!, patientKey!!, pharmacyKey!!).map { null }
    }
}
