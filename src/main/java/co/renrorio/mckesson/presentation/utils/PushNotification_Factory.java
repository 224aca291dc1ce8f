/*
 * Dagger factory that builds a PushNotification from a NotificationManagerCompat provider and a
 * Context provider. Each get() resolves both providers at call time and constructs a new
 * PushNotification; create() is a static way to obtain the same factory.
 */
package co.renrorio.mckesson.presentation.utils;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotification_Factory implements Factory<PushNotification> {
  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  private final Provider<Context> contextProvider;

  public PushNotification_Factory(Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<Context> contextProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotification get() {
    return new PushNotification(notificationManagerProvider.get(), contextProvider.get());
  }

  public static Factory<PushNotification> create(
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<Context> contextProvider) {
    return new PushNotification_Factory(notificationManagerProvider, contextProvider);
  }
}
