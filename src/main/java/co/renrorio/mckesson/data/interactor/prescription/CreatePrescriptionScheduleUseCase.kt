/*
 * Sends a reminder schedule for a list of prescriptions to the prescription API and emits the
 * resulting Schedule. Call prepare first: building the observable before that reads an unset
 * lateinit field and throws UninitializedPropertyAccessException.
 */
package co.renrorio.mckesson.data.interactor.prescription

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi
import co.renrorio.mckesson.data.api.prescription.request.PrescriptionReminderRequest
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.Schedule

import rx.Observable

class CreatePrescriptionScheduleUseCase
constructor(private val prescriptionApi: PrescriptionApi,
            threadExecutor: ThreadExecutor,
            postExecutionThread: PostExecutionThread)
    : ApiUseCase<Schedule>(threadExecutor, postExecutionThread) {

    // Only its patientKey is read, when the API call is made; the next prepare call overwrites it.
    private lateinit var patient: Patient
    private lateinit var pharmacyKey: String
    private lateinit var schedule: Schedule
    private lateinit var prescriptions: List<Prescription>

    // Built anew on each run from the schedule and prescriptions last passed to prepare.
    private fun createRequest() = PrescriptionReminderRequest(schedule, prescriptions)

    // Returns this so the call can be chained straight into execution.
    fun prepare(patient: Patient, pharmacyKey: String, schedule: Schedule, prescriptions: List<Prescription>): CreatePrescriptionScheduleUseCase {
        this.patient = patient
        this.pharmacyKey = pharmacyKey
        this.schedule = schedule
        this.prescriptions = prescriptions
        return this
    }

    override fun buildUseCaseObservable(): Observable<Schedule> {
        // Each API response is passed through the inherited transformResponse.
        return prescriptionApi.createPrescriptionSchedule(patient.patientKey, pharmacyKey, createRequest())
                .map { transformResponse(it) }
    }
}
