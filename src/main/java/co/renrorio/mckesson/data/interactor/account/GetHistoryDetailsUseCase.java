/*
 * Loads the details of one history action for a patient at a pharmacy. A caller first stores the
 * three keys with prepare, which returns the same instance for chaining. The observable built
 * afterwards sends the keys to the account API and turns the response into either its body or a
 * ServerFailureException.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.ApiResponse;
import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.exception.ServerFailureException;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;
import co.renrorio.mckesson.data.model.account.HistoryAction;

import rx.Observable;

public class GetHistoryDetailsUseCase extends UseCase<HistoryAction> {

    private AccountApi accountApi;

    private String actionKey;

    private String patientKey;

    private String pharmacyKey;

    protected GetHistoryDetailsUseCase(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            AccountApi accountApi) {

        super(threadExecutor, postExecutionThread);
        this.accountApi = accountApi;
    }

    @Override
    protected Observable<HistoryAction> buildUseCaseObservable() {

        // The keys are read here, when the observable is built, so prepare has to run first; until
        // then they are null and are passed on as they are.
        return accountApi.getHistoryDetails(patientKey, pharmacyKey, actionKey)
                .flatMap(this::transformResponse);
    }

    /**
     * The parameter order (action, patient, pharmacy) differs from the API order (patient,
     * pharmacy, action), so values are matched by name in buildUseCaseObservable. Each call
     * overwrites the keys from any earlier call.
     */
    public GetHistoryDetailsUseCase prepare(String actionKey, String patientKey, String pharmacyKey) {

        this.actionKey = actionKey;
        this.patientKey = patientKey;
        this.pharmacyKey = pharmacyKey;

        return this;
    }

    private Observable<HistoryAction> transformResponse(ApiResponse<HistoryAction> response) {

        if (response.hasFailed()) {

            return Observable.error(new ServerFailureException());
        }

        return Observable.just(response.getBody());
    }
}
