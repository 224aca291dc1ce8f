/*
 * Shows the medsync registration form. The presenter prefills it, and the header's confirm button
 * sends the four raw field values to MedsyncRegisterPresenter. The presenter then reports each
 * failing field through the show...Error methods or, after the request succeeds, moves on to the
 * confirmation screen. The binding exists only between onCreateView and onDestroyView.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.medsync.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.renrorio.mckesson.presentation.databinding.FragmentMedsyncRegisterBinding
import co.renrorio.mckesson.presentation.internal.di.components.PatientPharmacyComponent
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import co.renrorio.mckesson.presentation.view.widgets.core.Header

import com.guardianpharmacy.android.R

import javax.inject.Inject

class MedsyncRegisterFragment : LoadDataBaseFragment<PatientPharmacyComponent, MedsyncRegisterPresenter>(), MedsyncRegisterView {
    @Inject
    override lateinit var presenter: MedsyncRegisterPresenter

    private var _binding: FragmentMedsyncRegisterBinding? = null
    /**
     * Non-null only while the view exists; any access after onDestroyView throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMedsyncRegisterBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MedsyncRegisterPresenter.onViewCreated asks for fillForm here, which writes through the
        // binding set in onCreateView.
        presenter.onViewCreated(this)

        binding.firstNameTextView.focus(activity)
    }

    override fun configureHeader(header: Header) {
        // The header's right button gets R.string.confirm as its label and R.color.primary, and
        // tapping it runs onConfirmClick.
        header.rightButton(R.string.confirm, ::onConfirmClick, R.color.primary)
    }

    override fun fillForm(
        firstName: String,
        lastName: String,
        email: String?,
        phone: String?
    ) {
        binding.firstNameTextView.value = firstName
        binding.lastNameTextView.value = lastName
        binding.emailTextView.value = email
        binding.phoneTextView.value = phone
    }

    override fun inject(component: PatientPharmacyComponent) {
        component.inject(this)
    }

    /**
     * Raw field values are passed unchecked. The presenter does all validation and reports every
     * failing field.
     */
    private fun onConfirmClick() {
        presenter.onConfirmClick(
            binding.firstNameTextView.value,
            binding.lastNameTextView.value,
            binding.emailTextView.value,
            binding.phoneTextView.value
        )
    }

    /**
     * Each error is attached to its own field. Several of these may run on one confirm tap.
     */
    override fun showEmptyFirstNameError() {
        binding.firstNameTextView.setError(R.string.error_empty_first_name)
    }

    override fun showEmptyLastNameError() {
        binding.lastNameTextView.setError(R.string.error_empty_last_name)
    }

    override fun showEmptyEmailError() {
        binding.emailTextView.setError(R.string.error_empty_email)
    }

    override fun showInvalidEmailError() {
        // Shares emailTextView with the empty-email error. The presenter checks required(email)
        // before email(email), so if both fail, this call comes second.
        binding.emailTextView.setError(R.string.error_invalid_email)
    }

    override fun showEmptyPhoneError() {
        binding.phoneTextView.setError(R.string.error_empty_phone)
    }

    override fun showInvalidPhoneError() {
        // Like the email pair, this follows showEmptyPhoneError when both phone checks fail on one
        // confirm.
        binding.phoneTextView.setError(R.string.error_invalid_phone)
    }

    override fun showConfirmationPage() {
        // Opens the confirmation screen with no extras; the presenter calls it after the medsync
        // request succeeds.
        navigate { it.gotoMedsyncConfirmationActivity().build() }
    }

    companion object {
        /**
         * Tag that MedsyncRegisterActivity uses when it adds this fragment.
         */
        val TAG = MedsyncRegisterFragment::class.java.simpleName!!
    }
}
