/*
 * Base fragment for message detail screens. It unwraps the Message passed in its arguments,
 * inflates one detail layout and implements the BaseMessageDetailView setters a presenter uses to
 * fill the title, pickup times, pharmacy label, footer and action button. Calls run in order:
 * onCreate reads the message, onCreateView binds the views, and onViewCreated styles the pharmacy
 * label and then calls presenter.initialize(message). Action button presses go back to the
 * presenter, which may call dismiss or one of the navigate methods to open the refill preferences
 * or refill prescription screens.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.base

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.OnClick
import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.ReminderPrescriptions
import co.renrorio.mckesson.data.model.prescription.Schedule
import co.renrorio.mckesson.presentation.databinding.FragmentFillDetailsBinding
import co.renrorio.mckesson.presentation.databinding.ViewAutoRefillDetailsPickupTimeBinding
import co.renrorio.mckesson.presentation.databinding.ViewMultipleRefillNotificationPrescriptionsBinding
import co.renrorio.mckesson.presentation.databinding.WidgetBadgedPharmacyLabelBinding
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.ui.DateFormatters
import co.renrorio.mckesson.presentation.utils.Strings2
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import com.guardianpharmacy.android.R
import org.parceler.Parcels
import org.threeten.bp.temporal.TemporalAccessor
import javax.inject.Inject

/**
 * P may be a presenter for any view subtype, which lets each subclass inject its own presenter
 * class.
 */
abstract class BaseMessageDetailFragment<P : BaseMessageDetailPresenter<out BaseMessageDetailView>> : LoadDataBaseFragment<ConnectedComponent, P>(),
        BaseMessageDetailView {

    companion object {}

    /**
     * Each binding is null outside the span from onCreateView to onDestroyView. Outside that span,
     * the getters that use !! throw a NullPointerException.
     */
    private var _binding: FragmentFillDetailsBinding? = null
    private val binding get() = _binding!!

    private var _viewMultiple: ViewMultipleRefillNotificationPrescriptionsBinding? = null

    private var _viewAuto: ViewAutoRefillDetailsPickupTimeBinding? = null
    private val viewAuto get() = _viewAuto!!

    private var _viewBadgedPharmacy: WidgetBadgedPharmacyLabelBinding? = null
    private val viewBadgedPharmacy get() = _viewBadgedPharmacy!!

    @Inject
    override lateinit var presenter: P

    /**
     * Assigned in onCreate whenever arguments are present. Reading it before then throws.
     */
    protected lateinit var message: Message

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            // The key must match the one AutoRefillDetailFragment.newInstance writes. A message
            // without a detail is rejected here at creation.
            message = Parcels.unwrap(requireArguments().getParcelable("NotificationDetailFragment.message"))
            if (message.detail == null) throw IllegalStateException("Notification detail is null")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFillDetailsBinding.inflate(inflater, container, false)
        val layout = binding.root

        // Both sub-bindings look up their views inside the one inflated root rather than inflating
        // layouts of their own. The pharmacy label is found within the pickup-time view's root.
        _viewMultiple = ViewMultipleRefillNotificationPrescriptionsBinding.bind(layout)
        _viewAuto = ViewAutoRefillDetailsPickupTimeBinding.bind(layout)

        _viewBadgedPharmacy = WidgetBadgedPharmacyLabelBinding.bind(viewAuto.root)
        return layout
    }

    override fun onDestroyView() {
        // Cleared after super, in the reverse order of binding, which releases the destroyed view
        // tree.
        super.onDestroyView()
        _viewBadgedPharmacy = null
        _viewAuto = null
        _viewMultiple = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The views exist by this point, so the presenter can receive the message and call the
        // setters below.
        setupView()
        presenter.initialize(message)
    }

    private fun setupView() {
        viewBadgedPharmacy.pharmacyLabelName.typeface = Typeface.DEFAULT_BOLD
        viewBadgedPharmacy.pharmacyLabelArrow.visibility = View.GONE
        viewBadgedPharmacy.pharmacyLabelAddress.maxLines = 2
    }

    override fun setTitle(title: String) {
        // The title is parsed as HTML, so any tags in it are rendered rather than shown as text.
        binding.autoRefillDetailsTitle.text = Strings2.fromHtml(title)
    }

    override fun setPickUpTimeTitle(title: TemporalAccessor?) {
        // A null date leaves the previous text in place.
        title?.let {
            viewAuto.autoRefillPickupTime.text = DateFormatters.scheduleFullDate(title)
        }
    }

    override fun setPickUpTimeSubtitle(subtitle: TemporalAccessor) {
        // The formatted date fills the placeholder in the notification_details_scheduled_on_date
        // string.
        viewAuto.autoRefillPickupTimeSubtitle.text =
                getString(R.string.notification_details_scheduled_on_date, DateFormatters.scheduleFullDate(subtitle))
    }

    override fun setPickUpTimeSubtitleVisibility(visible: Boolean) {
        viewAuto.autoRefillPickupTimeSubtitle.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setPharmacyName(name: String) {
        viewBadgedPharmacy.pharmacyLabelName.text = name
    }

    override fun setPharmacyAddress(address: String) {
        viewBadgedPharmacy.pharmacyLabelAddress.text = address
    }

    override fun setPharmacyBadge(badgeResource: Int) {
        viewBadgedPharmacy.pharmacyBanner.setImageResource(badgeResource)
    }

    override fun setFooterText(text: String) {
        binding.autoRefillDetailsFooter.text = Strings2.fromHtml(text)
    }

    override fun setActionButtonText(text: String) {
        binding.refillDetailActionButton.text = text
    }

    override fun setActionButtonVisibility(visible: Boolean) {
        binding.refillDetailActionButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @OnClick(R.id.refillDetailActionButton)
    fun onAutoRefillEditScheduleClick() {
        presenter.onActionButtonPress()
    }

    override fun dismiss() {
        // Finishes the host activity, which closes the whole detail screen. requireActivity throws
        // if the fragment is detached.
        requireActivity().finish()
    }

    override fun navigateToEditRefillSchedule(patient: Patient, prescription: Prescription,
                                              patientPharmacy: PatientPharmacy, schedule: Schedule) {
        // Opens refill preferences with the given schedule and an empty ReminderPrescriptions
        // list.
        navigate {
            it.gotoRefillPreferencesActivity()
                    .patient(patient)
                    .patientPharmacy(patientPharmacy)
                    .prescription(prescription)
                    .prescriptionList(ReminderPrescriptions())
                    .schedule(schedule)
                    .build()
        }
    }

    override fun navigateToRefillPrescription(patient: Patient, prescription: Prescription,
                                              patientPharmacy: PatientPharmacy) {
        // The single prescription is wrapped in a one-element list because the refill screen's
        // builder takes a list of prescriptions.
        navigate {
            it.gotoRefillPrescriptionActivity()
                    .patient(patient)
                    .patientPharmacy(patientPharmacy)
                    .prescriptions(mutableListOf(prescription))
                    .build()
        }
    }
}
