/*
 * Supplies the OkHttpClient by passing the MckessonApiInterceptor from its provider to the
 * application module.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.http.MckessonApiInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds a new OkHttpClient on every get(); the component keeps one by wrapping this factory.
 */
public final class ApplicationModule_ProvideHttpClient$presentation_diemGuardianReleaseFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  /**
   * Read once per get(), so the module receives whatever interceptor this provider returns at the
   * moment the client is built.
   */
  private final Provider<MckessonApiInterceptor> mckessonApiInterceptorProvider;

  public ApplicationModule_ProvideHttpClient$presentation_diemGuardianReleaseFactory(ApplicationModule module, Provider<MckessonApiInterceptor> mckessonApiInterceptorProvider) {
    this.module = module;
    this.mckessonApiInterceptorProvider = mckessonApiInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Throws NullPointerException with the message below if the module returns null instead of a
    // client.
    return Preconditions.checkNotNull(
        module.provideHttpClient$presentation_diemGuardianRelease(mckessonApiInterceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; both only store their arguments.
   */
  public static Factory<OkHttpClient> create(ApplicationModule module, Provider<MckessonApiInterceptor> mckessonApiInterceptorProvider) {
    return new ApplicationModule_ProvideHttpClient$presentation_diemGuardianReleaseFactory(module, mckessonApiInterceptorProvider);
  }
}
