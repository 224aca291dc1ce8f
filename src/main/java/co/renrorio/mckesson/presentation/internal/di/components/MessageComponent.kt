/*
 * Builds a component for MedsyncFragment; its builder needs a CoreComponent instance plus a
 * MessageModule built with the Message to expose.
 */
package co.renrorio.mckesson.presentation.internal.di.components

import co.renrorio.mckesson.presentation.internal.di.modules.MessageModule
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.info.MedsyncFragment
import dagger.Component

@MessageScope
@Component(dependencies = [CoreComponent::class], modules = [MessageModule::class])
interface MessageComponent : ActivityComponent {
    fun inject(medsyncFragment: MedsyncFragment)
}
