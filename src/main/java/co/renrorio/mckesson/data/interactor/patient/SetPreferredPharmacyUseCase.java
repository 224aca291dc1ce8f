/*
 * Sends the prepared pharmacy's key to the account API as the preferred pharmacy. It then reloads
 * the account through GetAccountUseCase and stores the result in the repository. The observable
 * emits null once per reloaded account, so subscribers learn only that the steps finished. prepare
 * must be called first, and the pharmacy is read when the observable is built.
 */
package co.renrorio.mckesson.data.interactor.patient;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.account.request.AddPreferredPharmacyRequest;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.repository.AccountRepository;

import com.google.common.base.Preconditions;

import rx.Observable;

public class SetPreferredPharmacyUseCase extends UseCase<Void> {
    private final AccountApi accountApi;
    private GetAccountUseCase getAccountUseCase;
    private AccountRepository accountRepository;

    private Pharmacy pharmacy;

    public SetPreferredPharmacyUseCase(final AccountApi accountApi, final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread, final GetAccountUseCase getAccountUseCase,
            final AccountRepository accountRepository) {
        super(threadExecutor, postExecutionThread);
        this.accountApi = accountApi;
        this.getAccountUseCase = getAccountUseCase;
        this.accountRepository = accountRepository;
    }

    public SetPreferredPharmacyUseCase prepare(Pharmacy pharmacy) {
        this.pharmacy = Preconditions.checkNotNull(pharmacy, "Pharmacy must be set.");
        return this;
    }

    @Override
    protected Observable<Void> buildUseCaseObservable() {
        Preconditions.checkState(pharmacy != null, "Pharmacy must be set, did you forget to call prepare?");

        // The account reload starts only after the API emits. An API error ends the chain before
        // any repository write.
        return accountApi.setPreferredPharmacy(createRequest(pharmacy))
                .flatMap(v -> updateAccount());
    }

    private AddPreferredPharmacyRequest createRequest(Pharmacy pharmacy) {
        return new AddPreferredPharmacyRequest(pharmacy.getPharmacyKey());
    }

    private Observable<Void> updateAccount() {
        // Takes only the account use case's observable and subscribes to it inside this chain,
        // instead of running that use case on its own.
        return getAccountUseCase.buildUseCaseObservable()
                .doOnNext(account -> accountRepository.update(account))
                .map(account -> null);
    }
}
