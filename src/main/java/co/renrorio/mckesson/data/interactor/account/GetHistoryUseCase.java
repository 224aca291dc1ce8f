/*
 * Collects the history of every patient on the stored account, per pharmacy.
 * buildUseCaseObservable reads the account lazily and fans out over its patients. For each patient
 * it fetches the pharmacy list and the full record of each pharmacy, then asks the account API for
 * that pair's history. Every emitted HistoryActionList is tagged with its patient and pharmacy by
 * setupHistoryActions, so subscribers receive several lists, one per pair, rather than one merged
 * result.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.ApiResponse;
import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.patient.PatientApi;
import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi;
import co.renrorio.mckesson.data.exception.ServerFailureException;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.account.HistoryActionList;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.provider.AccountProvider;

import java.util.List;

import rx.Observable;

public class GetHistoryUseCase extends UseCase<HistoryActionList> {

    private AccountApi accountApi;

    private PatientApi patientApi;

    private PharmacyApi pharmacyApi;

    private AccountProvider accountProvider;

    protected GetHistoryUseCase(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               AccountApi accountApi,
                               PatientApi patientApi,
                               PharmacyApi pharmacyApi,
                               AccountProvider accountProvider) {
        super(threadExecutor, postExecutionThread);
        this.accountApi = accountApi;
        this.patientApi = patientApi;
        this.pharmacyApi = pharmacyApi;
        this.accountProvider = accountProvider;
    }

    @Override
    protected Observable<HistoryActionList> buildUseCaseObservable() {

        // fromCallable defers provide until subscription, so the account is read again on every
        // subscription.
        final Observable<Account> account = Observable.fromCallable(() -> accountProvider.provide());

        // A failed pharmacy list or pharmacy fetch raises ServerFailureException, and flatMap then
        // ends the whole stream for all patients. A failed history call only drops that one pair.
        // The defaultIfEmpty list is built each time the per-patient lambda runs, with a null
        // pharmacy. It is emitted only when that patient produced nothing, for example when there
        // are no pharmacies or every history call failed. Because flatMap merges inner streams,
        // lists from different patients may arrive interleaved.
        return account
                .flatMap(this::getPatients)
                .flatMap(Observable::from)
                .flatMap(patient -> patientApi.getPatientPharmacies(patient.getPatientKey())
                        .flatMap(this::transformPatientPharmacyResponse)
                        .flatMap(Observable::from)
                        .flatMap(patientPharmacy -> pharmacyApi.fetchPharmacy(patientPharmacy.getPharmacy().getPharmacyKey()))
                        .flatMap(this::transformPharmacyResponse)
                        .flatMap(pharmacy -> getPatientHistory(patient, pharmacy))
                        .defaultIfEmpty(setupHistoryActions(new HistoryActionList(), null, patient))); // default list for the patient when no history was loaded
    }

    private Observable<HistoryActionList> getPatientHistory(final Patient patient, final Pharmacy pharmacy) {

        return accountApi.getHistory(patient.getPatientKey(), pharmacy.getPharmacyKey())
                .flatMap(response -> transformHistoryResponse(response, pharmacy, patient)); // set pharmacy and patient
    }

    private Observable<List<Patient>> getPatients(final Account account) {

        return Observable.just(account.getPatients());
    }

    /**
     * A failure becomes an empty observable rather than an error, so this pharmacy is silently
     * skipped. If no pair for the patient succeeds, the defaultIfEmpty fallback takes over.
     */
    private Observable<HistoryActionList> transformHistoryResponse(ApiResponse<HistoryActionList> response, Pharmacy pharmacy, Patient patient) {

        if (response.hasFailed()) {

            return Observable.empty();
        }

        final HistoryActionList body = response.getBody();
        setupHistoryActions(body, pharmacy, patient);

        return Observable.just(body);
    }

    /**
     * Failure here aborts the entire history load, unlike a failed history call.
     */
    private Observable<List<PatientPharmacy>> transformPatientPharmacyResponse(ApiResponse<List<PatientPharmacy>> response) {

        if (response.hasFailed()) {

            return Observable.error(new ServerFailureException());
        }

        return Observable.just(response.getBody());
    }

    private Observable<Pharmacy> transformPharmacyResponse(ApiResponse<Pharmacy> response) {

        if (response.hasFailed()) {

            return Observable.error(new ServerFailureException());
        }

        return Observable.just(response.getBody());
    }

    /**
     * This will set pharmacy and patient to historyActionList
     *
     * @param pharmacy null when no history could be loaded for the patient
     */
    private HistoryActionList setupHistoryActions(final HistoryActionList historyActionList, final Pharmacy pharmacy, final Patient patient) {

        // Mutates and returns the same object, so the response body itself carries the patient and
        // pharmacy.
        historyActionList.setPatient(patient);
        historyActionList.setPharmacy(pharmacy);

        return historyActionList;
    }
}
