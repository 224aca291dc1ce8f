/*
 * Reads the "voucher" intent extra into VoucherDetailsActivity.voucher and fails with
 * IllegalStateException when it is absent. The extra has to be a Parceler-wrapped Parcelable, as
 * the intent builder produces, and is unwrapped back into a Voucher.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards

import android.os.Parcelable

import co.renrorio.mckesson.data.model.loyalty.Voucher

import com.f2prateek.dart.Dart

import org.parceler.Parcels

object `VoucherDetailsActivity$$ExtraInjector` {
  @JvmStatic
  fun inject(finder: Dart.Finder, target: VoucherDetailsActivity, source: Any) {
    val voucher = finder.getExtra(source, "voucher")
        ?: throw IllegalStateException("Required extra with key 'voucher' for field 'voucher' was not found." + " If this extra is optional add '@Nullable' annotation.")
    target.voucher = Parcels.unwrap<Voucher>(voucher as Parcelable)
  }
}
