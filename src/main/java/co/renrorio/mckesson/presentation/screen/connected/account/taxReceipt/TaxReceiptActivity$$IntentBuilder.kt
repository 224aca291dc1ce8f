/*
 * Builds an explicit Intent that starts TaxReceiptActivity. build() copies whatever extras the
 * bundler holds onto that Intent, and nothing in this class adds any.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

/**
 * Intent builder for your Activity.
 */
class `TaxReceiptActivity$$IntentBuilder`(context: Context) {
    private val intent: Intent = Intent(context, TaxReceiptActivity::class.java)

    private val bundler: Bundler = Bundler.create()

    fun build(): Intent {
        intent.putExtras(bundler.get())
        return intent
    }
}
