/*
 * Firebase service that keeps the push token in preferences and reports token changes to the
 * backend. onCreate injects the repository and use case through a newly built application
 * component, and onNewToken depends on those fields. It stores each new token, then sends it with
 * the saved device key only when a key exists. The outcome of that update is only logged.
 */
package co.renrorio.mckesson.presentation.service;

import javax.inject.Inject;

import co.renrorio.mckesson.data.interactor.notification.UpdateDeviceUseCase;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.data.subscriber.DefaultSubscriber;
import co.renrorio.mckesson.presentation.AndroidApplication;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule;

import com.google.common.base.Strings;
import com.google.firebase.messaging.FirebaseMessagingService;

import timber.log.Timber;

public class McKessonFirebaseInstanceIDService extends FirebaseMessagingService {

    @Inject
    PushNotificationRepository pushNotificationRepository;
    @Inject
    UpdateDeviceUseCase updateDeviceUseCase;

    @Override
    public void onCreate() {
        super.onCreate();

        initializeInjector();
    }

    @Override
    public void onNewToken(String token) {
        timber().d("Refreshed token.");

        // The token is stored first, so the newest one is kept even when no device key exists yet
        // and no update is sent.
        pushNotificationRepository.setToken(token);

        // Notify backend of token change
        String deviceKey = pushNotificationRepository.getDeviceKey();

        // Guava's check skips the update for both a null key and an empty key.
        if (!Strings.isNullOrEmpty(deviceKey)) {
            updateDevice(deviceKey, token);
        }
    }

    private void updateDevice(String deviceKey, String token) {
        updateDeviceUseCase.prepare(deviceKey, token).execute(new DefaultSubscriber<Void>() {

            @Override
            public void onError(Throwable e) {
                timber().e(e, "Failed to update device token.");
            }

            @Override
            public void onNext(Void aVoid) {
                timber().d("Device token updated.");
            }
        });
    }

    private void initializeInjector() {
        DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule((AndroidApplication) getApplication()))
                .build()
                .inject(this);
    }

    protected Timber.Tree timber() {
        // Tagging with the runtime class name means subclasses log under their own names.
        return Timber.tag(getClass().getSimpleName());
    }
}
