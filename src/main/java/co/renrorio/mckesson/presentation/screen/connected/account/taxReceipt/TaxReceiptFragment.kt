/*
 * Tax receipt screen UI: the user picks a family member and a date range, and TaxReceiptPresenter
 * downloads a PDF that this fragment then opens in an external viewer. Clicks go to the presenter,
 * which calls back into the TaxReceiptView methods here, and reads the chosen range, patient and
 * pharmacy back through the view properties. dateFrom and dateTo are mutable Calendars handed to
 * the presenter by reference. selectedPatient and selectedPharmacy are set only through setPatient
 * and setPharmacy, so a selection must have happened before download is pressed.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt

import android.Manifest
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import butterknife.BindView
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.databinding.FragmentTaxReceiptBinding
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import co.renrorio.mckesson.presentation.view.widgets.core.Header
import co.renrorio.mckesson.presentation.view.widgets.element.Badge
import com.guardianpharmacy.android.R
import java.io.File
import java.text.DateFormat
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

class TaxReceiptFragment : LoadDataBaseFragment<ConnectedComponent, TaxReceiptPresenter>(), TaxReceiptView {
    companion object {
        val TAG: String = TaxReceiptFragment::class.java.simpleName
    }

    @Inject
    override lateinit var presenter: TaxReceiptPresenter

    private var _binding: FragmentTaxReceiptBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @BindView(R.id.account_family_container) internal lateinit var familyMemberContainer: LinearLayout

    /**
     * Reading these before assignment throws UninitializedPropertyAccessException.
     * selectedPharmacy stays unassigned while the selected patient has no preferred pharmacy.
     */
    private lateinit var selectedPatient: Patient
    private lateinit var selectedPharmacy: Pharmacy

    /**
     * Both start as the current date and time. onViewCreated moves them to the previous calendar
     * year, and the pickers change them in place.
     */
    private val dateFrom = Calendar.getInstance()
    private val dateTo = Calendar.getInstance()

    /**
     * Request code passed with the storage permission request below.
     */
    private val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSIONS_STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentTaxReceiptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onClick(R.id.taxReceiptStartDate) {
            presenter.onStartDateClicked(this)
        }

        onClick(R.id.taxReceiptEndDate) {
            presenter.onEndDateClicked(this)
        }

        onClick(R.id.downloadButton) {
            presenter.onDownloadButtonClick(this)
        }

        // The default range is the whole previous year: if the current year is Y, start is 1
        // January of Y-1. Time of day stays the current one.
        dateFrom[Calendar.YEAR] = dateFrom[Calendar.YEAR] - 1
        dateFrom[Calendar.MONTH] = Calendar.JANUARY
        dateFrom[Calendar.DATE] = 1

        binding.taxReceiptStartDate.setText(DateFormat.getDateInstance().format(dateFrom.time).toString())
        // End reuses the already decremented start year, so the end is 31 December of the same
        // year Y-1.
        dateTo[Calendar.YEAR] = dateFrom[Calendar.YEAR]
        dateTo[Calendar.MONTH] = Calendar.DECEMBER
        dateTo[Calendar.DATE] = 31
        binding.taxReceiptEndDate.setText(DateFormat.getDateInstance().format(dateTo.time).toString())

        // The presenter calls setupView from here, which fills the family panel and selects the
        // first patient.
        presenter.onViewCreated(this)

        //Ask permission
        if (ContextCompat.checkSelfPermission(context(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Asks for both read and write storage whenever write is not already granted.
            requestPermissions(PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE)
        }
    }

    /**
     * Returns the live Calendar, not a copy, so the presenter sees every change made by the
     * picker.
     */
    override val startDate: Calendar
        get() = dateFrom

    override val endDate: Calendar
        get() = dateTo

    /**
     * The dialog opens on the current dateFrom. The field text is refreshed once now and again
     * when a date is chosen.
     */
    override fun showStartDatePicker() {
        val year = dateFrom.get(Calendar.YEAR)
        val month = dateFrom.get(Calendar.MONTH)
        val day = dateFrom.get(Calendar.DAY_OF_MONTH)
        val taxReceiptStartDate = binding.taxReceiptStartDate
        taxReceiptStartDate.setText(DateFormat.getDateInstance().format(dateFrom.time))
        val context = context
        // With no attached context, no dialog is shown.
        if (context != null) {
            // Sets year, month and day on dateFrom, keeping its time of day; months are 0-based as
            // in Calendar. Cancelling leaves dateFrom untouched.
            DatePickerDialog(context, DatePickerDialog.OnDateSetListener { _, y, monthOfYear, dayOfMonth ->
                dateFrom[y, monthOfYear] = dayOfMonth
                taxReceiptStartDate.setText(DateFormat.getDateInstance().format(dateFrom.time))
            }, year, month, day).show()
        }
    }

    /**
     * Same flow as showStartDatePicker, applied to dateTo and the end field.
     */
    override fun showEndDatePicker() {
        val year = dateTo.get(Calendar.YEAR)
        val month = dateTo.get(Calendar.MONTH)
        val day = dateTo.get(Calendar.DAY_OF_MONTH)
        val taxReceiptEndDate = binding.taxReceiptEndDate
        taxReceiptEndDate.setText(DateFormat.getDateInstance().format(dateTo.time))
        val context = context
        if (context != null) {
            DatePickerDialog(context, DatePickerDialog.OnDateSetListener { _, y, monthOfYear, dayOfMonth ->
                dateTo[y, monthOfYear] = dayOfMonth
                taxReceiptEndDate.setText(DateFormat.getDateInstance().format(dateTo.time))
            }, year, month, day).show()
        }
    }

    override fun inject(component: ConnectedComponent) {
        component.inject(this)
    }

    override fun configureHeader(header: Header) {
        header.title(R.string.tax_receipt)
    }

    override fun setupView(patients: List<Patient>) {
        showFamilyPanel(patients)
    }

    /**
     * Rebuilds the rows from scratch. The first patient becomes selected and fully opaque, and
     * later rows are dimmed to 0.5. With an empty list nothing is selected.
     */
    fun showFamilyPanel(linkedPatients: List<Patient>) {
        familyMemberContainer.removeAllViews()
        var defaultPatient: Patient? = null
        for (patient in linkedPatients) {

            // Runs before defaultPatient is assigned, so the first row receives null and is drawn
            // opaque.
            addFamilyMemberView(patient, defaultPatient)

            if (defaultPatient == null) {
                setPatient(patient)
                defaultPatient = patient
            }
        }
    }

    fun addFamilyMemberView(patient: Patient, defaultPatient: Patient?) {
        val view = LayoutInflater.from(activity).inflate(R.layout.view_family_member, familyMemberContainer, false)
        val badge = view.findViewById<Badge>(R.id.view_family_member_badge)
        val name = view.findViewById<TextView>(R.id.view_family_member_name)
        badge.setBadge(patient.badgeName, patient.badgeColor)
        name.text = patient.badgeName
        // Tapping a row selects that patient. If the patient has a preferred pharmacy, download is
        // enabled only when that pharmacy is linked, and the availability notice shows otherwise.
        // Without one, the button state is left as it was.
        view.setOnClickListener { v ->
            setPatient(patient)
            val patientPharmacy = patient.preferredPatientPharmacy
            if (patientPharmacy != null) {
                    binding.downloadButton.isEnabled = patientPharmacy.isLinked
                    binding.downloadAvailability.visibility = if (patientPharmacy.isLinked) View.INVISIBLE else View.VISIBLE
            }
            // The inclusive range also visits index childCount. getChildAt returns null there, and
            // the ?. skips it.
            for (i in 0..familyMemberContainer.childCount) {
                familyMemberContainer.getChildAt(i)?.alpha = 0.5f
            }
            // After every row is dimmed, only the tapped row is restored to full opacity.
            v.alpha = 1f
        }
        if (defaultPatient == null) {
            view.alpha = 1f
        } else {
            view.alpha = 0.5f
        }
        familyMemberContainer.addView(view)
    }

    override fun navigateToTaxReceipt(taxReceipt: File) {

        // A content URI with temporary read permission lets another app open a file in private
        // storage. The authority must match a FileProvider declared in the manifest.
        val pdfURI = FileProvider.getUriForFile(
            context(),
            "com.guardianpharmacy.android.provider",
            taxReceipt
        )

        val pdfOpenIntent = Intent(Intent.ACTION_VIEW)
        pdfOpenIntent.setDataAndType(pdfURI, "application/pdf")
        pdfOpenIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The viewer activity is not kept in the back stack once the user leaves it.
        pdfOpenIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        // If no app can show PDFs, or the start fails, the error is only logged and the user sees
        // nothing.
        try {
            startActivity(pdfOpenIntent)
        } catch (e: ActivityNotFoundException) {
            Timber.d("Error reading PDF")
        } catch (e: Exception) {
            e.message?.let { Timber.d(it) }
        }
    }

    /**
     * Always records the patient, but changes selectedPharmacy only when the patient's preferred
     * pharmacy has one. Otherwise the previous pharmacy stays selected.
     */
    fun setPatient(patient: Patient) {
        selectedPatient = patient
        if (patient.preferredPatientPharmacy?.pharmacy == null) return
        setPharmacy(patient.preferredPatientPharmacy?.pharmacy!!)
    }

    override val patient: Patient
        get() = selectedPatient

    fun setPharmacy(pharmacy: Pharmacy) {
        selectedPharmacy = pharmacy
    }

    override val pharmacy: Pharmacy
        get() = selectedPharmacy


}
