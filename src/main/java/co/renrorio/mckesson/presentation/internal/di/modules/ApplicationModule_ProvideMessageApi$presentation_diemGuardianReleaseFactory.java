/*
 * Supplies the MessageApi: each get() fetches Retrofit from its provider, hands it to the
 * application module and returns the API the module creates.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.api.message.MessageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideMessageApi$presentation_diemGuardianReleaseFactory implements Factory<MessageApi> {
  private final ApplicationModule module;

  /**
   * Not touched until get(), so Retrofit is resolved lazily, once per request for a MessageApi.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideMessageApi$presentation_diemGuardianReleaseFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageApi get() {
    // A null from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMessageApi$presentation_diemGuardianRelease(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageApi> create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideMessageApi$presentation_diemGuardianReleaseFactory(module, retrofitProvider);
  }
}
