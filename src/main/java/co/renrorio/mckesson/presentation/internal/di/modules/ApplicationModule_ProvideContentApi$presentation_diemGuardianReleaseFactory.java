/*
 * Supplies the ContentApi by handing the Retrofit instance from its provider to the application
 * module, which returns the API object. The Retrofit provider is read only inside get(), so
 * building this factory resolves nothing.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.api.content.ContentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideContentApi$presentation_diemGuardianReleaseFactory implements Factory<ContentApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideContentApi$presentation_diemGuardianReleaseFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentApi get() {
    // Retrofit is fetched on every call, and a null API from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideContentApi$presentation_diemGuardianRelease(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentApi> create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideContentApi$presentation_diemGuardianReleaseFactory(module, retrofitProvider);
  }
}
