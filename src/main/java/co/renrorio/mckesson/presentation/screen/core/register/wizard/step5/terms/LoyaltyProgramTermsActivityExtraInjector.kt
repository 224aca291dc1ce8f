/*
 * Reads the shouldDisplayAcceptButton extra from a source through a Dart.Finder and copies it into
 * LoyaltyProgramTermsActivity's field, throwing IllegalStateException when the extra is absent.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms

import com.f2prateek.dart.Dart

/**
 * @see LoyaltyProgramTermsActivity
 */
object `LoyaltyProgramTermsActivity$$ExtraInjector` {
    @JvmStatic
    fun inject(finder: Dart.Finder, target: LoyaltyProgramTermsActivity, source: Any) {
        val extraShouldDisplayAcceptButton = finder.getExtra(source, "shouldDisplayAcceptButton")
        if (extraShouldDisplayAcceptButton == null) {
            throw IllegalStateException("Required extra with key 'shouldDisplayAcceptButton' for field 'shouldDisplayAcceptButton' was not found. If this extra is optional add '@Nullable' annotation.")
        }
        // The cast throws if the extra is present but is not a Boolean.
        target.shouldDisplayAcceptButton = extraShouldDisplayAcceptButton as Boolean
    }
}
