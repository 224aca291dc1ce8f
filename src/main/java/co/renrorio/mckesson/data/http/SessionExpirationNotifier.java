package co.renrorio.mckesson.data.http;

import android.os.CountDownTimer;

import co.renrorio.mckesson.data.model.account.AccountStatus;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.preferences.LocalSessionRepository;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

import timber.log.Timber;

/**
 * Class that manages the session timing. Responsible for notify when the session times out.
 */
public class SessionExpirationNotifier {

    /**
     * 15 minutes, i.e. 900000 ms, used both as the inactivity limit and as the timer length.
     */
    private static long SESSION_LENGTH_IN_MILLISECONDS = TimeUnit.MINUTES.toMillis(15);

    private final AccountProvider accountProvider;
    private final LocalSessionRepository localSessionRepository;

    private CountDownTimer countDownTimer;
    private Subscriber subscriber;

    public SessionExpirationNotifier(AccountProvider accountProvider,
                                     LocalSessionRepository localSessionRepository) {
        this.accountProvider = accountProvider;
        this.localSessionRepository = localSessionRepository;
        // The timer is only created here; counting starts at the first reset().
        createTimer();
    }

    /**
     * Check if the last operation performed by the user has expired,
     * and notifies the subscriber of that event.
     */
    private void checkLastOperationTime() {
        if (isSessionTimedOut()) {
            notifySessionTimedOut();
        }
    }

    /**
     * Check if the current session is timed out comparing the last operation time
     * with the current time, or if a log in is pending.
     *
     * @return {@code true} if the session is timed out,
     * {@code false} in other case.
     */
    private boolean isSessionTimedOut() {
        final long currentTime = System.currentTimeMillis();
        final long lastOperationTime = localSessionRepository.getLastOperationTime();
        // Strictly greater, so exactly 900000 ms since the last operation is not yet a timeout.
        final boolean isSessionTimedOutForAWhile =
                currentTime - lastOperationTime > SESSION_LENGTH_IN_MILLISECONDS;
        // A login left pending by an earlier timeout counts as timed out even if the last
        // operation was recent.
        final boolean pendingLogin = localSessionRepository.isLoginPending();
        return isSessionTimedOutForAWhile || pendingLogin;
    }

    /**
     * Create a Timer with the countdown timer time.
     */
    private void createTimer() {
        // The tick interval equals the total length, so ticks do nothing and only onFinish
        // matters.
        countDownTimer = new CountDownTimer(SESSION_LENGTH_IN_MILLISECONDS, SESSION_LENGTH_IN_MILLISECONDS) {
            @Override
            public void onTick(long millisUntilFinished) {
                //timer will expire when session timed out
            }

            @Override
            public void onFinish() {
                notifySessionTimedOut();
            }
        };
    }

    /**
     * Observe the time out session.
     *
     * @return An observable that receives null each time the current session times out.
     */
    public synchronized Observable<Void> observe() {
        // Only one subscriber is kept. A new subscription drops the previous one, then checks at
        // once for a timeout that happened while nobody was listening.
        return Observable.create((Subscriber<? super Void> subscriber) -> {
            if (this.subscriber != null) {
                this.subscriber.unsubscribe();
            }
            this.subscriber = subscriber;

            checkLastOperationTime();
        });
    }

    /**
     * Reset the session timer. Time out will occur when all actions occurs
     * and no more actions happen during the SESSION_LENGTH_IN_MILLISECONDS time.
     * Also, if the current user is anonymous, is will not fire the subscribers.
     */
    public void reset() {
        Timber.v("Action performed. Resetting session timer.");
        // Saved before the timer restarts, so isSessionTimedOut compares against the new time.
        updateLastOperationTime();
        // Cancelling first makes the countdown start again from the full length instead of
        // continuing the old one.
        countDownTimer.cancel();
        countDownTimer.start();
    }

    private void updateLastOperationTime() {
        localSessionRepository.saveLastOperationTime(System.currentTimeMillis());
    }

    private boolean isUserRegistered() {
        return accountProvider.provide().getStatus() != AccountStatus.ANONYMOUS;
    }

    private void notifySessionTimedOut() {
        Timber.v("[%d s] session timed out.",
                TimeUnit.MILLISECONDS.toSeconds(SESSION_LENGTH_IN_MILLISECONDS));
        // Set before the subscriber check, so a timeout with no live subscriber is still reported
        // by the next observe().
        localSessionRepository.setPendingLogin(true);
        countDownTimer.cancel();

        if (subscriber != null && !subscriber.isUnsubscribed()) {
            if (isUserRegistered()) {
                subscriber.onNext(null);
            } else {
                // Anonymous users are never notified, and the pending flag is cleared so a later
                // check does not report this timeout.
                localSessionRepository.setPendingLogin(false);
            }
        }
    }

    /**
     * Clears the pending flag only; the timer restarts on the next reset().
     */
    public void sessionRefreshFinished() {
        localSessionRepository.setPendingLogin(false);
    }
}
