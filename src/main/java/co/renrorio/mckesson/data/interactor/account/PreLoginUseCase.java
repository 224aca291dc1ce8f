/*
 * Runs the pre-login step. prepare hands the email, password and device identifier to a
 * RefreshSessionObservable, and buildUseCaseObservable returns that helper's
 * login-and-register-session stream for the UseCase base to run on the given executors. The
 * credentials live in the helper, not here, so prepare must come before the build.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.helper.FingerprintAuthentication;
import co.renrorio.mckesson.data.interactor.UseCase;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase;
import co.renrorio.mckesson.data.model.session.Session;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;

import javax.inject.Inject;

import rx.Observable;

public class PreLoginUseCase extends UseCase<Session> {

    private final RefreshSessionObservable refreshSessionObservable;

    @Inject
    public PreLoginUseCase(
            AccountApi accountApi,
            FingerprintAuthentication fingerprintAuthentication,
            LoginUseCase loginUseCase,
            GetAccountUseCase getAccountUseCase,
            PushNotificationRepository pushNotificationRepository,
            PostExecutionThread postExecutionThread,
            RefreshSessionObservable refreshSessionObservable,
            SubscribeDeviceUseCase subscribeDeviceUseCase,
            TermsOfUsePreferencesRepository termsOfUsePreferencesRepository,
            ThreadExecutor threadExecutor
    ) {
        super(threadExecutor, postExecutionThread);

        // This is the one collaborator the class keeps. prepare and build both delegate to it, so
        // its stored credentials decide what is sent.
        this.refreshSessionObservable = refreshSessionObservable;
    }

    /**
     * Null arguments make RefreshSessionObservable.prepare throw NullPointerException. Returns
     * this so a caller can chain straight into execution.
     */
    public PreLoginUseCase prepare(String email, String password, String deviceIdentifier) {
        refreshSessionObservable.prepare(email, password, deviceIdentifier);
        return this;
    }

    @Override
    protected Observable<Session> buildUseCaseObservable() {
        // If prepare was never called, the helper's build throws IllegalStateException here
        // instead of emitting an error.
        return refreshSessionObservable.build();
    }
}
