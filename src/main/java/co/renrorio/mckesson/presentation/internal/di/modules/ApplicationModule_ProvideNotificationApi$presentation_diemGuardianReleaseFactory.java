/*
 * Supplies the NotificationApi by passing the Retrofit instance from its provider to the
 * application module on each get().
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.api.notification.NotificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideNotificationApi$presentation_diemGuardianReleaseFactory implements Factory<NotificationApi> {
  private final ApplicationModule module;

  /**
   * Retrofit source, read only when get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideNotificationApi$presentation_diemGuardianReleaseFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {
    // Returns the module's API object, or throws NullPointerException with the message below if
    // the module yields null.
    return Preconditions.checkNotNull(
        module.provideNotificationApi$presentation_diemGuardianRelease(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; nothing is resolved here.
   */
  public static Factory<NotificationApi> create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideNotificationApi$presentation_diemGuardianReleaseFactory(module, retrofitProvider);
  }
}
