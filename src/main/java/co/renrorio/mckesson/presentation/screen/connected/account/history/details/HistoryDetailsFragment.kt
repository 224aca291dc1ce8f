/*
 * Shows one account history action, with the patient, prescriptions, pharmacy, renewal method,
 * contact details and either a prescription image or a patient badge. The action key, patient and
 * pharmacy arrive through setters when newInstance builds the fragment. They are also kept in the
 * arguments and read back from there when the fragment is recreated. onViewCreated hands the keys
 * to the presenter before starting it, and setupView from the view interface fills the binding.
 * The binding lives only from onCreateView to onDestroyView, while the Picasso instance lives
 * until onDestroy.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history.details

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.renrorio.mckesson.data.model.account.HistoryAction
import co.renrorio.mckesson.data.model.account.HistoryData
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.model.prescription.RenewalMethod
import co.renrorio.mckesson.presentation.databinding.FragmentHistoryDetailsBinding
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.ui.DateFormatters
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import co.renrorio.mckesson.presentation.view.widgets.core.Header

import com.google.common.base.Joiner
import com.guardianpharmacy.android.R
import com.squareup.picasso.Downloader
import com.squareup.picasso.Picasso

import javax.inject.Inject

import org.parceler.Parcels
import org.threeten.bp.LocalDate

class HistoryDetailsFragment : LoadDataBaseFragment<ConnectedComponent, HistoryDetailsPresenter>(), HistoryDetailsView {

    @Inject
    override lateinit var presenter: HistoryDetailsPresenter

    /**
     * Set through newInstance's setters, and read from the fragment arguments when the fragment
     * is recreated.
     */
    private lateinit var actionKey: String
    private lateinit var patient: Patient
    private lateinit var pharmacy: Pharmacy

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentHistoryDetailsBinding? = null

    /**
     * Created on first use in setupImage and shut down in onDestroy.
     */
    private var picasso: Picasso? = null

    /**
     * Throws NullPointerException if used outside that window, for example from a callback that
     * arrives after the view was destroyed.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        _binding = FragmentHistoryDetailsBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped to let the view hierarchy
        // be freed.
        _binding = null
    }

    override fun onDestroy() {
        // Releases the image loader's resources, since it was built for this fragment alone.
        picasso?.shutdown()
        picasso = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated fragment has its values only in the arguments.
        if (!::actionKey.isInitialized) requireArguments().let {
            // A missing actionKey throws here because of the non-null assertion.
            actionKey = it.getString("actionKey")!!
            patient = Parcels.unwrap(it.getParcelable("patient"))
            pharmacy = Parcels.unwrap(it.getParcelable("pharmacy"))
        }

        // The keys are set before onViewCreated(this) so they are already in place when the
        // presenter starts.
        presenter.setActionKey(actionKey)
        presenter.setPatientKey(patient.patientKey)
        presenter.setPharmacyKey(pharmacy.pharmacyKey)

        presenter.onViewCreated(this)
    }

    override fun inject(component: ConnectedComponent) = component.inject(this)

    override fun setupView(historyAction: HistoryAction, downloader: Downloader, prescriptionUrl: String) {
        val historyData = historyAction.historyData

        setupActionName(historyAction.getAction())
        // The format resource receives the first name and then the last name.
        binding.patientTextView.text = getString(R.string.name_last_name, patient.firstName, patient.lastName)
        setupPrescriptions(historyData.prescriptions)
        // The pharmacy info string takes five arguments in order: name, address, city, province
        // and postal code.
        binding.pharmacyTextView.setValue(getString(R.string.history_details_pharmacy_info,
                pharmacy.name, pharmacy.address, pharmacy.city, pharmacy.province, pharmacy.postalCode))

        setupRenewalMethod(historyData)
        setupPhone(historyData.phone)
        setupBirthDate(historyData.getBirthDate())
        binding.specialInstructionsTextView.setValue(historyData.comment)

        // Only a FILL action shows the image; a REFILL or a null action shows the badge instead.
        setupImage(historyAction.getAction() == HistoryAction.FillMethod.FILL, downloader, prescriptionUrl)
        // A null or empty comment hides the row, even though setValue was already called with it.
        binding.specialInstructionsTextView.visibility = if (TextUtils.isEmpty(historyData.comment)) View.GONE else View.VISIBLE

    }

    override fun navigateToPrescriptionFullImage(url: String) {
        navigate { it.gotoPrescriptionFullImageActivity().url(url).build() }
    }

    // Fills show the prescription image, refills show the patient's badge instead
    private fun setupImage(hasImage: Boolean, downloader: Downloader, url: String) {

        if (hasImage) {
            binding.prescriptionBadge.visibility = View.GONE
            // A Picasso instance is built on first use with the supplied downloader, then reused.
            val loader = picasso ?: Picasso.Builder(activity).downloader(downloader).build().also { picasso = it }
            loader.load(url).into(binding.prescriptionImage)
            // A tap passes the URL back to the presenter, which decides whether to navigate.
            binding.prescriptionImage.setOnClickListener { presenter.onPrescriptionImageClick(url) }
        } else {
            binding.prescriptionImage.visibility = View.GONE
            binding.prescriptionBadge.setBadge(patient.badgeLetter, patient.badgeColor)
        }
    }

    private fun setupBirthDate(birthDate: LocalDate?) {
        if (birthDate != null) {
            binding.birthdayTextView.setValue(DateFormatters.birthDate(birthDate))
        } else {
            binding.birthdayTextView.visibility = View.GONE
        }
    }

    private fun setupPrescriptions(prescriptions: List<String>?) {
        if (prescriptions != null) {
            // Entries go one per line, so ["A", "B"] becomes "A\nB". An empty list gives an empty
            // title instead of hiding the label.
            binding.prescriptionsLabel.setTitle(Joiner.on("\n").join(prescriptions))
        } else {
            binding.prescriptionsLabel.visibility = View.GONE
        }
    }

    private fun setupPhone(phone: String) {
        // The number is formatted using Canadian regional conventions.
        binding.phoneTextView.setValue(PhoneNumberUtils.formatNumber(phone, "CA"))
    }

    private fun setupRenewalMethod(historyData: HistoryData) {
        // Every branch sets the visibility of both time rows, so at most one of them is shown. A
        // null mode still shows the pickup time but hides the method label.
        when (historyData.getMode()) {
            RenewalMethod.PICKUP -> {
                binding.pickupTimeTextView.setValue(DateFormatters.serviceDateTime(requireContext(), historyData.getPickup()))
                binding.pickupTimeTextView.visibility = View.VISIBLE

                binding.deliveryPeriodTextView.visibility = View.GONE

                binding.renewalMethodTextView.setValue(getString(R.string.prescriptions_refill_method_pickup))
            }
            RenewalMethod.DELIVERY -> {
                binding.pickupTimeTextView.visibility = View.GONE
                binding.deliveryPeriodTextView.setValue(DateFormatters.servicePeriod(requireContext(), historyData.getDeliveryStartDateTime(),
                        historyData.getDeliveryEndDateTime()))
                binding.deliveryPeriodTextView.visibility = View.VISIBLE

                binding.renewalMethodTextView.setValue(getString(R.string.prescriptions_refill_method_delivery))
            }

            null -> {
                binding.renewalMethodTextView.visibility = View.GONE
                binding.pickupTimeTextView.visibility = View.VISIBLE
                binding.pickupTimeTextView.setValue(DateFormatters.serviceDateTime(requireContext(), historyData.getPickup()))
                binding.deliveryPeriodTextView.visibility = View.GONE
            }
        }
    }

    private fun setupActionName(action: HistoryAction.FillMethod?) {
        when (action) {
            HistoryAction.FillMethod.REFILL -> binding.actionTextView.text = getString(R.string.history_refill)
            // A missing action is shown as a fill.
            HistoryAction.FillMethod.FILL, null -> binding.actionTextView.text = getString(R.string.history_fill)
        }
    }

    override fun configureHeader(header: Header) {
        header.title(R.string.account_history)
    }

    /**
     * Called by newInstance before the fragment is attached. These values are lost when the
     * fragment is recreated, which is why the arguments keep copies.
     */
    fun setActionKey(actionKey: String) {
        this.actionKey = actionKey
    }

    fun setPatient(patient: Patient) {
        this.patient = patient
    }

    fun setPharmacy(pharmacy: Pharmacy) {
        this.pharmacy = pharmacy
    }

    companion object {
        /**
         * Values are passed through setters, and kept in the arguments for a recreated fragment.
         */
        internal fun newInstance(actionKey: String, patient: Patient, pharmacy: Pharmacy): HistoryDetailsFragment {
            val fragment = HistoryDetailsFragment()
            fragment.setActionKey(actionKey)
            fragment.setPatient(patient)
            fragment.setPharmacy(pharmacy)
            // Uses the same keys that onViewCreated reads, with the models wrapped by Parceler so
            // they can be stored in the Bundle.
            fragment.arguments = Bundle().apply {
                putString("actionKey", actionKey)
                putParcelable("patient", Parcels.wrap(patient))
                putParcelable("pharmacy", Parcels.wrap(pharmacy))
            }
            return fragment
        }
    }
}
