/*
 * Shows one loyalty voucher. onCreate copies the voucher's description, code and footer into the
 * inflated binding and draws the code as a CODE_128 barcode as wide as the screen. It then titles
 * the header with the voucher amount, and only after that attaches the binding root as content.
 * The voucher field is read in onCreate, so it must be assigned before that call or the lateinit
 * access throws. createComponent builds the connected component that the screen's dependencies
 * come from.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards

import android.graphics.Bitmap
import android.os.Bundle
import android.util.DisplayMetrics

import co.renrorio.mckesson.data.model.loyalty.Voucher
import co.renrorio.mckesson.presentation.databinding.ActivityVoucherDetailsBinding
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.utils.createBarcodeBitmap
import co.renrorio.mckesson.presentation.view.activity.SimpleActivity

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.guardianpharmacy.android.R

class VoucherDetailsActivity : SimpleActivity() {

  // Set from the intent extras by VoucherDetailsActivity$$ExtraInjector
  lateinit var voucher: Voucher

  lateinit var binding: ActivityVoucherDetailsBinding

  override fun getLayout(): Int = R.layout.activity_voucher_details
  override fun getScreenName(): String = "VoucherDetail"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Views are filled through the binding before setContentView, so the voucher data is in place
    // for the first layout.
    binding = ActivityVoucherDetailsBinding.inflate(layoutInflater)

    with(binding) {
      descriptionView.text = voucher.description
      voucherCode.text = voucher.voucherCode
      displayBarcode(voucher.voucherCode)
      footerView.text = voucher.footerText
    }

    // When there is no header, the title is simply not set.
    header?.title(getString(R.string.loyalty_voucher_value, voucher.amount))

    setContentView(binding.root)
  }

  override fun inject(applicationComponent: ApplicationComponent) {
    applicationComponent.inject(this)
  }

  override fun createComponent(
    applicationComponent: ApplicationComponent,
    activityModule: ActivityModule
  ): ConnectedComponent =
    DaggerConnectedComponent
      .builder()
      .applicationComponent(applicationComponent)
      .activityModule(activityModule)
      .connectedModule(ConnectedModule())
      .build()

  /**
   * @param number String the barcode's value should contain.
   */
  private fun displayBarcode(number: String) {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    val width = displayMetrics.widthPixels
    // Barcode height is 16% of the width, truncated by toInt: a 1080 px wide display gives 172.8,
    // so 172 px.
    val height = (width * .16).toInt()
    // Encodes the voucher code into a bit matrix sized to the full display width and the computed
    // height; createBarcodeBitmap then turns that matrix into the image shown.
    val matrix = MultiFormatWriter().encode(number, BarcodeFormat.CODE_128, width, height)
    val barcodeBitmap: Bitmap = createBarcodeBitmap(matrix, 0)

    binding.barcode.setImageBitmap(barcodeBitmap)
  }
}
