/*
 * Changes the user's password through the account API and, once the server accepts it, may keep
 * the new password for fingerprint login. Callers must first call prepare with the current and new
 * passwords. buildUseCaseObservable then chains the API request with saveUserPassword, which
 * checks the active session and the fingerprint setting only after the API emits.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.api.account.request.ChangePasswordRequest;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.helper.FingerprintAuthentication;
import co.renrorio.mckesson.data.interactor.UseCase;
import co.renrorio.mckesson.data.repository.SessionRepository;
import co.renrorio.mckesson.data.repository.preferences.UserPasswordRepository;

import com.google.common.base.Preconditions;

import rx.Observable;

/**
 * Use case in charge of executing the change password operation. If a session exists and
 * fingerprint authentication is enabled, the new password is saved for fingerprint
 * authentication.
 */
public class ChangePasswordUseCase extends UseCase<Void> {

    private final AccountApi accountApi;

    private String password;
    private String newPassword;

    private final SessionRepository sessionRepository;
    private FingerprintAuthentication fingerprintAuthentication;

    public ChangePasswordUseCase(AccountApi accountApi, PostExecutionThread postExecutionThread,
                                 UserPasswordRepository userPasswordRepository,
                                 SessionRepository sessionRepository, ThreadExecutor threadExecutor,
                                 FingerprintAuthentication fingerprintAuthentication) {
        super(threadExecutor, postExecutionThread);
        this.accountApi = accountApi;
        this.sessionRepository = sessionRepository;
        this.fingerprintAuthentication = fingerprintAuthentication;
    }

    /**
     * Stores both passwords for the next build. A null argument throws NullPointerException with
     * the given message, and returning this lets calls be chained.
     */
    public ChangePasswordUseCase prepare(String password, String newPassword) {
        this.password = Preconditions.checkNotNull(password, "Password must be set.");
        this.newPassword = Preconditions.checkNotNull(newPassword, "New password must be set.");

        return this;
    }

    @Override
    protected Observable<Void> buildUseCaseObservable() {
        // These checks throw IllegalStateException when the observable is built before prepare has
        // stored the passwords.
        Preconditions.checkState(password != null, "Password must be set, did you forget to call prepare?");
        Preconditions.checkState(newPassword != null, "New password must be set, did you forget to call prepare?");

        // The save step runs only for an item the API emits. If the request fails, the error
        // reaches the subscriber and nothing is saved.
        return accountApi
                .changePassword(createChangePasswordRequest(password, newPassword))
                .flatMap(this::saveUserPassword);
    }

    private Observable<Void> saveUserPassword(Void v) {
        // fromCallable defers the check until the inner observable is subscribed, after the API
        // has answered, and it reads the newPassword field at that moment.
        return Observable.fromCallable(() -> {
            // With no active session or with fingerprint login turned off, nothing is saved, yet
            // the stream still emits and completes normally.
            if (sessionRepository.getActive() != null && fingerprintAuthentication.isFingerprintAuthenticationEnabled()) {
                // Save user credentials
                fingerprintAuthentication.savePassword(newPassword);
            }
            // The null is the single Void item emitted to subscribers.
            return null;
        });
    }

    private ChangePasswordRequest createChangePasswordRequest(String password,
                                                              String newPassword) {
        return new ChangePasswordRequest(password, newPassword);
    }

}
