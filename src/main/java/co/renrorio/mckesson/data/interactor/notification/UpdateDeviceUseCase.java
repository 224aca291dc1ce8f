/*
 * Updates an existing device registration with a new token through the notification API. Callers
 * must call prepare with a device key and a token before the observable is built, because the use
 * case holds both as mutable fields.
 */
package co.renrorio.mckesson.data.interactor.notification;

import co.renrorio.mckesson.data.api.notification.NotificationApi;
import co.renrorio.mckesson.data.api.notification.request.DeviceRequest;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.interactor.UseCase;

import com.google.common.base.Preconditions;

import rx.Observable;

public class UpdateDeviceUseCase extends UseCase<Void> {

    private final NotificationApi notificationApi;
    /**
     * Null until prepare runs; it stays set across later runs until prepare is called again.
     */
    private String deviceKey;
    private String token;

    /**
     * Constructor.
     *
     * @param notificationApi The notification api.
     * @param executor The thread executor.
     * @param thread The post execution thread.
     */
    public UpdateDeviceUseCase(NotificationApi notificationApi, ThreadExecutor executor,
                               PostExecutionThread thread) {
        // Hands the executor and the post-execution thread to the UseCase base class. This class
        // keeps only the API.
        super(executor, thread);
        this.notificationApi = notificationApi;
    }

    /**
     * Prepare.
     *
     * @param newDeviceKey The device key.
     * @param newToken The device token.
     * @return The use case.
     */
    public UpdateDeviceUseCase prepare(String newDeviceKey, String newToken) {
        // checkNotNull returns its argument or throws NullPointerException with this message. The
        // device key is checked and stored before the token is checked.
        this.deviceKey = Preconditions.checkNotNull(newDeviceKey, "Device key must be set.");
        this.token = Preconditions.checkNotNull(newToken, "Token must be set.");
        return this;
    }

    @Override
    protected Observable<Void> buildUseCaseObservable() {
        // prepare rejects null, so these checks fail with IllegalStateException only when prepare
        // was never called.
        Preconditions.checkState(this.deviceKey != null, "Device key must be set, did you forget to call prepare?");
        Preconditions.checkState(this.token != null, "Token must be set, did you forget to call prepare?");
        // The device key is sent as a separate argument, and the DeviceRequest carries only the
        // token. The API's observable is returned without further mapping.
        return notificationApi.update(deviceKey, new DeviceRequest(token));
    }
}
