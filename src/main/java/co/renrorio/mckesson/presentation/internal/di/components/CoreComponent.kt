/*
 * Declares the Dagger component that injects the splash, login, password reset, activation, terms,
 * email verification, registration step, communication preferences and pharmacy search fragments.
 * Dagger generates its implementation from the four listed modules. ActivityModule and
 * ApplicationModule take constructor arguments, so their instances must be handed to the generated
 * builder, while Dagger can create CoreModule and ConnectedModule itself because they have no-arg
 * constructors. Every other component in this package lists CoreComponent as a dependency, so a
 * built CoreComponent must exist before any of them can be built.
 */
package co.renrorio.mckesson.presentation.internal.di.components

import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ApplicationModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.internal.di.modules.CoreModule
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyFragment
import co.renrorio.mckesson.presentation.screen.core.activation.ActivationFragment
import co.renrorio.mckesson.presentation.screen.core.forget.ForgotPasswordFragment
import co.renrorio.mckesson.presentation.screen.core.login.LoginFragment
import co.renrorio.mckesson.presentation.screen.core.register.complete.RegisterCompleteFragment
import co.renrorio.mckesson.presentation.screen.core.register.wizard.mfa.VerifyEmailFragment
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step1.RegisterStep1Fragment
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step2.RegisterStep2Fragment
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step3.RegisterStep3Fragment
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.challenge.ChallengeFragment
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.CommunicationPreferencesFragment
import co.renrorio.mckesson.presentation.screen.core.splash.SplashFragment
import co.renrorio.mckesson.presentation.screen.core.terms.TermsAgreementFragment
import dagger.Component

/**
 * A [Component] injecting the login, onboarding and registration screens.
 */
@CoreScope
@Component(modules =
    [ActivityModule::class, ApplicationModule::class, CoreModule::class, ConnectedModule::class])
interface CoreComponent : ActivityComponent {
    fun inject(onBoardFragment: ActivationFragment)
    fun inject(loginFragment: LoginFragment)
    fun inject(splashFragment: SplashFragment)
    fun inject(forgotPasswordFragment: ForgotPasswordFragment)
    fun inject(termsOfUseFragment: TermsAgreementFragment)

    fun inject(verifyEmailFragment: VerifyEmailFragment)

    fun inject(registerStep1Fragment: RegisterStep1Fragment)
    fun inject(registerStep2Fragment: RegisterStep2Fragment)
    fun inject(registerStep3Fragment: RegisterStep3Fragment)
    fun inject(challengeFragment: ChallengeFragment)
    fun inject(registerCompleteFragment: RegisterCompleteFragment)
    fun inject(communicationPreferencesFragment: CommunicationPreferencesFragment)
    fun inject(searchPharmacyFragment: SearchPharmacyFragment)
}
