/*
 * Supplies MckessonApiInterceptor instances to the dependency graph: create wraps a
 * SessionRepository provider, and each get call asks that provider for a repository and passes it
 * to a new interceptor, so every interceptor reads the active session through whatever repository
 * the provider returns.
 */
package co.renrorio.mckesson.data.http;

import co.renrorio.mckesson.data.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MckessonApiInterceptor_Factory
    implements Factory<MckessonApiInterceptor> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public MckessonApiInterceptor_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public MckessonApiInterceptor get() {
    return
        new MckessonApiInterceptor(sessionRepositoryProvider.get());
  }

  public static Factory<MckessonApiInterceptor> create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new MckessonApiInterceptor_Factory(sessionRepositoryProvider);
  }
}
