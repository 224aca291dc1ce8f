/*
 * Shows the screen where the user types a 6-digit emailed code, with the email masked, and hands
 * the stored email and password to the presenter through setLogin. The presenter is registered in
 * onViewCreated before the credentials are passed. It then drives the screen through the view
 * callbacks: it reads the code and the trust-device box, clears the field, shows messages, starts
 * a lockout and navigates. Continue and the header's done button are enabled only while the code
 * has exactly 6 characters. Resend is throttled to once per 30 s and refused for 5 minutes after
 * startLockout.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.mfa

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import co.renrorio.mckesson.presentation.databinding.FragmentVerifyEmailBinding
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.ui.SimpleTextWatcher
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import co.renrorio.mckesson.presentation.view.setDebounceClickListener
import co.renrorio.mckesson.presentation.view.widgets.core.Header
import com.guardianpharmacy.android.R
import javax.inject.Inject

class VerifyEmailFragment :
    LoadDataBaseFragment<ConnectedComponent, VerifyEmailPresenter>(),
    VerifyEmailView {
    @Inject override lateinit var presenter: VerifyEmailPresenter

    private var _binding: FragmentVerifyEmailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any use outside that window throws
     * through the !!.
     */
    private val binding: FragmentVerifyEmailBinding
        get() = _binding!!

    /**
     * Stays null until the first resend, so the first press skips the 30 s check.
     */
    private var lastResendTimeMillis: Long? = null

    private var lockoutTimeMillis: Long? = null
    /**
     * Locked out for 300,000 ms after startLockout: with a lockout at t, a check at t+299,999
     * returns true and one at t+300,000 returns false.
     */
    private fun isLockedOut(): Boolean {
        val lockout = lockoutTimeMillis
        return if (lockout != null) {
            val current = java.util.Date().time
            current - lockout < 5 * 60 * 1000 // 5 min
        } else {
            false
        }
    }
    /**
     * Set directly by newInstance but lost when the fragment is recreated, so onViewCreated falls
     * back to the arguments.
     */
    private var email: String? = null
    private var password: String? = null

    fun setEmail(email: String?) {
        this.email = email
    }

    fun setPassword(password: String?) {
        this.password = password
    }

    companion object {
        val TAG: String = VerifyEmailFragment::class.java.simpleName

        fun newInstance(email: String?, password: String?): VerifyEmailFragment {
            return VerifyEmailFragment().also {
                it.setEmail(email)
                it.setPassword(password)
                // The fragment manager keeps the arguments when it recreates the fragment.
                it.arguments = Bundle().apply {
                    putString("email", email)
                    putString("password", password)
                }
            }
        }
    }

    fun maskedEmail(email: String): String {
        // abcd@efgh.com => aXXd@eXXh.com
        return Regex("[^@.]+").replace(email) { match ->
                val part = match.value
                if (part.length > 3) {

                    // For "john", "XXXX" becomes "jXXX", then the last X is swapped for 'n',
                    // giving "jXXn".
                    val masked = "X".repeat(part.length).replaceFirstChar { part.first() }
                    masked.dropLast(1) + part.last()
                } else {
                    part
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVerifyEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Every resume focuses the code field and asks for the soft keyboard.
        binding.code.requestFocus()
        openKeyboard(binding.code)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated(this)
        // A recreated fragment has its values only in the arguments.
        email = email ?: arguments?.getString("email")
        password = password ?: arguments?.getString("password")

        // The masked email is shown whenever an email exists, but setLogin runs only when both
        // values are non-null.
        email?.let { email ->
            password?.let { password -> presenter.setLogin(email, password) }

            binding.email.text = maskedEmail(email)
        }

        binding.code.addTextChangedListener(codeWatcher)

        // Stays disabled until the watcher sees 6 characters.
        binding.continueButton.isEnabled = false
        // The 2500 ms debounce absorbs repeated taps on both buttons.
        binding.continueButton.setDebounceClickListener(
            debounceTime = 2500,
            onClick = onClickContinue
        )
        binding.resendButton.setDebounceClickListener(
            debounceTime = 2500,
            onClick = onClickResend
        )
        binding.contactUs.setOnClickListener(onClickContactUs)
    }

    override fun inject(component: ConnectedComponent) {
        component.inject(this)
    }

    /**
     * Done calls the same presenter method as Continue, and the code watcher toggles its enabled
     * state.
     */
    override fun configureHeader(header: Header) {
        header
            .leftButton(R.string.back) { presenter.onCancelClicked() }
            .title(R.string.mfa_title)
            .rightButton(R.string.done) { presenter.onDoneClicked() }
    }

    override fun navigateBack() {
        // Finishes the whole hosting activity, not just this fragment.
        requireActivity().finish()
    }

    override fun navigateToEditAccount() {
        navigate { it.gotoMainActivity().build() }
    }

    override fun getCode(): String {
        return binding.code.value
    }

    override fun isTrustedDevice(): Boolean {
        return binding.trustDevice.isChecked
    }

    override fun clear() {
        binding.code.value = ""
    }

    override fun showDialog(msg: String) {

        AlertDialog.Builder(requireActivity())
            .setMessage(msg)
            .setPositiveButton(R.string.dialog_ok) { dialog, _ -> dialog.dismiss() }
            .show()
            .setCanceledOnTouchOutside(true)
    }

    override fun startLockout() {
        lockoutTimeMillis = java.util.Date().time
    }

    /**
     * A press with no earlier resend goes straight to the presenter and records the time.
     */
    private val onClickResend: (view: View) -> Unit = {

        val current = java.util.Date().time

        lastResendTimeMillis?.let {
            // With the last resend at 0, a press at 30,000 shows the dialog and one at 30,001
            // clears the field and resends; during a lockout the same 30 s message is shown.
            if (current - it > 30 * 1000 && !isLockedOut()) { // 30 sec
                binding.code.value = ""
                presenter.resend()
                lastResendTimeMillis = current
            } else {
                AlertDialog.Builder(requireActivity())
                    .setMessage(getString(R.string.mfa_error_resend_before_30s))
                    .setPositiveButton(R.string.dialog_ok) { dialog, _ -> dialog.dismiss() }
                    .show()
                    .setCanceledOnTouchOutside(true)
            }
        } ?: run {
            presenter.resend()
            lastResendTimeMillis = current
        }
    }

    private val onClickContinue: (view: View) -> Unit = {
        presenter.onDoneClicked()
    }

    private val onClickContactUs = View.OnClickListener {
        navigate { it.gotoAboutActivity().build() }
    }

    private val codeWatcher =
        object : SimpleTextWatcher() {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Exactly 6 characters are needed; 5 or 7 both disable Continue and the header's
                // done button.
                val isValid = binding.code.value.length == 6
                header?.setRightButtonEnabled(isValid)
                binding.continueButton.isEnabled = isValid
            }
        }

    private fun openKeyboard(view: View) {
        val focused = view.requestFocus()
        // The keyboard is requested only if focus was granted; a null activity or service skips it
        // quietly.
        if (focused) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
