package co.renrorio.mckesson.presentation.internal.di.modules

import dagger.Module

/**
 * Base module extended by the modules of the core components.
 */
@Module
open class CoreModule
