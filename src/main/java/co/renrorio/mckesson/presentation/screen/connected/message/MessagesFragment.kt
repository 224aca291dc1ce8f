/*
 * Lists the user's messages in a RecyclerView and lets MessagesPresenter drive the screen through
 * the MessagesView callbacks. The presenter is injected through inject(), then onViewCreated
 * registers this view with it before setupView builds the adapter. The presenter serves twice
 * over: as the listener for row actions and, through a lambda, as the handler for messages being
 * read. It calls back into displayMessages to replace the list and into updateBadgeCount to set
 * the launcher badge. It also calls the navigate methods, each of which opens another screen
 * through a builder that carries the message, voucher or prescription data. onPause passes the
 * pause on to the presenter.
 */
package co.renrorio.mckesson.presentation.screen.connected.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import co.renrorio.mckesson.data.model.loyalty.Voucher
import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.ReminderPrescriptions
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.screen.connected.MainActivity
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment

import com.guardianpharmacy.android.R

import me.leolin.shortcutbadger.ShortcutBadger

class MessagesFragment : LoadDataBaseFragment<ConnectedComponent, MessagesPresenter>(), MessagesView {
    companion object {
        val TAG: String = MessagesFragment::class.java.simpleName
    }

    @BindView(R.id.notifications_list) internal lateinit var notificationsView: RecyclerView
    @BindView(R.id.notifications_empty_view) internal lateinit var emptyView: TextView

    /**
     * Assigned by component.inject(this); it must be set before onViewCreated calls it.
     */
    override lateinit var presenter: MessagesPresenter
    private lateinit var messagesAdapter: MessagesAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_notifications, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated(this)

        setupView()
    }

    private fun setupView() {
        notificationsView.layoutManager = LinearLayoutManager(context)
        // Row actions reach the presenter through the adapter, while the lambda sends each bound
        // message to onMessageRead.
        messagesAdapter = MessagesAdapter(presenter) { message -> presenter.onMessageRead(message) }
        notificationsView.adapter = messagesAdapter
    }

    override fun inject(component: ConnectedComponent) {
        component.inject(this)
    }

    override fun displayMessages(messages: List<Message>) {
        // The list is copied into a new ArrayList so the adapter's MutableList cast works and a
        // dismissal never alters the presenter's own list.
        messagesAdapter.elements = ArrayList(messages)
        displayEmptyViewIfNoItem()
    }

    override fun displayEmptyViewIfNoItem() {
        // This only switches the empty view on when the count is 0; nothing here hides it again
        // once items appear.
        if (messagesAdapter.itemCount == 0) {
            emptyView.visibility = View.VISIBLE
        }
    }

    override fun navigateToMessageDetailGenericView(message: Message) {
        navigate {
            it.gotoMessageDetailsGenericActivity()
                    .message(message)
                    .build()
        }
    }

    /**
     * requireActivity throws if the fragment is detached, and the safe cast turns a host that is
     * not MainActivity into a no-op.
     */
    override fun navigateToLoyaltyTab() {
        (requireActivity() as? MainActivity)?.showLoyaltyTab()
    }

    override fun navigateToMessageDetailsView(message: Message) {
        navigate {
            it.gotoMessageDetailActivity()
                    .message(message)
                    .build()
        }
    }

    override fun navigateToVoucherDetails(voucher: Voucher) {
        navigate {
            it.gotoVoucherDetailsActivity()
                    .voucher(voucher)
                    .build()
        }
    }

    override fun navigateToMedSync(message: Message) {
        navigate {
            it.gotoMedsyncActivity()
                    .message(message)
                    .build()
        }
    }

    /**
     * The builder takes a list of prescriptions, so the single prescription is wrapped in a
     * one-item list.
     */
    override fun navigateToRefillPrescription(patient: Patient, patientPharmacy: PatientPharmacy, prescription: Prescription) {
        navigate {
            it.gotoRefillPrescriptionActivity()
                    .patient(patient)
                    .patientPharmacy(patientPharmacy)
                    .prescriptions(arrayListOf(prescription))
                    .build()
        }
    }

    /**
     * An empty ReminderPrescriptions is passed along with the prescription's own schedule as the
     * starting values.
     */
    override fun navigateToRefillPreferences(patient: Patient, patientPharmacy: PatientPharmacy, prescription: Prescription) {
        navigate {
            it.gotoRefillPreferencesActivity()
                    .patient(patient)
                    .patientPharmacy(patientPharmacy)
                    .prescription(prescription)
                    .prescriptionList(ReminderPrescriptions())
                    .schedule(prescription.schedule)
                    .build()
        }
    }

    override fun updateBadgeCount(unreadCount: Int) {
        // Sets the launcher icon badge to unreadCount through ShortcutBadger, using the host
        // activity as context.
        ShortcutBadger.applyCount(activity, unreadCount)
    }

    override fun onPause() {
        super.onPause()
        // The presenter is paused after the fragment's own onPause has run.
        presenter.pause()
    }
}
