/*
 * Sends a medsync request for a patient at a pharmacy through the pharmacy API, using the
 * ApiUseCase base class with the given executors. prepare stores the two keys and the contact
 * details. buildUseCaseObservable then sends the contact fields in a RequestMedsyncRequest body
 * and the keys as separate arguments.
 */
package co.renrorio.mckesson.data.interactor.pharmacy

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi
import co.renrorio.mckesson.data.api.pharmacy.request.RequestMedsyncRequest
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import rx.Observable

class RequestMedsyncUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val pharmacyApi: PharmacyApi
) : ApiUseCase<Void>(threadExecutor, postExecutionThread) {

    /**
     * These fields are public and lateinit. Reading any of them before prepare or a direct
     * assignment has set it throws, and outside code can change them between prepare and the
     * build.
     */
    lateinit var pharmacyKey: String
    lateinit var patientKey: String
    lateinit var firstName: String
    lateinit var lastName: String
    lateinit var email: String
    lateinit var phone: String

    fun prepare(
        patientKey: String,
        pharmacyKey: String,
        firstName: String,
        lastName: String,
        email: String,
        phone: String
    ): RequestMedsyncUseCase {
        this.pharmacyKey = pharmacyKey
        this.patientKey = patientKey
        this.firstName = firstName
        this.lastName = lastName
        this.email = email
        this.phone = phone
        return this
    }

    /**
     * The keys go after the body, with the patient key before the pharmacy key.
     */
    override fun buildUseCaseObservable(): Observable<Void> =
        pharmacyApi.requestMedsync(
            RequestMedsyncRequest(firstName, lastName, email, phone),
            patientKey,
            pharmacyKey
        )
}
