/*
 * Supplies a NotificationManagerCompat by passing the Context from its provider to the application
 * module and returning the result.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNotificationManager$presentation_diemGuardianReleaseFactory implements Factory<NotificationManagerCompat> {
  private final ApplicationModule module;

  /**
   * Context source, read only inside get(); whichever Context the component binds is what the
   * module receives.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideNotificationManager$presentation_diemGuardianReleaseFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    // A null from the module throws NullPointerException with the message below rather than being
    // injected.
    return Preconditions.checkNotNull(
        module.provideNotificationManager$presentation_diemGuardianRelease(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments.
   */
  public static Factory<NotificationManagerCompat> create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideNotificationManager$presentation_diemGuardianReleaseFactory(module, contextProvider);
  }
}
