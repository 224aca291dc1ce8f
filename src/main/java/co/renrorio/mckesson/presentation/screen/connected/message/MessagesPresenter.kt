/*
 * Runs the notifications screen: it loads the message list once the view is created, and turns
 * each click from a message item into use-case requests whose results go back to the MessagesView.
 * Every request goes through execute with a BaseSubscriber, and the subscriber's onNext tracks an
 * event, navigates, or both. The refill flows chain requests: the prescription is fetched first,
 * then for a refill the pharmacy, and navigation happens only in the innermost callback. On pause
 * the unread count for the current account is read directly from MessageRepository to refresh the
 * badge.
 */
package co.renrorio.mckesson.presentation.screen.connected.message

import co.renrorio.mckesson.data.interactor.loyalty.GetVoucherUseCase
import co.renrorio.mckesson.data.interactor.message.DismissMessageUseCase
import co.renrorio.mckesson.data.interactor.message.GetMessageDetailUseCase
import co.renrorio.mckesson.data.interactor.message.GetMessagesUseCase
import co.renrorio.mckesson.data.interactor.message.ReadMessageUseCase
import co.renrorio.mckesson.data.interactor.notification.LogMessageActionUseCase
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase
import co.renrorio.mckesson.data.interactor.prescription.GetPrescriptionUseCase
import co.renrorio.mckesson.data.model.loyalty.Voucher
import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.data.model.message.MessageAction
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.data.repository.MessageRepository
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber
import co.renrorio.mckesson.presentation.view.customview.MessageView
import timber.log.Timber

/**
 * Implements MessageView.OnMessageActionClick so that message item views can route their button
 * clicks to this presenter.
 */
