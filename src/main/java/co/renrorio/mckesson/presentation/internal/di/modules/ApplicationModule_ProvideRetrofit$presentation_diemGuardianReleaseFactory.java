/*
 * Builds a Retrofit instance by handing an OkHttpClient, a SessionRepository and a
 * SessionExpirationNotifier to ApplicationModule's provider method. The three providers are stored
 * at construction and read only when get() runs. Each call therefore pulls fresh values from them
 * and invokes the module again, and no result is kept here.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.http.SessionExpirationNotifier;
import co.renrorio.mckesson.data.repository.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRetrofit$presentation_diemGuardianReleaseFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SessionExpirationNotifier> sessionExpirationNotifierProvider;

  public ApplicationModule_ProvideRetrofit$presentation_diemGuardianReleaseFactory(ApplicationModule module, Provider<OkHttpClient> httpClientProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<SessionExpirationNotifier> sessionExpirationNotifierProvider) {  
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sessionExpirationNotifierProvider = sessionExpirationNotifierProvider;
  }

  @Override
  public Retrofit get() {  
    // Dependencies are fetched in argument order, client first. A null result from the module
    // raises a NullPointerException carrying the message below instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideRetrofit$presentation_diemGuardianRelease(httpClientProvider.get(), sessionRepositoryProvider.get(), sessionExpirationNotifierProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, returning the instance typed as the Factory
   * interface.
   */
  public static Factory<Retrofit> create(ApplicationModule module, Provider<OkHttpClient> httpClientProvider, Provider<SessionRepository> sessionRepositoryProvider, Provider<SessionExpirationNotifier> sessionExpirationNotifierProvider) {  
    return new ApplicationModule_ProvideRetrofit$presentation_diemGuardianReleaseFactory(module, httpClientProvider, sessionRepositoryProvider, sessionExpirationNotifierProvider);
  }
}
