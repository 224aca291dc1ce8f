/*
 * Fetches one prescription for a patient at a pharmacy and emits it. prepare must run first,
 * because each of the three keys is a lateinit field and reading it unset throws.
 */
package co.renrorio.mckesson.data.interactor.prescription

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.prescription.Prescription

import rx.Observable

class GetPrescriptionUseCase
constructor(threadExecutor: ThreadExecutor,
            postExecutionThread: PostExecutionThread,
            private val prescriptionApi: PrescriptionApi)
    : ApiUseCase<Prescription>(threadExecutor, postExecutionThread) {

    private lateinit var patientKey: String
    private lateinit var prescriptionKey: String
    private lateinit var pharmacyKey: String

    // The parameter order is patient, pharmacy, prescription, but the API call takes patient,
    // pharmacy and then prescription. All are plain strings, so swapped arguments still compile.
    fun prepare(patientKey: String, pharmacyKey: String, prescriptionKey: String): GetPrescriptionUseCase {
        this.patientKey = patientKey
        this.pharmacyKey = pharmacyKey
        this.prescriptionKey = prescriptionKey
        return this
    }

    override fun buildUseCaseObservable(): Observable<Prescription> {
        // flatMap lets the inherited getResponseBody return its own Observable for each response.
        return prescriptionApi.getPrescription(patientKey, pharmacyKey, prescriptionKey)
                .flatMap { getResponseBody(it) }
    }
}
