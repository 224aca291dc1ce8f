/*
 * Asks the notification API to unsubscribe a device. When that succeeds, it deletes the stored
 * device key and turns notifications off in the push notification repository. prepare must set the
 * device key before buildUseCaseObservable runs. An ApiResponseException with code 404.3 is turned
 * into a success, so the local cleanup still runs. Any other error is passed on, and the stored
 * key is kept.
 */
package co.renrorio.mckesson.data.interactor.notification

import co.renrorio.mckesson.data.api.notification.NotificationApi
import co.renrorio.mckesson.data.exception.ApiResponseException
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository
import rx.Observable

class UnsubscribeDeviceUseCase(
    private val notificationApi: NotificationApi,
    private val pushNotificationRepository: PushNotificationRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<Void>(threadExecutor, postExecutionThread) {

    private lateinit var deviceKey: String

    fun prepare(deviceKey: String): UnsubscribeDeviceUseCase {
        this.deviceKey = deviceKey
        return this
    }

    public override fun buildUseCaseObservable(): Observable<Void> {
        // onErrorResumeNext comes before doOnNext, so the item emitted for a 404.3 also reaches
        // removeDeviceKey.
        return notificationApi.unsubscribe(deviceKey)
            .onErrorResumeNext { handleError(it) }
            .doOnNext { removeDeviceKey() }
    }

    private fun handleError(throwable: Throwable): Observable<Void> {
        if (throwable is ApiResponseException && throwable.code == "404.3") {
            // A 404.3 error still counts as a successful unsubscribe.
            return Observable.just(null)
        }
        return Observable.error(throwable)
    }

    private fun removeDeviceKey() {
        pushNotificationRepository.deleteDeviceKey()
        pushNotificationRepository.setNotificationsEnabled(false)
    }
}
