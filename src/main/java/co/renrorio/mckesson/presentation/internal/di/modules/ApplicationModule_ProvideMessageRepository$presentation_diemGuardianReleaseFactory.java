/*
 * Supplies the MessageRepository binding by handing the RealmMessageRepository from its provider
 * to the application module and returning the module's result as a MessageRepository. Code that
 * injects the interface reaches the Realm class only through this step.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.repository.MessageRepository;
import co.renrorio.mckesson.data.repository.message.RealmMessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMessageRepository$presentation_diemGuardianReleaseFactory implements Factory<MessageRepository> {
  private final ApplicationModule module;

  private final Provider<RealmMessageRepository> messageRepositoryProvider;

  public ApplicationModule_ProvideMessageRepository$presentation_diemGuardianReleaseFactory(ApplicationModule module, Provider<RealmMessageRepository> messageRepositoryProvider) {
    this.module = module;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public MessageRepository get() {
    // The Realm repository is pulled on every call, and a null result throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideMessageRepository$presentation_diemGuardianRelease(messageRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the arguments, like the constructor.
   */
  public static Factory<MessageRepository> create(ApplicationModule module, Provider<RealmMessageRepository> messageRepositoryProvider) {
    return new ApplicationModule_ProvideMessageRepository$presentation_diemGuardianReleaseFactory(module, messageRepositoryProvider);
  }
}
