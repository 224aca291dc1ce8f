/*
 * Lets the user enter, validate and delete the phone number used for MFA, and lists trusted
 * devices. onViewCreated disables Continue, attaches the debounced button listeners and the text
 * watcher, and only then passes the fragment to the presenter. The presenter drives the screen
 * back through setPhone, setTrustedDevices, setPhoneValidated, showConfirmationDialog and the
 * navigate methods. The field holds the number without "+1": getPhone and validate add the prefix
 * back, while setPhone strips it. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.mfa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import co.renrorio.mckesson.data.api.account.response.TrustedDeviceResponse
import co.renrorio.mckesson.presentation.databinding.FragmentSetMfaPhoneBinding
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.ui.SimpleTextWatcher
import co.renrorio.mckesson.presentation.view.setDebounceClickListener
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import co.renrorio.mckesson.presentation.view.widgets.core.Header

import com.guardianpharmacy.android.R

import javax.inject.Inject

class SetMFAPhoneFragment :
    LoadDataBaseFragment<ConnectedComponent, SetMFAPhonePresenter>(),
    SetMFAPhoneView {

    private var _binding: FragmentSetMfaPhoneBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding
        get() = _binding!!

    /**
     * Set only by setPhone. validate reads it to decide whether the delete button shows.
     */
    private var isPhoneSaved: Boolean = false

    @Inject
    override lateinit var presenter: SetMFAPhonePresenter

    /**
     * The header's Done button calls the same presenter method.
     */
    private val onClickContinue = { _: View ->
        presenter.onDoneClicked()
    }

    private val onClickDelete = { _: View ->
        presenter.deleteMFA()
    }

    lateinit var trustedDevicesAdapter: TrustedDevicesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSetMfaPhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Continue stays off until the watcher's first validate() finds a valid number.
        binding.continueButton.isEnabled = false
        // Both buttons get the same 2500 ms value passed to setDebounceClickListener.
        binding.deleteButton.setDebounceClickListener(2500L, onClickDelete)
        binding.continueButton.setDebounceClickListener(2500L, onClickContinue)
        binding.mfaPhone.addTextChangedListener(phoneWatcher)
        presenter.onViewCreated(this)
    }

    override fun inject(component: ConnectedComponent) {
        component.inject(this)
    }

    override fun configureHeader(header: Header) {
        // Done starts disabled. validate() is what turns it on.
        header.setRightButtonEnabled(false)
        header.leftButton(R.string.back) { presenter.onCancelClicked() }
            .title(R.string.mfa_title)
            .rightButton(R.string.done) { presenter.onDoneClicked() }
    }

    override fun navigateBack() {
        requireActivity().finish()
    }

    override fun navigateToVerify() {
        // The number is passed without "+1". getPhone, by contrast, returns the prefixed form.
        val phone = binding.mfaPhone.value
        navigate {
            it.gotoVerifyPhoneActivity()
                .isEditingAccount(true)
                .phone(phone)
                .build()
        }
    }

    override fun getPhone(): String {
        // For example, a field holding "1234567890" gives "+11234567890".
        return "+1" + binding.mfaPhone.value
    }

    override fun setPhone(phoneNumber: String) {
        phoneNumber?.let {
            // A bare "+1" counts as no saved number. Any other value marks the number as saved.
            if (phoneNumber != "+1") isPhoneSaved = true
            // Every "+1" in the string is removed, so "+11234567890" becomes "1234567890".
            binding.mfaPhone.value = phoneNumber.replace("+1", "")
        }
    }

    override fun setTrustedDevices(trustedDevicesList: ArrayList<TrustedDeviceResponse>) {
        // The section is only ever shown here. An empty list leaves it as the layout set it.
        if (trustedDevicesList.size > 0) {
            binding.trustedDevicesSection.visibility = View.VISIBLE
        }
        // The adapter receives the presenter, so actions on a row go straight to it.
        trustedDevicesAdapter =
            TrustedDevicesAdapter(
                trustedDevicesList,
                presenter
            )
        binding.trustedDevices.layoutManager = LinearLayoutManager(activity)
        binding.trustedDevices.adapter = trustedDevicesAdapter
    }

    /**
     * OK calls callback(true) and Cancel calls callback(false). Closing the dialog by touching
     * outside it calls neither.
     */
    override fun showConfirmationDialog(msg: String, callback: ((Boolean) -> Unit)) {
        AlertDialog.Builder(requireActivity())
            .setMessage(msg)
            .setPositiveButton(R.string.dialog_ok) { di, _ ->
                di.dismiss()
                callback(true)
            }
            .setNegativeButton(R.string.cancel) { di, _ ->
                di.dismiss()
                callback(false)
            }
            .show()
            .setCanceledOnTouchOutside(true)
    }

    override fun setPhoneValidated(isPhoneValidated: Boolean) {
        // A validated number hides Continue, shows Delete and locks the field. An unvalidated one
        // does the reverse.
        binding.continueButton.visibility = if (isPhoneValidated) View.GONE else View.VISIBLE
        binding.validated.visibility = if (isPhoneValidated) View.VISIBLE else View.GONE
        binding.notValidated.visibility = if (isPhoneValidated) View.GONE else View.VISIBLE
        binding.mfaPhone.setReadOnly(isPhoneValidated)
        binding.deleteButton.visibility = if (isPhoneValidated) View.VISIBLE else View.GONE
    }

    private fun validate() {
        // The input holds the number without the "+1" country code
        val inputPhoneNumber = "+1" + binding.mfaPhone.value
        // The regex accepts "+1" followed by ten digits, with optional parentheses around the
        // first three. "+11234567890" and "+1(123)4567890" match, but nine digits do not.
        val isPhoneValid = Regex("^(\\+\\d{1}?)\\(?\\d{3}\\)?\\d{3}?\\d{4}$").matches(inputPhoneNumber)

        // This runs on every edit, so delete visibility follows isPhoneSaved whatever
        // setPhoneValidated set before.
        binding.deleteButton.visibility = if (isPhoneSaved) View.VISIBLE else View.GONE
        header?.setRightButtonEnabled(isPhoneValid)
        binding.continueButton.isEnabled = isPhoneValid
        // A valid number clears the error, and an invalid one shows the validation message.
        binding.mfaPhone.setError(if (isPhoneValid) {
            null
        } else {
            getString(R.string.mfa_destination_cell_phone_number_validation)
        })
    }

    private val phoneWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            validate()
        }
    }

    companion object {
        /**
         * The activity uses this as the tag when it adds the fragment.
         */
        val TAG: String = SetMFAPhoneFragment::class.java.simpleName
    }
}
