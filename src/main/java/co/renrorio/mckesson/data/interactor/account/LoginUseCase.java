/*
 * Logs a user in and returns their account. prepare hands the email, password and device token to
 * RefreshSessionObservable and keeps the email and password here. buildUseCaseObservable then
 * refreshes the session and saves the password for fingerprint login when that is enabled. It
 * loads the account with GetAccountUseCase, sends terms of use acceptance the first time an email
 * logs in, and subscribes the device for push notifications when they are enabled. Each step waits
 * for the previous one to emit, and an error at any step ends the chain.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.helper.FingerprintAuthentication;
import co.renrorio.mckesson.data.interactor.UseCase;
import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.session.Session;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;

import com.google.common.base.Strings;

import rx.Observable;

/**
 * {@link UseCase} implementation to manage user authentication.
 */
public class LoginUseCase extends UseCase<Account> {

    private final AccountApi accountApi;

    private final FingerprintAuthentication fingerprintAuthentication;

    private final GetAccountUseCase getAccountUseCase;

    private final PushNotificationRepository pushNotificationRepository;

    private final RefreshSessionObservable refreshSessionObservable;

    private final SubscribeDeviceUseCase subscribeDeviceUseCase;

    private final TermsOfUsePreferencesRepository termsOfUsePreferencesRepository;

    /**
     * Both are set by prepare and read later by saveUserPassword and the terms steps, so prepare
     * must run before subscribing. A later prepare call replaces them.
     */
    private String email;
    private String password;

    /**
     * Constructor of the class.
     *
     * @param accountApi               The {@link AccountApi} we lean on to perform our business logic.
     * @param fingerprintAuthentication Saves the password when fingerprint authentication is enabled.
     * @param postExecutionThread      The {@link PostExecutionThread} used to handle callback operations.
     * @param refreshSessionObservable The {@link rx.Observable} that handle session refresh.
     * @param threadExecutor           The {@link ThreadExecutor} used to handle the work.
     */
    public LoginUseCase(final AccountApi accountApi,
                           final FingerprintAuthentication fingerprintAuthentication,
                           final GetAccountUseCase getAccountUseCase,
                           final PushNotificationRepository pushNotificationRepository,
                           final PostExecutionThread postExecutionThread,
                           final RefreshSessionObservable refreshSessionObservable,
                           final SubscribeDeviceUseCase subscribeDeviceUseCase,
                           final TermsOfUsePreferencesRepository termsOfUsePreferencesRepository,
                           final ThreadExecutor threadExecutor) {

        super(threadExecutor, postExecutionThread);

        this.accountApi = accountApi;
        this.fingerprintAuthentication = fingerprintAuthentication;
        this.getAccountUseCase = getAccountUseCase;
        this.pushNotificationRepository = pushNotificationRepository;
        this.refreshSessionObservable = refreshSessionObservable;
        this.subscribeDeviceUseCase = subscribeDeviceUseCase;
        this.termsOfUsePreferencesRepository = termsOfUsePreferencesRepository;
    }

    /**
     * deviceToken is not kept here; only RefreshSessionObservable receives it.
     */
    public LoginUseCase prepare(final String email, final String password, final String deviceToken) {

        refreshSessionObservable.prepare(email, password, deviceToken);
        this.email = email;
        this.password = password;
        return this;
    }

    @Override
    protected Observable<Account> buildUseCaseObservable() {

        return refreshSessionObservable.build()
                .flatMap(this::saveUserPassword) // runs once the session has been refreshed
                .flatMap(this::getAccount)
                .flatMap(this::acceptTermsOfUse)
                .flatMap(this::subscribeDevice);
    }

    /**
     * Three paths pass the account on unchanged: notifications are disabled, the token is null or
     * empty, or SubscribeDeviceUseCase has emitted. In the last case its value is discarded. Its
     * observable is chained in directly, so an error from it ends this login stream.
     */
    private Observable<Account> subscribeDevice(final Account account) {

        // fromCallable defers reading the settings until this step is subscribed, which happens
        // after the account has loaded.
        return Observable.fromCallable(pushNotificationRepository::areNotificationsEnabled)
                .flatMap(notificationsEnabled -> {
                    if (notificationsEnabled) {
                        return Observable.fromCallable(pushNotificationRepository::getToken)
                                .flatMap(token -> {
                                    if (Strings.isNullOrEmpty(token)) {

                                        return Observable.just(account);
                                    }
                                    return subscribeDeviceUseCase
                                            .prepare(token)
                                            .buildUseCaseObservable()
                                            .flatMap(v -> Observable.just(account));
                                });
                    } else {
                        return Observable.just(account);
                    }
                });
    }

    private Observable<Session> saveUserPassword(final Session session) {

        // Runs when this step is subscribed, after the session refresh emits. The password is
        // written only when fingerprint authentication is enabled, and the session is passed on
        // unchanged.
        return Observable.fromCallable(() -> {

            if (fingerprintAuthentication.isFingerprintAuthenticationEnabled()) {

                fingerprintAuthentication.savePassword(this.password);
            }

            return session;
        });
    }

    /**
     * The stored flag is checked when this step is reached, not in prepare. The flag is set in
     * doOnNext only after acceptTermsOfUse emits, so if the call fails the flag stays unset and
     * acceptance is tried again at the next login. map replaces the Void result with the account.
     */
    private Observable<Account> acceptTermsOfUse(final Account account) {

        // Terms are sent to the backend only once per email. The check uses the login email.
        if (hasSavedToBackend(email)) {

            return Observable.just(account);

        } else {

            return accountApi.acceptTermsOfUse()
                    .doOnNext(this::setSavedToBackend)
                    .map(v -> account);
        }
    }

    /**
     * Writes under the email field, the same key that hasSavedToBackend reads; the Void value is
     * ignored.
     */
    private void setSavedToBackend(final Void aVoid) {

        termsOfUsePreferencesRepository.setSavedToBackend(email);
    }

    private boolean hasSavedToBackend(final String email) {

        return termsOfUsePreferencesRepository.hasSavedToBackend(email);
    }

    /**
     * prepare stores the session on the shared GetAccountUseCase, and its observable is returned
     * as is, emitting the account into this chain.
     */
    private Observable<Account> getAccount(final Session session) {

        return getAccountUseCase.prepare(session).buildUseCaseObservable();
    }
}
