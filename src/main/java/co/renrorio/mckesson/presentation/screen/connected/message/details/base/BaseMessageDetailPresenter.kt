/*
 * Drives a message detail screen: it fills the view from a Message, then turns a press of the
 * action button into a logged action plus a refill flow, a schedule-edit flow or a dismissal. The
 * message must be handed in through initialize before onViewCreated, because setupView reads it at
 * that point. Only the first entry of the message's actions is shown or performed. Both refill
 * paths load the prescription first and navigate from the subscriber's onNext, so navigation waits
 * for that request.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.base

import co.renrorio.mckesson.data.interactor.notification.LogMessageActionUseCase
import co.renrorio.mckesson.data.interactor.prescription.GetPrescriptionUseCase
import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.data.model.message.MessageAction
import co.renrorio.mckesson.data.model.message.MessageActionType
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.presentation.presenter.BasePresenter
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber
import co.renrorio.mckesson.presentation.ui.BannerResources
import javax.inject.Inject
import timber.log.Timber

/**
 * Base class for message details presenter.
 */
abstract class BaseMessageDetailPresenter<V : BaseMessageDetailView> : LoadDataBasePresenter<V>() {

    @Inject lateinit var getPrescriptionUseCase: GetPrescriptionUseCase
    @Inject lateinit var logMessageActionUseCase: LogMessageActionUseCase
    /**
     * Lateinit backing field, so reading message before initialize has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _message: Message

    protected val message: Message
        get() = _message

    internal fun initialize(message: Message) {
        _message = message
    }

    /**
     * Subclasses that override this must call super, which runs setupView.
     */
    override fun onViewCreated(view: V) {
        super.onViewCreated(view)
        setupView(message)
    }

    private fun setupView(message: Message) {
        // Optional parts are set only when present: the footer and address only when non-null, and
        // every pharmacy field only when a linked pharmacy exists; otherwise those setters are not
        // called and the view keeps what it had.
        withView { view: V ->
            val content = message.content
            val pharmacy = message.linkedPharmacy

            view.setTitle(content.text)

            if (content.footerText != null) {
                view.setFooterText(content.footerText!!)
            }

            if (pharmacy != null) {
                setBanner(view, BannerResources.fromModelBanner(pharmacy.banner))

                view.setPharmacyName(pharmacy.name)

                if (pharmacy.address != null) {
                    view.setPharmacyAddress(pharmacy.address)
                }
            }
            setActionButton(view, message.actions)
        }
    }

    /**
     * A null banner resource leaves the badge untouched.
     */
    private fun setBanner(view: V, bannerResource: BannerResources?) {
        if (bannerResource == null) {
            return
        }
        view.setPharmacyBadge(bannerResource.logoImageResource)
    }

    /**
     * Null and empty lists both hide the button; otherwise it shows the first action's title, so
     * actions [Refill, Dismiss] show the Refill title.
     */
    private fun setActionButton(view: V, actions: List<MessageAction>?) {
        if (actions == null || actions.isEmpty()) {
            view.setActionButtonVisibility(false)
        } else {
            view.setActionButtonVisibility(true)
            view.setActionButtonText(actions[0].title)
        }
    }

    /**
     * Does nothing when there are no actions; otherwise performs the same first action whose title
     * setActionButton shows.
     */
    internal fun onActionButtonPress() {
        if (message.actions.isEmpty()) {
            return
        }
        withView { performMessageAction(it, message.actions[0], message) }
    }

    private fun performMessageAction(view: V, messageAction: MessageAction, message: Message) {
        // The log request is started before dispatching, and its outcome has no effect on which
        // branch runs.
        logMessageAction(messageAction, message.messageKey)

        // Any type other than REFILL or EDIT_REFILL_SCHEDULE, DISMISS included, closes the view.
        when (messageAction.actionType) {
            MessageActionType.REFILL -> onRefillClick(messageAction, message)
            MessageActionType.EDIT_REFILL_SCHEDULE -> onEditRefillPreferencesClick(messageAction, message)
            MessageActionType.DISMISS -> view.dismiss()
            else -> view.dismiss()
        }
    }

    private fun logMessageAction(messageAction: MessageAction, messageKey: String) {
        // Runs without a loading indicator, and a failure is only written to Timber, so a logging
        // error does not stop the chosen action.
        execute(logMessageActionUseCase.prepare(messageKey, messageAction.type, true), object : BaseSubscriber<Void>() {
            override fun getPresenter(): BasePresenter<*> = this@BaseMessageDetailPresenter

            override fun shouldShowLoading(): Boolean = false

            override fun onError(exception: Throwable) {
                Timber.e(exception, "Could not log message action")
            }
        })
    }

    private fun onRefillClick(messageAction: MessageAction, message: Message) {
        fetchPrescription(messageAction) { prescription ->
            withView {
                // linkedPatient must be non-null here or the !! throws; the pharmacy pairs the
                // action data's status with the message's linked pharmacy.
                it.navigateToRefillPrescription(message.linkedPatient!!, prescription, PatientPharmacy(messageAction.data?.status, message.linkedPharmacy))
            }
        }
    }

    private fun onEditRefillPreferencesClick(messageAction: MessageAction, message: Message) {
        fetchPrescription(messageAction) { prescription ->
            withView {
                it.navigateToEditRefillSchedule(message.linkedPatient!!,
                        prescription,
                        PatientPharmacy(messageAction.data?.status, message.linkedPharmacy),
                        prescription.schedule)
            }
        }
    }

    /**
     * Requires the action's data and its patient, pharmacy and prescription keys all non-null,
     * else a !! throws before any request starts; the callback runs for each prescription
     * delivered to onNext.
     */
    private fun fetchPrescription(messageAction: MessageAction, action: (Prescription) -> Unit) {
        val actionData = messageAction.data!!
        execute(getPrescriptionUseCase.prepare(actionData.patientKey!!, actionData.pharmacyKey!!, actionData.prescriptionKey!!), object : BaseSubscriber<Prescription>() {
            override fun getPresenter(): BasePresenter<*> = this@BaseMessageDetailPresenter

            override fun onNext(prescription: Prescription) {
                action(prescription)
            }
        })
    }


}
