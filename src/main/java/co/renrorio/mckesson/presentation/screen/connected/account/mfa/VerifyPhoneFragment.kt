/*
 * Screen for entering a six-digit code sent to a phone, either while signing in or while editing
 * an account, chosen by editingAccount. Values given to newInstance are kept both in fields and in
 * the arguments bundle. onViewCreated restores them from the bundle when the fields are empty,
 * then passes them to VerifyPhonePresenter. The presenter drives validation and calls back through
 * the VerifyPhoneView methods here. Continue and the header's done button share one handler,
 * enabled only while the code has six characters, and resends are limited to one per 30 seconds
 * and blocked during a five-minute lockout started by the presenter.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.mfa

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog

import co.renrorio.mckesson.presentation.databinding.FragmentVerifyPhoneBinding
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.ui.SimpleTextWatcher
import co.renrorio.mckesson.presentation.view.setDebounceClickListener
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import co.renrorio.mckesson.presentation.view.widgets.core.Header

import com.guardianpharmacy.android.R

import java.util.Date
import javax.inject.Inject

class VerifyPhoneFragment : LoadDataBaseFragment<ConnectedComponent, VerifyPhonePresenter>(),
    VerifyPhoneView {
    companion object {
        /**
         * The fields cover the first creation, and the arguments cover a recreation, where every
         * field starts out null again.
         */
        fun newInstance(phone: String, isEditingAccount: Boolean, email: String?, password: String?) =
            VerifyPhoneFragment().apply {
                this.phone = phone
                this.editingAccount = isEditingAccount
                this.email = email
                this.password = password
                // The fragment manager keeps the arguments when it recreates the fragment.
                arguments = Bundle().apply {
                    putString("phone", phone)
                    putBoolean("editingAccount", isEditingAccount)
                    putString("email", email)
                    putString("password", password)
                }
            }

        val TAG = VerifyPhoneFragment::class.java.simpleName
    }

    @Inject
    override lateinit var presenter: VerifyPhonePresenter

    private var lockoutTimeMillis: Long? = null
    /**
     * Starts at creation time, not null, so the first resend is refused until 30 seconds after
     * this object is built; a recreated fragment restarts that window.
     */
    private var lastResendTimeMillis: Long? = Date().time

    var phone: String? = null
    var email: String? = null
    var password: String? = null
    var editingAccount: Boolean = false

    private var _binding: FragmentVerifyPhoneBinding? = null
    /**
     * Only usable between onCreateView and onDestroyView; reading it outside that span throws
     * IllegalStateException from checkNotNull.
     */
    private val binding get() = checkNotNull(_binding)

    // A lockout lasts five minutes from startLockout().
    private fun isLockedOut() =
        lockoutTimeMillis?.let { (Date().time - it) < 300_000L } ?: false

    // Shows the first three and last two digits, masking the rest with X.
    private fun maskedPhone(phone: String): String {
        // Worked example: "+15551234567" becomes "5551234567", mask1 is eight X's, and mask2 is
        // "555XXXXX". replaceAfterLast then appends "67" after the final X, giving "+1555XXXXX67".
        // The "+1" prefix is added whether or not the input had it.
        var mask = phone
        if (phone.startsWith("+1"))
            mask = phone.drop(2)
        val mask1 = "X".repeat(mask.length - 2)
        val mask2 = mask1.replaceFirst("XXX", mask.substring(0, 3))
        val mask3 = mask2.replaceAfterLast("X", mask.substring(mask.length - 2, mask.length))
        return "+1$mask3"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentVerifyPhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun inject(component: ConnectedComponent) = component.inject(this)

    override fun onResume() {
        super.onResume()
        binding.code.requestFocus()
        openKeyboard(binding.code)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter receives the view before setLogin is called on it below.
        presenter.onViewCreated(this)
        // A recreated fragment has its values only in the arguments.
        if (phone == null) arguments?.let {
            phone = it.getString("phone")
            editingAccount = it.getBoolean("editingAccount")
            email = it.getString("email")
            password = it.getString("password")
        }
        // Login details reach the presenter only when both email and password are non-null.
        email?.let { email ->
            password?.let { password ->
                presenter.setLogin(email, password)
            }
        }
        phone?.let {
            binding.phone.text = maskedPhone(it)
        }
        binding.code.addTextChangedListener(codeWatcher)
        // Resend and continue ignore repeat taps within 2.5 seconds; continue stays disabled until
        // validate sees six characters.
        binding.resendButton.setDebounceClickListener(2500L, onClickResend)
        binding.continueButton.isEnabled = false
        binding.continueButton.setDebounceClickListener(2500L, onClickContinue)
        binding.contactUs.setOnClickListener(onClickContactUs)

        // Trust-device, the continue label and try-another-method are changed only in the sign-in
        // flow; when editing an account they keep the layout's settings.
        if (!editingAccount) {
            binding.trustDevice.visibility = View.VISIBLE
            binding.continueButton.text = getString(R.string.mfa_continue)
            binding.tryAnotherMethodButton.visibility = View.VISIBLE
            binding.tryAnotherMethodButton.setOnClickListener(onTryAnotherMethod)
        }
    }

    override fun configureHeader(header: Header) {
        header
            .leftButton(R.string.back) { presenter.onCancelClicked() }
            .title(R.string.mfa_title)
            .rightButton(R.string.done) {
                // Reuses the continue handler, so both buttons lead to the same presenter call.
                onClickContinue(binding.continueButton)
            }
    }

    override fun navigateBack() {
        requireActivity().finish()
    }

    override fun navigateToEditAccount() {
        // When editing, two navigations are requested in order, the main screen and then the
        // set-phone screen; otherwise only the main screen.
        if (editingAccount) {
            navigate {
                it.gotoMainActivity().build()
            }
            navigate {
                it.gotoSetMFAPhoneActivity().build()
            }
        } else
            navigate {
                it.gotoMainActivity().build()
            }
    }

    override val code: String get() = binding.code.getValue()

    override fun clear() {
        binding.code.setValue("")
    }

    override fun showDialog(msg: String) {
        AlertDialog.Builder(requireActivity())
            .setMessage(msg)
            .setPositiveButton(R.string.dialog_ok) { dialog, _ ->
                dialog.dismiss()
            }.show()
            .setCanceledOnTouchOutside(true)
    }

    /**
     * A trust-device box set to GONE always reads as untrusted, even if it was checked; INVISIBLE
     * still reports its checked state.
     */
    override val isTrusted: Boolean get() {
        if (binding.trustDevice.visibility == View.GONE) return false
        return binding.trustDevice.isChecked
    }

    /**
     * The callback only ever receives true, from the OK button; closing the dialog by touching
     * outside never calls it.
     */
    override fun showConfirmationDialog(msg: String, callback: (Boolean) -> Unit) {
        AlertDialog.Builder(requireActivity())
            .setMessage(msg)
            .setPositiveButton(R.string.dialog_ok) { dialog, _ ->
                dialog.dismiss()
                callback(true)
            }.show()
            .setCanceledOnTouchOutside(true)
    }

    override fun startLockout() {
        lockoutTimeMillis = Date().time
    }

    private fun validate() {
        // Exactly six characters enables both the header's right button and the continue button;
        // five or seven disables both.
        val isValid = binding.code.getValue().length == 6
        header?.setRightButtonEnabled(isValid)
        binding.continueButton.isEnabled = isValid
    }

    private fun openKeyboard(view: View) {
        // The keyboard is requested only if focus was taken; with no activity the safe cast yields
        // null and nothing is shown.
        if (view.requestFocus()) {
            val manager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            manager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private val onClickResend: (View) -> Unit = {
        val resendWaitPeriod = 30_000L
        val now = Date().time
        val lastResend = lastResendTimeMillis
        if (lastResend != null) {
            // A too-early tap and an active lockout show the same 30-second message. Example: a
            // tap 20 seconds after the last resend gives 20000, which is not above 30000, so the
            // dialog appears. At 31 seconds the code field is cleared, the presenter resends and
            // the timestamp moves to now.
            if ((now - lastResend) > resendWaitPeriod && !isLockedOut()) {
                clear()
                presenter.resend(editingAccount)
                lastResendTimeMillis = now
            } else {
                AlertDialog.Builder(requireActivity())
                    .setMessage(getString(R.string.mfa_error_resend_before_30s))
                    .setPositiveButton(R.string.dialog_ok) { dialog, _ ->
                        dialog.dismiss()
                    }.show()
                    .setCanceledOnTouchOutside(true)
            }
        } else {
            presenter.resend(editingAccount)
            lastResendTimeMillis = now
        }
    }

    private val onClickContactUs = View.OnClickListener {
        navigate {
            it.gotoAboutActivity().build()
        }
    }

    private val onTryAnotherMethod = View.OnClickListener {
        // The presenter is told first, then email verification opens with the same email and
        // password, either of which may be null.
        presenter.tryAnotherMethod()
        navigate {
            it.gotoVerifyEmailActivity().email(email).password(password).build()
        }
    }

    /**
     * Editing an account validates the new MFA phone; otherwise the sign-in code is checked.
     */
    private val onClickContinue: (View) -> Unit = {
        if (this.editingAccount)
            presenter.onValidateMFAPhone()
        else
            presenter.onValidateCode()
    }

    private val codeWatcher = object : SimpleTextWatcher() {
        // Every text change runs validate again, so the buttons track the current code length.
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            validate()
        }
    }
}
