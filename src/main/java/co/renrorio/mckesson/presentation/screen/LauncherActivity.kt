/*
 * Starts the app without a layout by injecting its dependencies, fetching the terms of use and,
 * once that request completes or fails, choosing the first screen from stored preferences. Until
 * the terms have been accepted once, the route is the splash screen. After that it is the terms
 * agreement when the terms must be shown again, registration when a registration step is in
 * progress, and otherwise the main screen. Every route except the terms agreement starts its
 * target and finishes this activity; the agreement comes back here through request 324.
 */
package co.renrorio.mckesson.presentation.screen

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import co.renrorio.mckesson.data.interactor.content.GetTermsOfUseUseCase
import co.renrorio.mckesson.data.model.content.Policy
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository
import co.renrorio.mckesson.data.repository.preferences.RegistrationRepository
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository
import co.renrorio.mckesson.data.subscriber.DefaultSubscriber
import co.renrorio.mckesson.presentation.AndroidApplication
import co.renrorio.mckesson.presentation.navigation.Henson

import javax.inject.Inject

import rx.subscriptions.CompositeSubscription

/**
 * Layout-less entry Activity that routes to the right first screen.
 */
class LauncherActivity : AppCompatActivity() {

    /**
     * Holds the terms subscriber so onDestroy can unsubscribe it, and no callback navigates after
     * the activity is gone.
     */
    private val subscriptions = CompositeSubscription()

    @Inject
    internal lateinit var getTermsOfUseUseCase: GetTermsOfUseUseCase
    @Inject
    internal lateinit var loyaltyTermsPreferencesRepository: LoyaltyTermsPreferencesRepository
    @Inject
    internal lateinit var termsOfUsePreferencesRepository: TermsOfUsePreferencesRepository
    @Inject
    internal lateinit var registrationRepository: RegistrationRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before getTermsOfUse, which uses the injected use case and repositories.
        initializeInjector()

        getTermsOfUse()
    }

    override fun onDestroy() {
        subscriptions.clear()
        super.onDestroy()
    }

    private fun getTermsOfUse() {
        val subscriber = GetTermsOfUseSubscriber()
        subscriptions.add(subscriber)
        getTermsOfUseUseCase.execute(subscriber)
    }

    private fun initializeInjector() {
        ((this.application) as AndroidApplication).applicationComponent.inject(this)
    }

    private fun navigateToNextScreen() {
        // With no earlier acceptance, the route goes straight to splash. mustShowTerms is checked
        // only after a first acceptance.
        if (termsOfUsePreferencesRepository.hasAcceptedOnce()) {
            if (termsOfUsePreferencesRepository.mustShowTerms()) {
                navigateToTermsAgreement()
            } else {
                if (registrationRepository.currentStep != RegistrationRepository.Step.NONE) {
                    navigateToRegisterActivity()
                } else {
                    navigateToMainActivity()
                }
            }
        } else {
            navigateToSplashActivity()
        }
    }

    private fun navigateToRegisterActivity() {
        val intent = Henson.with(this).gotoRegisterActivity().build()
        navigate(intent)
    }

    private fun navigateToMainActivity() {
        val intent = Henson.with(this).gotoMainActivity().build()
        navigate(intent)
    }

    private fun navigateToSplashActivity() {
        val intent = Henson.with(this@LauncherActivity).gotoSplashActivity().build()
        navigate(intent)
    }

    private fun navigateToTermsAgreement() {
        val intent = Henson.with(this).gotoTermsAgreementActivity().build()
        // Request 324: once the terms are accepted, onActivityResult routes on from here.
        startActivityForResult(intent, 324)
    }

    /**
     * Finishing removes the launcher from the back stack, so pressing Back from the target does
     * not return here.
     */
    private fun navigate(intent: Intent) {
        startActivity(intent)
        finish()
    }

    /*
     * Returning from request 324 continues to the next screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code falls through to the default handling.
        if (requestCode == 324) {
            navigateToNextScreen()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private inner class GetTermsOfUseSubscriber : DefaultSubscriber<Policy>() {

        /**
         * When the fetch fails, users who accepted before still continue through the stored
         * preferences, while others go to splash.
         */
        override fun onError(exception: Throwable) {
            if (termsOfUsePreferencesRepository.hasAcceptedOnce()) {
                navigateToNextScreen()
            } else {
                navigateToSplashActivity()
            }
            super.onError(exception)
        }

        /**
         * This subscriber overrides no onNext, so routing depends on completion and not on the
         * fetched Policy.
         */
        override fun onCompleted() {
            super.onCompleted()
            navigateToNextScreen()
        }

    }

    companion object

}
