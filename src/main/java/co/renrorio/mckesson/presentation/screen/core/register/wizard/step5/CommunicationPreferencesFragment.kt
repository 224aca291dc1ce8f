/*
 * Shows the fifth registration step, where the user sets a promotions switch and a premium program
 * switch, and passes their changes and the final submit to CommunicationPreferencesPresenter. The
 * presenter is injected from the CoreComponent and receives this view in onViewCreated. It then
 * calls setupFields and the two setters to preselect the switches. Turning the premium switch on
 * makes the presenter open the loyalty terms screen for a result, and any result other than
 * RESULT_OK turns the switch back off. When the wizard asks this step to validate, the current
 * state of both switches goes to the presenter's updateAccount.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step5

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import butterknife.OnCheckedChanged

import co.renrorio.mckesson.presentation.databinding.FragmentRegisterStep5Binding
import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent
import co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy.ChangePharmacyActivity
import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnStepSubmitListener
import co.renrorio.mckesson.presentation.screen.core.register.wizard.RegistrationForm
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment

import com.guardianpharmacy.android.R

import javax.inject.Inject

class CommunicationPreferencesFragment :
    LoadDataBaseFragment<CoreComponent, CommunicationPreferencesPresenter>(),
    CommunicationPreferencesView,
    RegistrationForm {

    /**
     * _binding is non-null only between onCreateView and onDestroyView, and binding throws if it
     * is read outside that window, for example from a callback that fires after the view is gone.
     */
    private var _binding: FragmentRegisterStep5Binding? = null
    private val binding get() = _binding!!

    @Inject
    override lateinit var presenter: CommunicationPreferencesPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRegisterStep5Binding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be freed while the fragment instance stays
        // alive, for example in the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The switch listener is attached only after this call, so any switch state the presenter
        // sets synchronously here does not go back into onOptInRewardsCheck.
        presenter.onViewCreated(this)
        hideKeyboard()
        onClick(R.id.register_step5_loyalty_program_link) {
            presenter.onLoyaltyProgramTermsClick()
        }
        // Every change of the premium switch reaches the presenter, including the resets from
        // onActivityResult and setOptingInCommunications. Only a change to checked opens the terms
        // screen, so unchecking after the terms were refused does not reopen them.
        binding.premiumProgramSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.onOptInRewardsCheck(
                isChecked
            )
        }
    }

    override fun inject(component: CoreComponent) {
        component.inject(this)
    }

    override fun setupFields(isEngaged: Boolean) {
        // isEngaged is the presenter's opting-in-required flag. True shows the premium layout, the
        // divider and the premium text, and false hides them and shows the promotions text. The
        // communications layout depends only on the host and is hidden inside
        // ChangePharmacyActivity.
        binding.premiumProgramLayout.visibility = if (isEngaged) VISIBLE else GONE
        binding.communicationsLayout.visibility =
            if (activity is ChangePharmacyActivity) GONE else VISIBLE
        binding.registerText.text =
            getText(if (isEngaged) R.string.register_premium_program_info else R.string.register_promotions_info)
        binding.divider.visibility = if (isEngaged) VISIBLE else GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a non-OK result for the terms request is handled here: the user left the terms
        // without accepting, so the premium switch is unchecked. OK results for any request code
        // go to the superclass, and non-OK results with other codes are not passed on.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_TERMS) {
                binding.premiumProgramSwitch.isChecked = false
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }

    }

    /**
     * The wizard must pass an OnStep5FormSubmitListener, because any other listener type makes the
     * cast throw ClassCastException. The presenter calls onStep5Submit on it once the step is
     * done.
     */
    override fun validateRegistrationForm(onStepSubmitListener: OnStepSubmitListener) {
        presenter.updateAccount(
            onStepSubmitListener as OnStep5FormSubmitListener,
            binding.promotionsSwitch.isChecked, binding.premiumProgramSwitch.isChecked
        )
    }

    override fun goToLoyaltyProgramTermsOfUse(shouldDisplayAcceptButton: Boolean) {
        // The result comes back to onActivityResult under REQUEST_CODE_TERMS, and the flag decides
        // whether the terms screen shows its accept button.
        navigateForResult(
            REQUEST_CODE_TERMS
        ) { state ->
            state.gotoLoyaltyProgramTermsActivity()
                .shouldDisplayAcceptButton(shouldDisplayAcceptButton)
                .build()
        }
    }

    override fun setOptingInCommunications(isOptedIn: Boolean) {
        binding.premiumProgramSwitch.isChecked = isOptedIn
    }

    override fun setIsReceivingPromotions(isReceivingPromotions: Boolean) {
        binding.promotionsSwitch.isChecked = isReceivingPromotions
    }

    @OnCheckedChanged(R.id.promotionsSwitch)
    internal fun onPromotionsSwitchChange() {
    }

    @OnCheckedChanged(R.id.premiumProgramSwitch)
    internal fun onPremiumProgramSwitchChange() {
    }

    companion object {
        /**
         * This request code ties the terms screen's result back to the check in onActivityResult.
         */
        private const val REQUEST_CODE_TERMS = 458
        val TAG: String = CommunicationPreferencesFragment::class.java.simpleName
    }
}