class MessagesPresenter(private val getMessagesUseCase: GetMessagesUseCase,
                        private val getMessageDetailUseCase: GetMessageDetailUseCase,
                        private val dismissMessageUseCase: DismissMessageUseCase,
                        private val readMessageUseCase: ReadMessageUseCase,
                        private val getPrescriptionUseCase: GetPrescriptionUseCase,
                        private val messagesRepository: MessageRepository,
                        private val getPharmacyUseCase: GetPharmacyUseCase,
                        private val accountProvider: AccountProvider,
                        private val getVoucherUseCase: GetVoucherUseCase,
                        private val logMessageActionUseCase: LogMessageActionUseCase
) : LoadDataBasePresenter<MessagesView>(), MessageView.OnMessageActionClick {

    override fun onViewCreated(view: MessagesView) {
        super.onViewCreated(view)
        // The list load starts as soon as the view exists, and GetMessagesSubscriber hands the
        // result to the view.
        execute(getMessagesUseCase, GetMessagesSubscriber())
    }

    override fun getScreenName(): String? {
        return "Notifications"
    }

    override fun pause() {
        super.pause()
        // The unread count is looked up per account, so the key of the currently provided account
        // is read on each pause.
        val key = accountProvider.provide().key
        withView {
            it.updateBadgeCount(
                    messagesRepository.getUnreadCount(key)
            )
        }
    }

    fun onMessageRead(message: Message) {
        // A message that is already read sends no request, so reopening it does not call
        // ReadMessageUseCase again.
        if (message.isRead) {
            return
        }
        execute(
                readMessageUseCase.prepare(message.messageKey),
                ReadMessageSubscriber()
        )
    }

    override fun onEditRefillPreferencesClick(messageAction: MessageAction, message: Message) {
        // Tracking and navigation both run inside the prescription callback, so "edit" is recorded
        // only once the prescription loads. message.linkedPatient must be non-null or the !!
        // throws. PatientPharmacy here uses message.linkedPharmacy as it is, with no pharmacy
        // fetch.
        fetchPrescription(messageAction) { prescription ->
            withEventTracker { eventTracker ->
                eventTracker.trackNotificationEvent("edit", message._category)
            }
            withView {
                it.navigateToRefillPreferences(
                        patient = message.linkedPatient!!,
                        patientPharmacy = PatientPharmacy(
                                messageAction.data?.status, message.linkedPharmacy
                        ),
                        prescription = prescription
                )
            }
        }
    }

    override fun onMessageDismiss(message: Message) {
        // The empty-state check runs before the dismiss request is sent, not after it succeeds.
        withView { it.displayEmptyViewIfNoItem() }
        // DismissMessageSubscriber keeps the message category because the "dismiss" event is
        // tracked only when the request emits.
        execute(
                dismissMessageUseCase.prepare(message.messageKey),
                DismissMessageSubscriber(message._category)
        )
    }

    override fun onViewGenericDetailsClick(message: Message) {
        // Unlike onViewDetailsClick, the event is tracked after the detail loads, using the
        // category of the fetched message rather than the clicked one.
        execute(
                getMessageDetailUseCase.prepare(message.messageKey),
                GetMessageDetailSubscriber {
                    withEventTracker { eventTracker ->
                        eventTracker.trackNotificationEvent("view_details", it._category)
                    }
                    withView { view -> view.navigateToMessageDetailGenericView(it) }
                }
        )
    }

    override fun onViewVoucherDetails(voucherCode: String, cardNumber: String?) {
        val account = accountProvider.provide()
        // The voucher is not fetched when the preferred pharmacy supports the reward program but
        // the account has not opted in; the user goes to the loyalty tab instead. For example,
        // supports=true and optedIn=false leads to the loyalty tab, while supports=false fetches
        // the voucher whatever the opt-in state.
        if (account.doesPreferredPharmacySupportRewardProgram() && account.isOptingInRewardProgram.not()) {
            withView { it.navigateToLoyaltyTab() }
            return
        }
        execute(
                getVoucherUseCase.prepare(voucherCode, cardNumber),
                object : BaseSubscriber<Voucher>(this) {
                    override fun onNext(voucher: Voucher) {
                        super.onNext(voucher)
                        withView { it.navigateToVoucherDetails(voucher) }
                    }
                }
        )
    }

    override fun onRefillClick(messageAction: MessageAction, message: Message) {
        // "refill" is tracked at click time, before any request, so it is recorded even if a later
        // fetch fails.
        withEventTracker { it.trackNotificationEvent("refill", message._category) }
        fetchPrescription(messageAction) { prescription ->
            fetchPharmacyAndNavigate(messageAction, message, prescription)
        }
    }

    /**
     * This is the second step of the refill flow. The pharmacy is fetched by the linked pharmacy's
     * key, which must be non-null, and PatientPharmacy is built from the fetched Pharmacy rather
     * than message.linkedPharmacy.
     */
    private fun fetchPharmacyAndNavigate(messageAction: MessageAction, message: Message, prescription: Prescription) {
        fetchPharmacy(message.linkedPharmacy!!.pharmacyKey) {
            withView { view ->
                view.navigateToRefillPrescription(
                        patient = message.linkedPatient!!,
                        patientPharmacy = PatientPharmacy(
                                messageAction.data?.status, it
                        ),
                        prescription = prescription
                )
            }
        }
    }

    /**
     * Wraps GetPharmacyUseCase so that the caller receives the loaded pharmacy through a callback
     * instead of a subscriber.
     */
    private fun fetchPharmacy(pharmacyKey: String, action: (pharmacy: Pharmacy) -> Unit) {
        execute(getPharmacyUseCase.prepare(pharmacyKey), object : BaseSubscriber<Pharmacy>(this) {
            override fun onNext(pharmacy: Pharmacy) {
                action(pharmacy)
            }
        })
    }

    /**
     * messageAction.data must be present with a non-null patientKey, pharmacyKey and
     * prescriptionKey. If any of them is null, the !! throws NullPointerException before execute
     * is called.
     */
    private fun fetchPrescription(messageAction: MessageAction, action: (prescription: Prescription) -> Unit) {
        execute(
                getPrescriptionUseCase.prepare(
                        patientKey = messageAction.data!!.patientKey!!,
                        pharmacyKey = messageAction.data!!.pharmacyKey!!,
                        prescriptionKey = messageAction.data!!.prescriptionKey!!
                ),
                object : BaseSubscriber<Prescription>(this) {

                    override fun onNext(prescription: Prescription) {
                        action(prescription)
                    }
                }
        )
    }

    override fun onViewDetailsMedsyncClick(message: Message, messageAction: MessageAction) {
        // The "medsync_read" event is tracked after the detail loads, and then the fetched message
        // is passed to the MedSync screen.
        execute(
                getMessageDetailUseCase.prepare(message.messageKey),
                GetMessageDetailSubscriber {
                    withEventTracker { eventTracker ->
                        eventTracker.trackNotificationEvent("medsync_read", it._category)
                    }
                    withView { view -> view.navigateToMedSync(it) }
                }
        )
    }

    override fun onViewDetailsClick(message: Message) {
        // Here tracking happens at click time with the clicked message's category, before the
        // detail request.
        withEventTracker { it.trackNotificationEvent("view_details", message._category) }
        execute(
                getMessageDetailUseCase.prepare(message.messageKey),
                GetMessageDetailSubscriber {
                    withView { view -> view.navigateToMessageDetailsView(it) }
                }
        )
    }

    override fun onPerformMessageAction(messageKey: String, messageAction: MessageAction) {
        // Logs the action type for the message with isDetails = false. Because onError is
        // overridden without super, failures are only written to Timber, and no loading indicator
        // is shown.
        execute(logMessageActionUseCase.prepare(messageKey, messageAction.type, isDetails = false),
                object : BaseSubscriber<Void>(this) {
                    override fun onError(exception: Throwable) {
                        Timber.e(exception, "Could not log message action.")
                    }

                    override fun shouldShowLoading() = false
                })
    }

    /**
     * Keeps the category so that the dismiss event can be tracked on success, and shows no loading
     * indicator.
     */
    private inner class DismissMessageSubscriber(private val messageCategory: String) : BaseSubscriber<Void>(this@MessagesPresenter) {

        override fun shouldShowLoading(): Boolean {
            return false
        }

        override fun onNext(ignore: Void?) {
            withEventTracker { it.trackNotificationEvent("dismiss", messageCategory) }
        }
    }

    /**
     * Calls the base onNext first, then hands the full list to the view.
     */
    private inner class GetMessagesSubscriber : BaseSubscriber<List<Message>>(this@MessagesPresenter) {

        override fun onNext(messages: List<Message>) {
            super.onNext(messages)
            withView { view -> view.displayMessages(messages) }
        }
    }

    /**
     * Marking a message read runs without a loading indicator, and the result is not used.
     */
    private inner class ReadMessageSubscriber : BaseSubscriber<Void>(this@MessagesPresenter) {

        override fun shouldShowLoading(): Boolean {
            return false
        }
    }

    /**
     * Shared by the three detail handlers, each of which passes a callback that receives the
     * fetched Message after the base onNext.
     */
    private inner class GetMessageDetailSubscriber(private val action: (message: Message) -> Unit) : BaseSubscriber<Message>(this@MessagesPresenter) {

        override fun onNext(message: Message) {
            super.onNext(message)
            action(message)
        }
    }
}
