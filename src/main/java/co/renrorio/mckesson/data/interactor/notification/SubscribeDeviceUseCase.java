package co.renrorio.mckesson.data.interactor.notification;

import co.renrorio.mckesson.data.api.ApiResponse;
import co.renrorio.mckesson.data.api.notification.NotificationApi;
import co.renrorio.mckesson.data.api.notification.request.DeviceRequest;
import co.renrorio.mckesson.data.api.notification.response.DeviceResponse;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.ApiUseCase;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import rx.Observable;

/**
 * Device subscription. Registers the device token on the backend.
 *
 * Any previously stored device key is unsubscribed first, then the token is subscribed and the
 * returned device key is stored.
 */
public class SubscribeDeviceUseCase extends ApiUseCase<Void> {

    private final NotificationApi notificationApi;
    private final PushNotificationRepository pushNotificationRepository;
    private final UnsubscribeDeviceUseCase unsubscribeDeviceUseCase;
    /**
     * Read when the subscribe request is built, not when the observable is built, so a later
     * prepare call changes the token that an already built observable sends.
     */
    private String token;

    /**
     * Constructor.
     *
     * @param notificationApi The notification API.
     * @param executor The thread executor.
     * @param thread The post execution thread.
     * @param pushNotificationRepository Push notification repository.
     * @param unsubscribeDeviceUseCase Use case unsubscribing a stale device.
     */
    public SubscribeDeviceUseCase(NotificationApi notificationApi,
                                  ThreadExecutor executor,
                                  PostExecutionThread thread,
                                  PushNotificationRepository pushNotificationRepository,
                                  UnsubscribeDeviceUseCase unsubscribeDeviceUseCase) {
        super(executor, thread);
        this.notificationApi = notificationApi;
        this.pushNotificationRepository = pushNotificationRepository;
        this.unsubscribeDeviceUseCase = unsubscribeDeviceUseCase;
    }

    /**
     * Prepare method for the use case.
     *
     * @param newToken The device token.
     * @return The use case.
     */
    public SubscribeDeviceUseCase prepare(String newToken) {
        // Null is rejected here, but an empty token is accepted and sent as is.
        this.token = Preconditions.checkNotNull(newToken, "Token must be set.");
        return this;
    }

    @Override
    public Observable<Void> buildUseCaseObservable() {
        // Guards against use without prepare, since prepare is the only place the token becomes
        // non-null.
        Preconditions.checkState(token != null, "Token must be set, did you forget to call prepare?");
        // fromCallable defers reading the stored key until subscription. The stale key is
        // unsubscribed before the new subscribe, so a failing unsubscribe ends the chain and no
        // new key is stored.
        return Observable.fromCallable(pushNotificationRepository::getDeviceKey)
                .flatMap(this::unsubscribeDevice)
                .flatMap(this::subscribeDevice)
                .map(this::transformResponse)
                .flatMap(this::saveDeviceKey);
    }

    /**
     * Subscribe the device to device management.
     *
     * @param ignored Ignore the previous result.
     * @return The API response.
     */
    private Observable<ApiResponse<DeviceResponse>> subscribeDevice(Void ignored) {
        return notificationApi.subscribe(new DeviceRequest(token));
    }

    /**
     * Unsubscribe a stale device.
     *
     * @param deviceKey The device key to unsubscribe or null if non existing.
     * @return An observable when done, emitting null right away if there is no device key.
     */
    private Observable<Void> unsubscribeDevice(String deviceKey) {
        // A null or empty key emits a single null so the next flatMap still runs the subscribe
        // step. Preparing mutates the one unsubscribe use case this instance holds.
        return Strings.isNullOrEmpty(deviceKey) ? Observable.just(null) :
                unsubscribeDeviceUseCase.prepare(deviceKey).buildUseCaseObservable();
    }

    /**
     * Store the device key in the repository and enable notifications.
     *
     * @param response The device response.
     * @return An observable when done.
     */
    private Observable<Void> saveDeviceKey(DeviceResponse response) {
        // Runs only after the subscribe response has been mapped. The key is stored before
        // notifications are enabled.
        return Observable.fromCallable(() -> {
            pushNotificationRepository.setDeviceKey(response.getDeviceKey());
            pushNotificationRepository.setNotificationsEnabled(Boolean.TRUE);
            return null;
        });
    }
}
