/*
 * Shows messages as MessageView rows and acts as the click listener for every row it creates,
 * forwarding each row action to the injected OnMessageActionClick. Because the adapter places
 * itself between the rows and the outer listener, a dismiss first removes the row from its own
 * list and then forwards the message. Binding a row also passes the bound message to
 * onMessageReadHandler, so the same message is reported again each time its row is rebound, for
 * example while scrolling.
 */
package co.renrorio.mckesson.presentation.screen.connected.message

import android.view.ViewGroup

import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.data.model.message.MessageAction
import co.renrorio.mckesson.presentation.view.customview.MessageView
import co.renrorio.mckesson.presentation.view.customview.MessageView.OnMessageActionClick
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewListAdapter

class MessagesAdapter(private val onMessageActionClick: OnMessageActionClick,
                      private val onMessageReadHandler: (message: Message) -> Unit)
    : RecyclerViewListAdapter<Message, MessagesAdapter.MessageViewHolder>(), OnMessageActionClick {

    class MessageViewHolder(private val messageView: MessageView ,
                            private val onMessageReadHandler: (message: Message) -> Unit) : RecyclerViewHolder<Message>(messageView) {

        /**
         * Sets the content and read state first, then reports the message; this runs on every
         * bind, not only the first.
         */
        override fun bindElement(message: Message) {
            messageView.setMessage(message)
            messageView.setIsRead(message.isRead)
            onMessageReadHandler.invoke(message)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        // The adapter itself, not onMessageActionClick, is handed to the view so that dismissals
        // can update this list before being forwarded.
        val view = MessageView(parent.context, this)
        return MessageViewHolder(view, onMessageReadHandler)
    }

    private fun removeElementFromList(position: Int) {
        (elements as MutableList<Message>).removeAt(position)
        notifyItemRemoved(position)
    }

    override fun onPerformMessageAction(messageKey: String, messageAction: MessageAction) {
        onMessageActionClick.onPerformMessageAction(messageKey, messageAction)
    }

    override fun onEditRefillPreferencesClick(messageAction: MessageAction, message: Message) {
        onMessageActionClick.onEditRefillPreferencesClick(messageAction, message)
    }

    override fun onMessageDismiss(message: Message) {
        // indexOf compares by equals and takes the first match, so the message must be present in
        // elements for removeAt to get a valid index.
        removeElementFromList(elements.indexOf(message))
        // Forwarded after removal, so the outer listener already sees the list without this
        // message.
        onMessageActionClick.onMessageDismiss(message)
    }

    override fun onRefillClick(messageAction: MessageAction, message: Message) {
        onMessageActionClick.onRefillClick(messageAction, message)
    }

    override fun onViewDetailsMedsyncClick(message: Message, messageAction: MessageAction) {
        onMessageActionClick.onViewDetailsMedsyncClick(message, messageAction)
    }

    override fun onViewDetailsClick(message: Message) {
        onMessageActionClick.onViewDetailsClick(message)
    }

    override fun onViewGenericDetailsClick(message: Message) {
        onMessageActionClick.onViewGenericDetailsClick(message)
    }

    override fun onViewVoucherDetails(voucherCode: String, cardNumber: String?) {
        onMessageActionClick.onViewVoucherDetails(voucherCode, cardNumber)
    }
}
