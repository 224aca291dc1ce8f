package co.renrorio.mckesson.presentation.internal.di.modules

import co.renrorio.mckesson.data.model.message.Message
import dagger.Module
import dagger.Provides

/**
 * Module that provides the Message provided into its constructor.
 */
@Module
class MessageModule(private val message: Message) : ConnectedModule() {

    /**
     * Expose the [Message] argument passed to the parent component on construction to dependent
     * components in the graph.
     */
    @Provides fun provideMessage(): Message = message
}
