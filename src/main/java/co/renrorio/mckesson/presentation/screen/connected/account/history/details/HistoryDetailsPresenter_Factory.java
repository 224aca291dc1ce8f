/*
 * Builds HistoryDetailsPresenter instances for Dagger from two providers: a history-details use
 * case and an OkHttpClient. The constructor and create() only store the providers. Each get()
 * pulls one value from each provider and hands both to newHistoryDetailsPresenter, which calls the
 * presenter constructor.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history.details;

import co.renrorio.mckesson.data.interactor.account.GetHistoryDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HistoryDetailsPresenter_Factory implements Factory<HistoryDetailsPresenter> {
    private final Provider<GetHistoryDetailsUseCase> getHistoryDetailsUseCaseProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public HistoryDetailsPresenter_Factory(Provider<GetHistoryDetailsUseCase> getHistoryDetailsUseCaseProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.getHistoryDetailsUseCaseProvider = getHistoryDetailsUseCaseProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override // javax.inject.Provider
    public HistoryDetailsPresenter get() {
        // The providers are asked again on every call, so each get() returns a new presenter.
        // Whether the use case and client are shared across presenters depends on the providers'
        // own scoping.
        return newHistoryDetailsPresenter(this.getHistoryDetailsUseCaseProvider.get(), this.okHttpClientProvider.get());
    }

    public static HistoryDetailsPresenter_Factory create(Provider<GetHistoryDetailsUseCase> getHistoryDetailsUseCaseProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new HistoryDetailsPresenter_Factory(getHistoryDetailsUseCaseProvider, okHttpClientProvider);
    }

    /**
     * The direct construction path used by get(); callers that already hold both dependencies can
     * skip the providers.
     */
    public static HistoryDetailsPresenter newHistoryDetailsPresenter(GetHistoryDetailsUseCase getHistoryDetailsUseCase, OkHttpClient okHttpClient) {
        return new HistoryDetailsPresenter(getHistoryDetailsUseCase, okHttpClient);
    }
}
