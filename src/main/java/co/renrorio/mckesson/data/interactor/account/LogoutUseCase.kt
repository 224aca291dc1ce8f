/*
 * Logs the user out in a fixed order: read the stored push device key, unsubscribe the device when
 * a key exists, unregister the session, then delete the stored loyalty card. Each step starts only
 * after the previous one emits, so an error at any step stops the rest.
 */
package co.renrorio.mckesson.data.interactor.account

import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.data.interactor.notification.UnsubscribeDeviceUseCase
import co.renrorio.mckesson.data.repository.CardRepository
import co.renrorio.mckesson.data.repository.SessionRepository
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository
import com.google.common.base.Strings
import rx.Observable

class LogoutUseCase(postExecutionThread: PostExecutionThread,
                    private val sessionRepository: SessionRepository, threadExecutor: ThreadExecutor,
                    private val pushNotificationRepository: PushNotificationRepository,
                    private val unsubscribeDeviceUseCase: UnsubscribeDeviceUseCase,
                    private val cardRepository: CardRepository) :
        UseCase<Void>(threadExecutor, postExecutionThread) {

    /**
     * A getter that builds a fresh fromCallable on each access, so the repository is read at
     * subscription time rather than when the observable is built.
     */
    private val deviceKey: Observable<String>
        get() = Observable.fromCallable { this.pushNotificationRepository.deviceKey }

    /**
     * flatMap runs the next step once per item, so a step that completes without emitting skips
     * both unregistering the session and deleting the card.
     */
    override fun buildUseCaseObservable(): Observable<Void> {
        return deviceKey.flatMap { this.unsubscribeDevice(it!!) }
                .flatMap { this.unregisterSession() }
                .doOnNext { this.deleteLoyaltyCard() }
    }

    private fun unregisterSession(): Observable<Void> {
        return Observable.fromCallable<Void> {
            sessionRepository.unregister()
            null
        }
    }

    // Skips the unsubscribe call when no device key is stored
    private fun unsubscribeDevice(deviceKey: String): Observable<Void> {
        return if (Strings.isNullOrEmpty(deviceKey)) {
            Observable.just<Void>(null)
        } else unsubscribeDeviceUseCase.prepare(deviceKey).buildUseCaseObservable()
    }

    private fun deleteLoyaltyCard() {
        cardRepository.delete()
    }
}
