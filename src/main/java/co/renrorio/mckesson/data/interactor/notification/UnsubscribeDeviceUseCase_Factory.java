/*
 * Supplies UnsubscribeDeviceUseCase instances from four stored providers. Unlike most factories
 * here, it takes the notification API and the push notification repository before the two
 * threading objects. Each get() call resolves all four at that moment and builds a new use case.
 */
package co.renrorio.mckesson.data.interactor.notification;

import co.renrorio.mckesson.data.api.notification.NotificationApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnsubscribeDeviceUseCase_Factory implements Factory<UnsubscribeDeviceUseCase> {
  private final Provider<NotificationApi> notificationApiProvider;
  /**
   * The repository is placed second, so it must stay second in both the constructor and the get()
   * argument list.
   */
  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UnsubscribeDeviceUseCase_Factory(Provider<NotificationApi> notificationApiProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.notificationApiProvider = notificationApiProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Creates a new use case on every call. The providers are resolved in the order notification
   * API, repository, executor, post-execution thread, and all four are passed by position.
   */
  @Override public UnsubscribeDeviceUseCase get() {
    return new UnsubscribeDeviceUseCase(notificationApiProvider.get(), pushNotificationRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static shortcut for the constructor, returned as the Factory interface.
   */
  public static Factory<UnsubscribeDeviceUseCase> create(
      Provider<NotificationApi> notificationApiProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UnsubscribeDeviceUseCase_Factory(notificationApiProvider, pushNotificationRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
