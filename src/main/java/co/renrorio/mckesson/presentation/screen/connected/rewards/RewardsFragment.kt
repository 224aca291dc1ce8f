/*
 * Renders the rewards screen in one of two modes, chosen by `RewardsPresenter`: a join page where
 * a card number is typed, or an in-program page with balance, voucher progress, formatted card
 * number and a UPC-A barcode. The fragment forwards typed text, clicks and the terms-accepted
 * result to the presenter, which calls back through `RewardsView`. It holds three bindings: the
 * outer layout plus one bound over each included layout. All three are valid only between
 * `onCreateView` and `onDestroyView`.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat

import co.renrorio.mckesson.data.model.loyalty.Card
import co.renrorio.mckesson.data.model.loyalty.Points
import co.renrorio.mckesson.presentation.databinding.FragmentRewardsBinding
import co.renrorio.mckesson.presentation.databinding.FragmentRewardsInProgramBinding
import co.renrorio.mckesson.presentation.databinding.FragmentRewardsJoinProgramBinding
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.tracking.EventTracker
import co.renrorio.mckesson.presentation.utils.getCheckDigit
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.guardianpharmacy.android.R
import com.journeyapps.barcodescanner.BarcodeEncoder

import javax.inject.Inject

class RewardsFragment :
    LoadDataBaseFragment<ConnectedComponent, RewardsPresenter>(), RewardsView {

    companion object {
        val TAG: String = RewardsFragment::class.java.simpleName
    }

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    override lateinit var presenter: RewardsPresenter

    /**
     * Nullable backing fields are cleared in `onDestroyView`, and the non-null getters below throw
     * if used outside the view lifecycle.
     */
    private var _binding: FragmentRewardsBinding? = null

    private val binding get() = _binding!!

    private var _joinProgram: FragmentRewardsJoinProgramBinding? = null

    private val joinProgram get() = _joinProgram!!

    private var _inProgram: FragmentRewardsInProgramBinding? = null

    private val inProgram get() = _inProgram!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRewardsBinding.inflate(inflater, container, false)
        val view = binding.root
        // The two included layouts are bound over roots taken from the outer binding, so they
        // share its views rather than inflating new ones.
        _joinProgram = FragmentRewardsJoinProgramBinding.bind(binding.joinProgramLayout.root)
        _inProgram = FragmentRewardsInProgramBinding.bind(binding.rewardsInProgramLayout.root)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _joinProgram = null
        _inProgram = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventTracker.trackEvent("rewardsPageLoad")
        // The presenter receives this view here and starts the loyalty profile request straight
        // away.
        presenter.onViewCreated(this)

        // The button stays disabled until the first text change, then is never disabled again even
        // if the field is cleared. `onSignInClick` does the real length check.
        joinProgram.signInButton.isEnabled = false
        joinProgram.signInButton.setOnClickListener {
            presenter.onSignInClick()
        }

        inProgram.rewardsHistoryButton.setOnClickListener {
            presenter.onRewardsHistoryClick()
        }

        joinProgram.cardNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            // Each non-null change pushes the whole current text to the presenter, so the
            // presenter's card number always mirrors the field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    joinProgram.signInButton.isEnabled = true
                    presenter.setCardNumber(s.toString())
                }
            }
        })

        joinProgram.cardNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                eventTracker.trackEvent("rewardsEnterCardNumber")
            }
            // Returning false leaves the action unconsumed, so default IME handling still runs
            // after hiding the keyboard.
            false
        }

        inProgram.rewardsCardView.setOnClickListener {
            navigateToCardActivity()
        }
    }

    override fun displayJoinProgramPage() {
        // The two pages are toggled as a pair, so exactly one of them is visible after either
        // call.
        binding.rewardsInProgramLayout.root.visibility = View.GONE
        binding.joinProgramLayout.root.visibility = View.VISIBLE
    }

    override fun displayRewardsProgramPage() {
        binding.rewardsInProgramLayout.root.visibility = View.VISIBLE
        binding.joinProgramLayout.root.visibility = View.GONE
    }

    override fun inject(component: ConnectedComponent) {
        component.inject(this)
    }

    fun navigateToCardActivity() {
        navigate({ builder ->
            builder.gotoCardActivity()
                .orientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                .tapToDisplay(true)
                .build()
        }, false)
    }

    override fun displayScreen(
        card: Card,
        points: Points
    ) {
        // The points container is revealed only when both card and points have arrived.
        inProgram.rewardsContainer.visibility = View.VISIBLE
        inProgram.currentBalanceView.text = points.balance.toString()
        // This is the number of points left to the next 5000-point voucher. For example, a balance
        // of 7200 gives 7200 % 5000 = 2200, and 5000 − 2200 = 2800. An exact multiple such as
        // 10000 shows 5000, not 0.
        inProgram.pointsBeforeVoucherView.text = HtmlCompat.fromHtml(
            getString(
                R.string.loyalty_rewards_points_before_voucher,
                5000 - (points.balance % 5000)
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // Unlike the remaining count, the progress does not wrap: it is capped at 5000, so 7200
        // shows 5000.
        inProgram.pointsProgressBar.progress = if (points.balance < 5000) points.balance else 5000

        // 11-digit card numbers get their check digit appended before display
        var cardNumber = card.number
        if (cardNumber.length == 11) {
            cardNumber += getCheckDigit(cardNumber)
        }

        // The number is split into 4-4-rest groups; for example, 123456789012 displays as "1234
        // 5678 9012". A number shorter than 8 characters makes `substring` throw.
        val cardNumberPart1 = cardNumber.substring(0, 4)
        val cardNumberPart2 = cardNumber.substring(4, 8)
        val cardNumberPart3 = cardNumber.substring(8, cardNumber.length)
        inProgram.displayCardNumber.text = getString(
            R.string.loyalty_display_card_number,
            "$cardNumberPart1 $cardNumberPart2 $cardNumberPart3"
        )
    }

    override fun displayBarcode(number: String) {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

        // For example, a 1080 px wide screen gives a barcode 918 px wide and 119 px high.
        val width = (displayMetrics.widthPixels * 0.85).toInt()

        // UPC-A content must be 11 or 12 digits; `MultiFormatWriter` throws
        // `IllegalArgumentException` for other content.
        val bitMatrix = MultiFormatWriter().encode(
            number, BarcodeFormat.UPC_A, width, (width * 0.13).toInt()
        )

        val barcodeEncoder = BarcodeEncoder()
        val bitmap = barcodeEncoder.createBitmap(bitMatrix)

        inProgram.barcode.setImageBitmap(bitmap)
    }

    /**
     * Only `RESULT_OK` on request 451 is handled here; every other result goes to the superclass
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 451: loyalty terms accepted
        if (resultCode == Activity.RESULT_OK && requestCode == 451) {
            presenter.onAcceptLoyaltyTerms()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun navigateToRewardsHistory() {
        navigate { it.gotoRewardsHistoryActivity().build() }
    }

    override fun displayInvalidCard() {
        // When the fragment has no context, the builder is null and no dialog is shown.
        val builder = context?.let { AlertDialog.Builder(it) }
        builder?.setTitle(getString(R.string.loyalty_error_title))
        builder?.setMessage(getString(R.string.loyalty_error_details))
        builder?.show()
    }
}
