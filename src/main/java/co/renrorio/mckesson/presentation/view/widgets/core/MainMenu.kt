/*
 * Works as a menu layout whose radio buttons each stand for one MainMenuTarget, with the buttons
 * inflated from ViewMainMenuBinding when the view is built. A caller installs one shared handler
 * through setOnClickHandler. Each button click then passes the button's target to that handler and
 * checks the matching button through selectButton. selectButton can also be called on its own to
 * keep the checked button in step with navigation. The rewards button's visibility and the
 * notifications badge count are set from outside.
 */
package co.renrorio.mckesson.presentation.view.widgets.core

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.view.isVisible
import co.renrorio.mckesson.presentation.databinding.ViewMainMenuBinding
import co.renrorio.mckesson.presentation.navigation.target.MainMenuTarget

class MainMenu(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {

    private var _binding: ViewMainMenuBinding? = null
    /**
     * The getter throws if _binding is null, but init assigns it during construction, so the
     * binding is ready for every later call.
     */
    private val binding get() = _binding!!

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        _binding = ViewMainMenuBinding.inflate(layoutInflater, this, true)
        // Turning clipping off lets the radio buttons draw outside the group's bounds.
        binding.menuRadioGroup.clipChildren = false
    }

    fun setOnClickHandler(handler: (MainMenuTarget) -> Unit) {
        setButtonHandler(binding.rewardsTabButton, handler, MainMenuTarget.REWARDS)
        setButtonHandler(binding.notificationsTabButton, handler, MainMenuTarget.NOTIFICATIONS)
        setButtonHandler(binding.prescriptionsTabButton, handler, MainMenuTarget.PRESCRIPTIONS)
        setButtonHandler(binding.pharmacyTabButton, handler, MainMenuTarget.PHARMACY)
        setButtonHandler(binding.moreTabButton, handler, MainMenuTarget.MORE_OPTIONS)
        // The well web view target has no branch of its own in selectButton, so clicking this
        // button checks the pharmacy button.
        setButtonHandler(binding.wellWebViewButton, handler, MainMenuTarget.WELL_WEB_VIEW)
    }

    fun selectButton(target: MainMenuTarget) {
        // Any target without its own branch falls back to checking the pharmacy button.
        when (target) {
            MainMenuTarget.REWARDS -> binding.rewardsTabButton.isChecked = true
            MainMenuTarget.NOTIFICATIONS -> binding.notificationsTabButton.isChecked = true
            MainMenuTarget.PRESCRIPTIONS -> binding.prescriptionsTabButton.isChecked = true
            MainMenuTarget.PHARMACY -> binding.pharmacyTabButton.isChecked = true
            MainMenuTarget.MORE_OPTIONS -> binding.moreTabButton.isChecked = true
            else -> binding.pharmacyTabButton.isChecked = true
        }
    }

    private fun setButtonHandler(
        radioButton: RadioButton, handler: (MainMenuTarget) -> Unit, target: MainMenuTarget
    ) {
        radioButton.setOnClickListener {
            // The handler runs first and selectButton second, so the checked state is set for this
            // target only after the handler returns.
            handler(target)
            selectButton(target)
        }
    }

    fun displayRewardsTabButton(visible: Boolean) {
        binding.rewardsTabButton.isVisible = visible
    }

    fun updateNotificationsBadge(notificationsCount: Int) {
        binding.notificationsTabButton.setBadgeCount(notificationsCount)
    }
}
