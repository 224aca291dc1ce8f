/*
 * Shows the edit form for one family member and passes each user action to
 * EditFamilyMemberPresenter, which answers through the EditFamilyMemberView methods to fill
 * fields, show errors and navigate. The view binding exists only between onCreateView and
 * onDestroyView, so binding-backed callbacks must arrive in that window. Color and pharmacy
 * choices come back through onActivityResult, where the request code picks the handling before the
 * value goes to the presenter. The birthday picker is a dialog held in a field, replaced when a
 * new one opens and dismissed on pause.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.family

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.databinding.FragmentFamilyMemberBinding
import co.renrorio.mckesson.presentation.internal.di.components.PatientComponent
import co.renrorio.mckesson.presentation.screen.connected.account.color.ColorPickerFragment
import co.renrorio.mckesson.presentation.ui.DateFormatters
import co.renrorio.mckesson.presentation.ui.SimpleTextWatcher
import co.renrorio.mckesson.presentation.utils.Strings2
import co.renrorio.mckesson.presentation.view.dialog.ConfirmActionDialog
import co.renrorio.mckesson.presentation.view.dialog.DatePickerDialog
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import co.renrorio.mckesson.presentation.view.widgets.core.Header

import com.f2prateek.dart.Dart
import com.guardianpharmacy.android.R

import javax.inject.Inject

import org.parceler.Parcels
import org.threeten.bp.LocalDate

import timber.log.Timber

class EditFamilyMemberFragment : LoadDataBaseFragment<PatientComponent, EditFamilyMemberPresenter>(), EditFamilyMemberView {

    companion object {
        /**
         * Both codes are offsets from RESULT_FIRST_USER; they must stay distinct because
         * onActivityResult picks the handling by request code alone.
         */
        private const val REQUEST_CODE_COLOR_PICKER = Activity.RESULT_FIRST_USER + 0
        private const val REQUEST_CODE_CHANGE_PHARMACY = Activity.RESULT_FIRST_USER + 4505
        val TAG: String = EditFamilyMemberFragment::class.java.simpleName
    }

    /**
     * Recomputes the badge letter on every text change in nickname or first name through
     * Strings2.getFirstLetter, with the nickname passed first; this call passes no color.
     */
    private val textWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            binding.badge.setBadge(
                Strings2.getFirstLetter(binding.nickname.value, binding.firstName.value)
            )
        }
    }
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentFamilyMemberBinding? = null

    /**
     * The birthday dialog now shown, or null; kept so that a new picker and onPause can dismiss
     * it.
     */
    private var birthdayDatePicker: DatePickerDialog? = null
    private val binding get() = _binding!!

    @Inject
    override lateinit var presenter: EditFamilyMemberPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFamilyMemberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is already inflated here, so the presenter can call back into the view at
        // once.
        presenter.onViewCreated(this)

        binding.nickname.addTextChangedListener(textWatcher)
        binding.firstName.addTextChangedListener(textWatcher)

        onClick(R.id.birthday) {
            presenter.onBirthDateClicked()
        }

        onClick(R.id.edit_family_member_color_picker) {
            presenter.onColorPickerClicked()
        }

        onClick(R.id.deleteButton) {
            presenter.onDeleteClicked()
        }

        // The label and the find button trigger the same presenter action; showPharmacyPanel and
        // showAddPharmacy keep only one of them visible.
        binding.pharmacyLabel.setOnClickListener { presenter.onPharmacyClicked() }

        onClick(R.id.findPharmacyButton) {
            presenter.onPharmacyClicked()
        }
    }

    override fun onPause() {
        super.onPause()

        // Dismissing here keeps the dialog from outliving the visible fragment; the next
        // showBirthdayDatePicker builds a fresh one.
        hideBirthdayDatePicker()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun configureHeader(header: Header) {
        // Sends the raw field texts and the badge color as they are at the tap; problems come back
        // through the show...Error methods.
        header.rightButton(R.string.done) {
            presenter.onDoneClicked(
                binding.nickname.value,
                binding.firstName.value,
                binding.lastName.value,
                binding.badge.hexCode
            )
        }
    }

    // region Injection

    override fun inject(component: PatientComponent) = component.inject(this)

    // endregion

    // region Navigation

    override fun navigateToAccount() {
        // Finishing the host activity returns to the screen that started it.
        requireActivity().finish()
    }

    override fun navigateToColorPicker() {
        navigateForResult(REQUEST_CODE_COLOR_PICKER) {
            // The current badge color is passed so the picker can start from it; the choice
            // returns in onActivityResult under REQUEST_CODE_COLOR_PICKER.
            it.gotoColorPickerActivity().color(binding.badge.hexCode).build()
        }
    }

    override fun showBirthdayDatePicker(birthDate: LocalDate) {
        // Any open picker is dismissed first, so at most one birthday dialog is shown and tracked.
        hideBirthdayDatePicker()

        Timber.d("About to show birthDate date picker with selection set at [%s].", birthDate)

        // The picked date goes to the presenter rather than being written straight into the
        // birthday field.
        birthdayDatePicker = DatePickerDialog.builder()
            .titleString(getString(R.string.family_member_birth_date))
            .selectedDate(birthDate)
            .onDatePicked { date ->
                presenter.setBirthDate(date!!)
            }
            .build()

        birthdayDatePicker!!.show(childFragmentManager, DatePickerDialog.TAG)
    }

    private fun hideBirthdayDatePicker() {
        // Does nothing when no picker is shown; otherwise dismisses it and clears the field so it
        // is not dismissed twice.
        birthdayDatePicker?.let {
            Timber.d("About to hide birthDate date picker.")
            it.dismiss()
            birthdayDatePicker = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Color results are handled without calling super; every other result goes to super first.
        // Example: RESULT_OK with REQUEST_CODE_CHANGE_PHARMACY skips the first branch, reaches
        // super, and then passes the Pharmacy unwrapped from "extra_selected_pharmacy" to the
        // presenter.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_COLOR_PICKER) {
            val extras = data!!.extras!!
            presenter.setBadgeColor(Dart.get<String>(extras, ColorPickerFragment.EXTRA_COLOR_SELECTED)!!)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHANGE_PHARMACY) {
                val extras = data!!.extras!!
                val pharmacy =
                    Parcels.unwrap<Pharmacy>(Dart.get<Parcelable>(extras, "extra_selected_pharmacy"))
                presenter.onPharmacySelected(pharmacy!!)
            }
        }
    }

    // endregion

    // region EditFamilyMemberView

    override fun showEmptyFirstNameError() = binding.firstName.setError(R.string.error_empty_first_name)

    override fun showEmptyLastNameError() = binding.lastName.setError(R.string.error_empty_last_name)

    /**
     * 20 is passed as a format argument for the error text.
     */
    override fun showNicknameTooLongError() = binding.nickname.setError(R.string.error_nickname_too_long, 20)

    /**
     * Opens the pharmacy chooser with the patient key and the preferred pharmacy key, either of
     * which may be null; the choice returns in onActivityResult.
     */
    override fun choosePharmacyForPatient(patientKey: String?, preferredPharmacyKey: String?) {
        navigateForResult(REQUEST_CODE_CHANGE_PHARMACY) { builder ->
            builder.gotoChangePharmacyActivity()
                .patientKey(patientKey)
                .selectedPharmacyKey(preferredPharmacyKey)
                .build()
        }
    }

    override fun showPharmacyPanel(pharmacy: Pharmacy) {
        setupMyPharmacy(pharmacy)
        // After this or showAddPharmacy, exactly one of pharmacyLabel and findPharmacyButton is
        // visible.
        binding.pharmacyLabel.visibility = View.VISIBLE
        binding.findPharmacyButton.visibility = View.GONE
    }

    override fun showAddPharmacy() {
        binding.pharmacyLabel.visibility = View.GONE
        binding.findPharmacyButton.visibility = View.VISIBLE
    }

    private fun setupMyPharmacy(pharmacy: Pharmacy) {
        binding.pharmacyLabel.setFromPharmacy(pharmacy)
    }

    /**
     * Unlike showBadgeColor, this recomputes the letter from the current nickname and first name,
     * together with the given color.
     */
    override fun setBadge(color: String) {
        binding.badge.setBadge(
            Strings2.getFirstLetter(binding.nickname.value, binding.firstName.value),
            color
        )
    }

    override fun setBirthday(birthDate: LocalDate) {
        // DateFormatters.birthDate turns the date into display text only; the field holds no
        // LocalDate.
        binding.birthday.value = DateFormatters.birthDate(birthDate)
    }

    override fun confirmDelete() {
        ConfirmActionDialog.show(
            requireContext(),
            R.string.family_member_confirmation_title,
            R.string.family_member_confirmation_message
        ) {
            presenter.onDeleteConfirmed()
        }
    }

    override fun fillFields(patient: Patient) {
        // The badge takes the patient's stored letter and color rather than recomputing them from
        // the fields.
        binding.badge.setBadge(patient.badgeLetter, patient.badgeColor)
        binding.nickname.value = patient.nickname
        binding.firstName.value = patient.firstName
        binding.lastName.value = patient.lastName

        // When the patient has no birth date, the birthday field is left untouched.
        patient.birthDate?.let {
            setBirthday(it)
        }

        // When header is null, the title is skipped.
        header?.title(patient.fullName)
    }

    override fun showBadgeColor(color: String) {
        // The letter is passed as an empty string, so only the color is supplied.
        binding.badge.setBadge("", color)
    }

    override fun showDeleteButton() {
        binding.deleteButton.visibility = View.VISIBLE
    }

    override fun hideDeleteButton() {
        binding.deleteButton.visibility = View.GONE
    }

}
