/*
 * Renders one message as a row: a badge, an HTML title, a date line that may name the linked
 * pharmacy, and a tappable text link for each allowed action. The constructor inflates the layout
 * and loads the date format pattern. setMessage must then be called, because every part reads the
 * stored message, and each call rebuilds all four parts in badge, title, subtitle, actions order.
 * Action taps go to the optional OnMessageActionClick, first through the generic
 * onPerformMessageAction and then through the callback that matches the action type. setIsRead
 * independently adds or removes an unread dot beside the title.
 */
package co.renrorio.mckesson.presentation.view.customview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.data.model.message.MessageAction
import co.renrorio.mckesson.data.model.message.MessageActionType
import co.renrorio.mckesson.data.model.message.MessageBadge
import co.renrorio.mckesson.presentation.databinding.ViewMessageBinding
import co.renrorio.mckesson.presentation.ui.BannerResources
import co.renrorio.mckesson.presentation.ui.DateFormatters
import co.renrorio.mckesson.presentation.utils.Strings2
import com.guardianpharmacy.android.R
import timber.log.Timber

/**
 * View displaying a message.
 *
 * @param context
 * @param onMessageActionClick an optional click listener when the action of the message is clicked.
 */
class MessageView : LinearLayout {

    /**
     * When null, action links are still drawn but get no click handler.
     */
    private val onMessageActionClick: OnMessageActionClick?

    private var binding: ViewMessageBinding
    private lateinit var message: Message
    /**
     * Format pattern that setSubtitle fills positionally, with the formatted date first and the
     * pharmacy name second.
     */
    lateinit var by: String

    constructor(context: Context, onMessageActionClick: OnMessageActionClick?) : super(context) {
        this.onMessageActionClick = onMessageActionClick

        inflate(context, R.layout.view_message, this).layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        binding = ViewMessageBinding.bind(this)
        by = context.getString(R.string.message_by)
    }

    /**
     * Set the message to be displayed
     */
    fun setMessage(message: Message) {
        this.message = message
        initialize()
    }

    private fun initialize() {
        setImage()
        setTitle()
        setSubtitle()
        setActions()
    }

    private fun setTitle() {
        binding.title.visibility = View.GONE
        val text = message.content.text
        binding.title.text = Strings2.fromHtml(text)
        binding.title.visibility = View.VISIBLE
    }

    private fun setSubtitle() {
        binding.subtitle.visibility = View.GONE
        val date = DateFormatters.notificationDateTime(context, message.date)
        // With a pharmacy name the line uses the by pattern; when the message has no linked
        // pharmacy, or that pharmacy has no name, only the date is shown.
        message.linkedPharmacy?.name?.let {
            binding.subtitle.text = String.format(by, date, it)
        } ?: run {
            binding.subtitle.text = date
        }
        binding.subtitle.visibility = View.VISIBLE
    }

    private fun setImage() {
        // INVISIBLE keeps the badge's space in the layout; the early returns below leave it in
        // this state when the pharmacy, its banner or the patient is missing.
        binding.badge.visibility = View.INVISIBLE
        when (message.badge) {
            MessageBadge.PHARMACY -> {
                val linkedPharmacy = message.linkedPharmacy ?: return
                val messageBanner = linkedPharmacy.banner ?: return
                binding.badge.setBadge(BannerResources.fromModelBanner(messageBanner).logoImageResource)
                binding.badge.visibility = View.VISIBLE
            }
            MessageBadge.PATIENT -> {
                val linkedPatient = message.linkedPatient ?: return
                binding.badge.setBadge(linkedPatient.badgeLetter, linkedPatient.badgeColor)
                binding.badge.visibility = View.VISIBLE
            }
            else -> {
                binding.badge.setBadge(R.drawable.ic_diem_badge)
                binding.badge.visibility = View.VISIBLE
            }
        }
    }

    private fun setActions() {
        // Cleared first because setMessage can run again on the same view; without this, action
        // links from earlier messages would pile up.
        binding.actionContainer.removeAllViews()
        message.actions.forEach {
            val actionType = it.actionType
            // An edit-schedule action is hidden only when there is no linked patient and its data
            // also has no status, while a refill is hidden whenever the patient is missing. For
            // example, REFILL and DISMISS actions on a message with no linked patient yield a
            // single DISMISS link.
            if (actionType == MessageActionType.EDIT_REFILL_SCHEDULE &&
                    (message.linkedPatient == null && it.data?.status == null)
            ) {
                return@forEach
            }
            if (actionType == MessageActionType.REFILL && message.linkedPatient == null) {
                return@forEach
            }
            val actionView = TextView(context)
            actionView.text = it.title
            actionView.setTextColor(ContextCompat.getColor(context, R.color.primary))
            // Only right padding is set, which spaces each link from the next; the dimension is
            // truncated to whole pixels.
            actionView.setPadding(0, 0, resources.getDimension(R.dimen.spacing_triple).toInt(), 0)
            setOnClickListener(actionView, it)
            binding.actionContainer.addView(actionView)
        }
    }

    private fun setOnClickListener(actionView: TextView, messageAction: MessageAction) {
        onMessageActionClick ?: return

        actionView.setOnClickListener {
            // This reads the message field at click time and reports every tap generically before
            // the type-specific callback runs. Types not listed below reach only this generic call
            // and a log entry.
            onMessageActionClick.onPerformMessageAction(message.messageKey, messageAction)
            when (messageAction.actionType) {
                MessageActionType.REFILL -> onMessageActionClick.onRefillClick(messageAction, message)
                MessageActionType.VIEW_DETAILS -> onMessageActionClick.onViewDetailsClick(message)
                MessageActionType.VIEW_DETAILS_MEDSYNC -> onMessageActionClick.onViewDetailsMedsyncClick(message, messageAction)
                MessageActionType.VIEW_DETAILS_GENERIC -> onMessageActionClick.onViewGenericDetailsClick(message)
                MessageActionType.VIEW_VOUCHER -> onMessageActionClick.onViewVoucherDetails(messageAction.data!!.voucherCode!!, messageAction.data?.cardNumber)
                MessageActionType.DISMISS -> onMessageActionClick.onMessageDismiss(message)
                MessageActionType.EDIT_REFILL_SCHEDULE -> onMessageActionClick.onEditRefillPreferencesClick(messageAction, message)
                else -> Timber.e("Unhandled action type. [%s].", messageAction.actionType)
            }
        }
    }

    fun setIsRead(isRead: Boolean) {
        // A resource id of 0 clears the right drawable, so a read message shows no dot and an
        // unread one shows the orange circle.
        binding.title.setCompoundDrawablesWithIntrinsicBounds(
                /* left = */ 0,
                /* top = */ 0,
                /* right = */ if (isRead) 0 else R.drawable.shape_orange_circle,
                /* bottom = */ 0
        )
    }

    /**
     * Callbacks for action taps: onPerformMessageAction runs for every tap, and at most one of the
     * others runs after it, chosen by action type.
     */
    interface OnMessageActionClick {
        fun onPerformMessageAction(messageKey: String, messageAction: MessageAction)
        fun onRefillClick(messageAction: MessageAction, message: Message)
        fun onMessageDismiss(message: Message)
        fun onViewDetailsClick(message: Message)
        fun onViewDetailsMedsyncClick(message: Message, messageAction: MessageAction)
        fun onViewGenericDetailsClick(message: Message)
        fun onViewVoucherDetails(voucherCode: String, cardNumber: String?)
        fun onEditRefillPreferencesClick(messageAction: MessageAction, message: Message)
    }
}
