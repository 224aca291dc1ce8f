/*
 * Creates PushNotificationRepository objects for Dagger by resolving the Context provider inside
 * get(), so each call constructs a separate repository. The static create method only wraps the
 * provider and does no lookup itself.
 */
package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationRepository_Factory implements Factory<PushNotificationRepository> {
  private final Provider<Context> contextProvider;

  public PushNotificationRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotificationRepository get() {
    return new PushNotificationRepository(contextProvider.get());
  }

  public static Factory<PushNotificationRepository> create(Provider<Context> contextProvider) {
    return new PushNotificationRepository_Factory(contextProvider);
  }
}
