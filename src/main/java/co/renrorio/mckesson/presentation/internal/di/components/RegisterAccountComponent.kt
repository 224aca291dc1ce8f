package co.renrorio.mckesson.presentation.internal.di.components

import co.renrorio.mckesson.presentation.screen.core.register.questions.SecurityQuestionsFragment
import dagger.Component

/**
 * A scope [Component] used to store dependency when registering an account.
 */

@RegisterAccountScope
@Component(dependencies = [CoreComponent::class])
interface RegisterAccountComponent  : ActivityComponent {
    /**
     * Without modules, SecurityQuestionsFragment receives only what CoreComponent exposes or
     * Inject constructors build.
     */
    fun inject(securityQuestionsFragment: SecurityQuestionsFragment)
}
