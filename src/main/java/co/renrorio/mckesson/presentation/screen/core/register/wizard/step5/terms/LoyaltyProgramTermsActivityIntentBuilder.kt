/*
 * Builds the intent that opens LoyaltyProgramTermsActivity. The only route to an Intent is
 * shouldDisplayAcceptButton followed by AllSet.build, so the required extra is always set.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler

/**
 * @see LoyaltyProgramTermsActivity
 */
class `LoyaltyProgramTermsActivity$$IntentBuilder`(context: Context?) {
    private val intent: Intent = Intent(context, LoyaltyProgramTermsActivity::class.java)
    private val bundler: Bundler = Bundler.create()

    /**
     * @param shouldDisplayAcceptButton required extra for the Intent to resolve correctly
     */
    fun shouldDisplayAcceptButton(shouldDisplayAcceptButton: Boolean): AllSet {
        bundler.put("shouldDisplayAcceptButton", shouldDisplayAcceptButton)
        return AllSet()
    }

    inner class AllSet {
        fun build(): Intent {
            // Each build call copies the bundle into the same intent field, so repeated calls
            // return one shared Intent object.
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
