/*
 * Supplies the Message binding by delegating each get() to MessageModule.provideMessage(). That
 * method takes no dependencies, so the value depends only on the module instance passed in.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.message.Message;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideMessageFactory implements Factory<Message> {
  private final MessageModule module;

  public MessageModule_ProvideMessageFactory(MessageModule module) {  
    this.module = module;
  }

  @Override
  public Message get() {  
    // A null is refused with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMessage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Message> create(MessageModule module) {  
    return new MessageModule_ProvideMessageFactory(module);
  }
}
