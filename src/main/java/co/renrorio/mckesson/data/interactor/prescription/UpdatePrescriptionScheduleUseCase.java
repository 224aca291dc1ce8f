/*
 * Updates or removes a prescription reminder schedule through the prescription API and emits the
 * resulting Schedule. prepare stores the patient, pharmacy key, schedule key, prescriptions and
 * action in mutable fields and returns this, so the call can be chained. buildUseCaseObservable
 * then reads those fields, so prepare must come first. A null schedule switches the operation from
 * update to delete.
 */
package co.renrorio.mckesson.data.interactor.prescription;

import co.renrorio.mckesson.data.api.prescription.PrescriptionApi;
import co.renrorio.mckesson.data.api.prescription.request.PrescriptionReminderRequest;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.ApiUseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.Schedule;

import com.google.common.base.Preconditions;

import java.util.List;

import rx.Observable;

public class UpdatePrescriptionScheduleUseCase extends ApiUseCase<Schedule> {
    private final PrescriptionApi prescriptionApi;

    private Patient patient;
    private String pharmacyKey;
    private String scheduleKey;
    private Schedule schedule;
    private Schedule.ActionType scheduleAction;
    private List<Prescription> prescriptions;

    public UpdatePrescriptionScheduleUseCase(PrescriptionApi prescriptionApi,
                                             ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.prescriptionApi = prescriptionApi;
    }

    public UpdatePrescriptionScheduleUseCase prepare(Patient patient,
                                                     String pharmacyKey,
                                                     Schedule schedule,
                                                     List<Prescription> prescriptions,
                                                     String scheduleKey,
                                                     Schedule.ActionType scheduleAction) {
        // checkNotNull rejects only null, so an empty key or an empty prescription list is
        // accepted. schedule and scheduleAction may stay null, because a null schedule selects
        // deletion.
        this.patient = Preconditions.checkNotNull(patient, "Patient must be non-empty.");
        this.pharmacyKey = Preconditions.checkNotNull(pharmacyKey, "Pharmacy key must be non-empty.");
        this.scheduleKey = Preconditions.checkNotNull(scheduleKey, "Schedule key must be non-empty.");
        this.prescriptions = Preconditions.checkNotNull(prescriptions, "Prescriptions must be non-empty.");
        this.schedule = schedule;
        this.scheduleAction = scheduleAction;

        return this;
    }

    @Override
    protected Observable<Schedule> buildUseCaseObservable() {
        // A missing schedule means the reminder is removed
        if (schedule == null) {
            // After a delete the server response is ignored and a local Schedule is emitted with
            // the stored scheduleAction and frequency NEVER, so callers receive a Schedule from
            // both branches. scheduleAction is null here if prepare was given null.
            return prescriptionApi.deletePrescriptionSchedule(patient.getPatientKey(), pharmacyKey, scheduleKey)
                    .map(v -> new Schedule(scheduleAction, Schedule.Frequency.NEVER));
        } else {
            // The update sends the schedule and the prescription list as one request and passes
            // the response through the inherited transformResponse.
            return prescriptionApi
                    .updatePrescriptionSchedule(patient.getPatientKey(), pharmacyKey, scheduleKey, createRequest())
                    .map(this::transformResponse);
        }
    }

    private PrescriptionReminderRequest createRequest() {
        return new PrescriptionReminderRequest(schedule, prescriptions);
    }
}
