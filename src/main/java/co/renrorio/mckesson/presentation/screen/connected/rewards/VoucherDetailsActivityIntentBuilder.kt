/*
 * Builds the intent that opens VoucherDetailsActivity. voucher(...) wraps the Voucher with
 * Parceler under the "voucher" key and returns AllSet. AllSet's build() is the only way to get the
 * intent, so a voucher is always supplied first.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.loyalty.Voucher

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels

class `VoucherDetailsActivity$$IntentBuilder`(context: Context) {
  private val bundler: Bundler = Bundler.create()
  private val intent: Intent = Intent(context, VoucherDetailsActivity::class.java)

  fun voucher(voucher: Voucher): AllSet {
    bundler.put("voucher", Parcels.wrap(voucher))
    return AllSet()
  }

  inner class AllSet {

    fun build(): Intent {
      intent.putExtras(bundler.get())
      return intent
    }
  }
}
