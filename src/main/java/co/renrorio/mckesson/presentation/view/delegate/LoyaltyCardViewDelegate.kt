package co.renrorio.mckesson.presentation.view.delegate

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.hardware.SensorManager
import android.view.OrientationEventListener

import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.data.repository.CardRepository
import co.renrorio.mckesson.presentation.AndroidApplication

import javax.inject.Inject

/**
 * A view delegate to coordinate the display of a loyalty card.
 *
 * In this view delegate we observe the orientation of the device. When the device is in landscape and the card data have been added,
 * a card is automatically displayed for easier scanning.
 *
 */
class LoyaltyCardViewDelegate(private val navigationDelegate: NavigationViewDelegate) : ViewDelegate() {

    @Inject
    lateinit var cardRepository : CardRepository

    @Inject
    lateinit var accountProvider : AccountProvider

    private lateinit var orientationEventListener : OrientationEventListener

    override fun onViewCreated(activity: Activity) {
        super.onViewCreated(activity)

        // The application should be an instance of AndroidApplication so that we can inject members on this delegate.
        (activity.application as AndroidApplication).getApplicationComponent().inject(this)

        // The listener needs the activity context, so it is created here; onResume and onPause use
        // it and must run after onViewCreated.
        orientationEventListener = OrientationListener(activity)
    }

    override fun onResume() {
        // We don't attempt to detect orientation if we don't have any current card to be scanning.
        if(cardRepository.get() == null) return

        if (orientationEventListener.canDetectOrientation()) {
            orientationEventListener.enable()
        } else {
            orientationEventListener.disable()
        }
    }

    override fun onPause() {
        orientationEventListener.disable()
    }

    private fun displayCard(orientation : Int) {
        // The card screen receives a requested screen orientation depending on which side the device is turned to:
        // above 180 degrees is standard landscape, otherwise reverse landscape.
        val isStandardLandscape = orientation > 180

        // After the first detection, we unsubscribe from further detection.
        orientationEventListener.disable()

        navigationDelegate.navigate({ state -> state.gotoCardActivity().orientation(if(isStandardLandscape) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE).build() }, false)
    }

    inner class OrientationListener(context: Context) : OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
        override fun onOrientationChanged(orientation: Int) {
            // Orientation is in degrees from 0 to 359, or -1 when the device lies flat, which this
            // range excludes. For example, 90 gives REVERSE_LANDSCAPE, 270 gives LANDSCAPE, and 180
            // gives REVERSE_LANDSCAPE because the test is strictly greater than 180.
            if (orientation in 70..280) {
                displayCard(orientation)
            }
        }
    }
}
