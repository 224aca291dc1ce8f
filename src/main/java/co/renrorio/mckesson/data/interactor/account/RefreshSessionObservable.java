/*
 * Logs in through AccountApi with stored credentials and records the resulting session. prepare
 * stores the email, password and device identifier. build checks them and calls login, and
 * registerSession then either rejects a null session with ServerFailureException or stamps the
 * email onto it, registers it with SessionRepository and re-emits it. The fields are plain mutable
 * state, so the last prepare before build decides what is sent, and the email present when the
 * result arrives is the one attached.
 */
package co.renrorio.mckesson.data.interactor.account;

import co.renrorio.mckesson.data.api.account.AccountApi;
import co.renrorio.mckesson.data.exception.ServerFailureException;
import co.renrorio.mckesson.data.model.session.Session;
import co.renrorio.mckesson.data.repository.SessionRepository;

import com.google.common.base.Preconditions;

import javax.inject.Inject;

import rx.Observable;

public class RefreshSessionObservable {

    private final AccountApi accountApi;
    private final SessionRepository sessionRepository;

    private String email;
    private String password;
    private String deviceIdentifier;

    @Inject
    public RefreshSessionObservable(
            AccountApi accountApi,
            SessionRepository sessionRepository
    ) {
        this.accountApi = accountApi;
        this.sessionRepository = sessionRepository;
    }

    public RefreshSessionObservable prepare(String email, String password, String deviceIdentifier) {
        // Each checkNotNull throws NullPointerException with its message. If a later argument is
        // null, the earlier ones have already been stored.
        this.email = Preconditions.checkNotNull(email, "Email must be set.");
        this.password = Preconditions.checkNotNull(password, "Password must be set.");
        this.deviceIdentifier =
                Preconditions.checkNotNull(deviceIdentifier, "Device Identifier must be set.");
        return this;
    }

    public Observable<Session> build() {
        // These guard against a build without a successful prepare by throwing
        // IllegalStateException.
        Preconditions.checkState(email != null, "Email must be set, did you forget to call prepare?");
        Preconditions.checkState(password != null, "Password must be set, did you forget to call prepare?");
        Preconditions.checkState(deviceIdentifier != null, "Device identifier must be set, did you forget to call prepare?");

        // The third argument is the fixed string "password". Each session emitted by login goes
        // through registerSession.
        return accountApi
                .login(email, password, "password", deviceIdentifier)
                .flatMap(this::registerSession);
    }

    private Observable<Session> registerSession(Session session) {
        if (session == null) {
            return Observable.error(new ServerFailureException());
        }

        // Reads the email field at emission time, so it reflects the latest prepare call.
        session.setEmail(email);
        // Registration happens before the session is emitted, so subscribers receive it only after
        // the repository has it.
        sessionRepository.register(session);

        return Observable.just(session);
    }
}
