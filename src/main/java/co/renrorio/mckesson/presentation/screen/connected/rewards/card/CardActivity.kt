/*
 * Shows the member's loyalty card full screen. onCreate applies the requested orientation from the
 * extras, formats the card number, draws a UPC-A barcode, shrinks the logo and card on narrow
 * displays and fills in the point balance. An inner OrientationEventListener closes the screen
 * when the device leaves the horizontal position, unless tapToDisplay is set; the listener is
 * created in onCreate, enabled in onResume and disabled in onPause. onResume also closes the
 * screen when there is no engaged preferred pharmacy, and tapping the card closes it too.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards.card

import android.content.Context
import android.graphics.Bitmap
import android.hardware.SensorManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.OrientationEventListener
import android.view.ViewGroup
import android.widget.LinearLayout

import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.data.repository.CardRepository
import co.renrorio.mckesson.presentation.databinding.ActivityCardBinding
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.utils.getCheckDigit
import co.renrorio.mckesson.presentation.view.activity.SimpleActivity

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.guardianpharmacy.android.R
import com.journeyapps.barcodescanner.BarcodeEncoder

import javax.inject.Inject

class CardActivity : SimpleActivity() {

  // Set from the intent extras by CardActivity$$ExtraInjector
  @JvmField
  var orientation: Int = 0

  @JvmField
  var tapToDisplay: Boolean = false

  @Inject
  lateinit var cardRepository: CardRepository

  @Inject
  lateinit var accountProvider: AccountProvider

  private lateinit var orientationEventListener: OrientationEventListener

  lateinit var binding: ActivityCardBinding

  override fun getLayout() = R.layout.activity_card

  private val displayWidth: Int
    get() {
      val displayMetrics = DisplayMetrics()
      windowManager.defaultDisplay.getMetrics(displayMetrics)
      return displayMetrics.widthPixels
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityCardBinding.inflate(layoutInflater)

    requestedOrientation = orientation

    // Throws NullPointerException if the repository holds no card.
    val card = cardRepository.get()!!
    // An 11-digit number gets its check digit appended for display, giving 12 digits; any other
    // length is shown as is. The barcode below is built from the number without the appended
    // digit.
    val cardNumber = if (card.number.length == 11) {
      card.number + getCheckDigit(card.number)
    } else {
      card.number
    }

    binding.cardNumberView.text = addSpacesToCardNumber(cardNumber)

    displayBarcode(card.number)
    adjustSizesOnSmallerDevices()

    binding.pointBalance.text = cardRepository.get()!!.pointBalance.toString()
    // Created here but not listening until onResume enables it.
    orientationEventListener = OrientationListener(this)
    eventTracker.trackEvent("rewardsTapCardExpand")
    binding.card.setOnClickListener {
      finish()
    }

    setContentView(binding.root)
  }

  private fun adjustSizesOnSmallerDevices() {
    // Below 500 px of width, the logo height and the card width switch to the small-screen
    // dimensions; displayBarcode uses the same threshold.
    if (displayWidth < 500) {
      binding.diemLogo.layoutParams =
        LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          resources.getDimension(R.dimen.card_image_height_small_screen).toInt()
        )
      binding.card.layoutParams.width =
        resources.getDimension(R.dimen.card_width_small_screen).toInt()
    }
  }

  /**
   * Splits the number into groups of four, four and the rest, so "123456789012" becomes "1234 5678
   * 9012". A number shorter than eight characters makes substring throw.
   */
  private fun addSpacesToCardNumber(cardNumber: String): String {
    val part1 = cardNumber.substring(0, 4)
    val part2 = cardNumber.substring(4, 8)
    val part3 = cardNumber.substring(8, cardNumber.length)
    return getString(
      R.string.loyalty_display_card_number,
      "$part1 $part2 $part3"
    )
  }

  override fun shouldShowCardActivity(): Boolean {
    return false
  }

  override fun onResume() {
    super.onResume()
    val pharmacy = accountProvider.provideFresh().preferredPatientPharmacy?.pharmacy

    // Closes the screen and stops sensor callbacks when no preferred pharmacy is set or it is not
    // engaged.
    if (pharmacy == null || !pharmacy.isEngaged) {
      finish()
      orientationEventListener.disable()
    } else if (orientationEventListener.canDetectOrientation()) {
      orientationEventListener.enable()
    } else {
      orientationEventListener.disable()
    }
  }

  override fun onPause() {
    super.onPause()
    // Paired with the enable in onResume, so sensor callbacks stop while the screen is not in the
    // foreground.
    orientationEventListener.disable()
  }

  /**
   * @param number String the barcode's value should contain.
   */
  private fun displayBarcode(number: String) {
    val smallScreen = displayWidth < 500
    val width =
      resources.getDimension(if (smallScreen) R.dimen.card_barcode_width_small_screen else R.dimen.card_barcode_width).toInt()
    val height =
      resources.getDimension(if (smallScreen) R.dimen.card_barcode_height_small_screen else R.dimen.card_barcode_height).toInt()

    val barcodeBitmap: Bitmap = BarcodeEncoder().createBitmap(
      MultiFormatWriter().encode(number, BarcodeFormat.UPC_A, width, height)
    )

    binding.barcodeView.setImageBitmap(barcodeBitmap)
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

  companion object {}

  /**
   * Declared inner so it can read tapToDisplay and call the activity's finish.
   */
  inner class OrientationListener(context: Context) :
    OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {

    /**
     * The angle is in degrees from 0 to 359, or -1 when it cannot be determined, for example when
     * the device lies flat; -1 is also below 70. At 90 or 270 the screen stays open; at 30, 300 or
     * -1 it closes.
     */
    override fun onOrientationChanged(orientation: Int) {
      // If not tapping to display the card, finish the activity
      // when detecting movements leaving horizontal position
      if (!tapToDisplay && (orientation < 70 || orientation > 280))
        finish()
    }
  }
}
