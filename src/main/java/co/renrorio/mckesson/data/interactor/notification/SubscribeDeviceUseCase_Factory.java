/*
 * Supplies SubscribeDeviceUseCase instances from five stored providers: the notification API, the
 * two threading objects, the push notification repository and an UnsubscribeDeviceUseCase. Each
 * get() call resolves all five and passes them to a new use case. That use case reads any stored
 * device key, unsubscribes that key through the injected unsubscribe use case, subscribes the
 * token, and stores the returned key.
 */
package co.renrorio.mckesson.data.interactor.notification;

import co.renrorio.mckesson.data.api.notification.NotificationApi;
import co.renrorio.mckesson.data.executor.PostExecutionThread;
import co.renrorio.mckesson.data.executor.ThreadExecutor;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeDeviceUseCase_Factory implements Factory<SubscribeDeviceUseCase> {
  private final Provider<NotificationApi> notificationApiProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;
  /**
   * Provides the unsubscribe use case that the subscribe flow prepares with a stale device key.
   * That happens only when the repository returns a non-empty key.
   */
  private final Provider<UnsubscribeDeviceUseCase> unsubscribeDeviceUseCaseProvider;

  public SubscribeDeviceUseCase_Factory(Provider<NotificationApi> notificationApiProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<UnsubscribeDeviceUseCase> unsubscribeDeviceUseCaseProvider) {
    this.notificationApiProvider = notificationApiProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.unsubscribeDeviceUseCaseProvider = unsubscribeDeviceUseCaseProvider;
  }

  /**
   * Each call resolves every provider once and builds a fresh use case. The unsubscribe instance
   * obtained here stays with that use case for its lifetime and is re-prepared on each run.
   * Argument order follows the constructor: API, executor, thread, repository, unsubscribe use
   * case.
   */
  @Override public SubscribeDeviceUseCase get() {
    return new SubscribeDeviceUseCase(notificationApiProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), pushNotificationRepositoryProvider.get(), unsubscribeDeviceUseCaseProvider.get());
  }

  /**
   * Static shortcut for the constructor, typed as Factory.
   */
  public static Factory<SubscribeDeviceUseCase> create(
      Provider<NotificationApi> notificationApiProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<UnsubscribeDeviceUseCase> unsubscribeDeviceUseCaseProvider) {
    return new SubscribeDeviceUseCase_Factory(notificationApiProvider, threadExecutorProvider, postExecutionThreadProvider, pushNotificationRepositoryProvider, unsubscribeDeviceUseCaseProvider);
  }
}
