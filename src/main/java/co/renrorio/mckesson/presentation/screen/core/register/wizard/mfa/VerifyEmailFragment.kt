/*
 * Shows the email-verification step of the registration wizard, where a six-character code enables
 * Continue and a resend button asks for a new code. Resend taps pass a 30-second throttle and a
 * five-minute lockout, both kept in fragment fields; the lockout is set when the presenter calls
 * startLockout. When the wizard calls validateRegistrationForm, the current code and trust-device
 * choice go to the presenter. The email given at creation is shown masked.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.mfa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import co.renrorio.mckesson.presentation.databinding.FragmentVerifyEmailBinding
import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent
import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnContinueListener
import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnStepSubmitListener
import co.renrorio.mckesson.presentation.screen.core.register.wizard.RegistrationForm
import co.renrorio.mckesson.presentation.ui.SimpleTextWatcher
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import com.guardianpharmacy.android.R
import java.util.Date
import javax.inject.Inject

class VerifyEmailFragment : LoadDataBaseFragment<CoreComponent, VerifyEmailPresenter>(), VerifyEmailView,
    RegistrationForm {

    @Inject
    override lateinit var presenter: VerifyEmailPresenter

    private var email: String? = null
    /**
     * Starts at construction time, so a resend tap within the first 30 seconds of the fragment's
     * life is refused like any other early retry.
     */
    private var lastResendTimeMillis: Long? = Date().time
    /**
     * Set by startLockout when the server reports a locked code; null means no lockout has been
     * recorded yet.
     */
    private var lockoutTimeMillis: Long? = null
    private var continueListener: OnContinueListener? = null

    private var _binding: FragmentVerifyEmailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    fun setEmail(email: String?) {
        this.email = email
    }

    private val onClickContinue = View.OnClickListener {
        continueListener?.onContinue()
    }

    private val onClickResend = View.OnClickListener {
        val currentTime = Date().time
        lastResendTimeMillis?.let { lastResendTime ->
            if (currentTime - lastResendTime > 1000 * 30L && !isLockedOut()) {
                binding.code.value = ""
                presenter.resend()
                // Only accepted resends restart the 30-second window; refused taps leave it
                // unchanged.
                lastResendTimeMillis = currentTime
            } else {
                AlertDialog.Builder(requireActivity())
                    .setMessage(getString(R.string.mfa_error_resend_before_30s))
                    .setPositiveButton(R.string.dialog_ok) { di, _ ->
                        di.dismiss()
                    }
                    .show()
                    .setCanceledOnTouchOutside(true)
            }
        } ?: run {
            presenter.resend()
            lastResendTimeMillis = currentTime
        }
    }

    private fun isLockedOut(): Boolean {
        lockoutTimeMillis?.let { lockoutTime ->
            if (Date().time - lockoutTime < 1000 * 60 * 5) {
                return true
            }
        }
        return false
    }

    private val onClickContactUs = View.OnClickListener {
        navigate {
            it.gotoAboutActivity()
                .build()
        }
    }

    private val codeWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            // Continue is usable only at exactly six characters; a five- or seven-character code
            // leaves it disabled.
            binding.continueButton.isEnabled = binding.code.value.length == 6
        }
    }

    // Keeps only the first and last character of each part longer than three characters
    private fun maskedEmail(email: String): String {
        return Regex("[^@.]+").replace(email) { match ->
            val part = match.value
            if (part.length > 3) {
                "X".repeat(part.length)
                    .run {
                        if (isNotEmpty()) part.first() + substring(1) else this
                    }
                    .dropLast(1) + part.last()
            } else {
                part
            }
        }
    }

    override fun inject(component: CoreComponent) {
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVerifyEmailBinding.inflate(inflater, container, false)

        return binding.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.onViewCreated(this)

        binding.continueButton.isEnabled = false

        binding.code.addTextChangedListener(codeWatcher)
        // The email is shown only if setEmail ran before the view was created, as newInstance
        // does.
        email?.let {
            binding.email.text = maskedEmail(it)
        }

        binding.continueButton.setOnClickListener(onClickContinue)
        binding.resendButton.setOnClickListener(onClickResend)
        binding.contactUs.setOnClickListener(onClickContactUs)
    }

    fun setContinueListener(listener: OnContinueListener) {
        this.continueListener = listener
    }

    /**
     * Reads the live field values, so it needs the view to exist; the presenter ignores codes that
     * are not six characters long.
     */
    override fun validateRegistrationForm(onStepSubmitListener: OnStepSubmitListener) {
        presenter.validateForm(
            onStepSubmitListener,
            binding.code.value,
            binding.trustDevice.isChecked
        )
    }

    override fun showDialog(msg: String) {
        AlertDialog.Builder(requireActivity())
            .setMessage(msg)
            .setPositiveButton(R.string.dialog_ok) { di, _ ->
                di.dismiss()
            }
            .show()
            .setCanceledOnTouchOutside(true)
    }

    /**
     * Records the start time that isLockedOut measures the five-minute window from.
     */
    override fun startLockout() {
        lockoutTimeMillis = Date().time
    }

    companion object {
        val TAG: String = VerifyEmailFragment::class.java.simpleName

        fun newInstance(email: String?): VerifyEmailFragment {
            return VerifyEmailFragment().apply {
                setEmail(email)
            }
        }
    }
}
