/*
 * Supplies the SessionRepository binding by passing a RealmSessionRepository, taken from its
 * provider on each get() call, to ApplicationModule, which decides what object is returned under
 * the SessionRepository type.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.repository.SessionRepository;
import co.renrorio.mckesson.data.repository.session.RealmSessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSessionRepository$presentation_diemGuardianReleaseFactory implements Factory<SessionRepository> {
  private final ApplicationModule module;

  private final Provider<RealmSessionRepository> sessionRepositoryProvider;

  public ApplicationModule_ProvideSessionRepository$presentation_diemGuardianReleaseFactory(ApplicationModule module, Provider<RealmSessionRepository> sessionRepositoryProvider) {  
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SessionRepository get() {  
    // The Realm repository is requested before the module call on every invocation. A null return
    // from the module fails with NullPointerException rather than being handed on.
    return Preconditions.checkNotNull(
        module.provideSessionRepository$presentation_diemGuardianRelease(sessionRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionRepository> create(ApplicationModule module, Provider<RealmSessionRepository> sessionRepositoryProvider) {  
    return new ApplicationModule_ProvideSessionRepository$presentation_diemGuardianReleaseFactory(module, sessionRepositoryProvider);
  }
}
