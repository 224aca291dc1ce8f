/*
 * Shows and edits the account's details, acting as the view a presenter drives. The presenter
 * fills fields through the set and show methods, and taps and toggles go back to it as presenter
 * calls. Screens opened for a result come back through onActivityResult and are told apart by the
 * request codes: color picker, loyalty terms, security question prompt and pharmacy change. The
 * binding exists only between onCreateView and onDestroyView, so code touching it must run while
 * the view is alive. Push notification state is kept in step with the system setting through a
 * flag that the toggle handler and onResume share.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.renrorio.mckesson.data.model.account.Province
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.databinding.FragmentEditAccountBinding
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.navigation.target.MainMenuTarget
import co.renrorio.mckesson.presentation.screen.connected.account.color.ColorPickerFragment
import co.renrorio.mckesson.presentation.ui.DateFormatters
import co.renrorio.mckesson.presentation.ui.ProvinceFormatter
import co.renrorio.mckesson.presentation.ui.SimpleTextWatcher
import co.renrorio.mckesson.presentation.utils.PushNotification
import co.renrorio.mckesson.presentation.utils.Strings2
import co.renrorio.mckesson.presentation.view.dialog.DatePickerDialog
import co.renrorio.mckesson.presentation.view.dialog.ProvinceDialog
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import co.renrorio.mckesson.presentation.view.widgets.core.Header
import com.f2prateek.dart.Dart
import com.guardianpharmacy.android.R
import javax.inject.Inject
import org.parceler.Parcels
import org.threeten.bp.LocalDate
import timber.log.Timber

class EditAccountFragment : LoadDataBaseFragment<ConnectedComponent, EditAccountPresenter>(),
        EditAccountView {

    companion object {
        /**
         * The hosting activity uses this tag both to add the fragment and to find it again when
         * forwarding results.
         */
        val TAG: String = EditAccountFragment::class.java.simpleName

        /**
         * The four request codes only need to differ from one another, since onActivityResult
         * tells results apart by them.
         */
        private const val COLOR_REQUEST_CODE = 1
        private const val RESET_QUESTIONS_CODE = 2
        private const val TERMS_LOYALTY_REQUEST_CODE = 458
        private const val CHANGE_PHARMACY_CODE = 852
    }

    @Inject override lateinit var presenter: EditAccountPresenter
    @Inject lateinit var pushNotification: PushNotification

    private var _binding: FragmentEditAccountBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private var provinceDialog: ProvinceDialog? = null
    private var birthDatePicker: DatePickerDialog? = null

    /**
     * Raised when a tap finds notifications turned off at system level, so the next onResume
     * rereads the system setting instead of the stored preference.
     */
    private var didChangePushNotificationSetting: Boolean = false

    /** Listens for text changed in the nickname field to update badge. */
    private val textWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged (charSequence: CharSequence, start: Int, before: Int, count: Int) {
            // Recomputes the badge letter from the nickname and first name on every edit, so the
            // badge follows the text as it is typed.
            binding.accountBadge.setBadge(Strings2.getFirstLetter(binding.nicknameInput.value, binding.firstNameInput.value))
        }
    }

    override fun onCreateView (inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEditAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView () {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here rather than kept
        // pointing at destroyed views.
        _binding = null
    }

    override fun onViewCreated (view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter receives the view before any listener below is attached.
        presenter.onViewCreated(this)

        binding.nicknameInput.addTextChangedListener(textWatcher)

        onClick(R.id.birthDateInput) { presenter.onBirthDateClicked() }
        onClick(R.id.edit_account_change_password) { presenter.onChangePasswordClicked() }
        onClick(R.id.edit_account_profile_customization) { presenter.onColorPickerClicked() }
        onClick(R.id.provinceInput) { presenter.onProvinceClicked() }
        onClick(R.id.edit_account_security_questions) { presenter.onSecurityQuestionsClicked() }
        onClick(R.id.edit_account_mfa_phone) { presenter.onMFAClicked() }
        // Only a tap opens the terms, not the account filling the toggle in.
        binding.rewardsProgramOptInToggle.setToggleHandler { presenter.onOptInRewardsCheck(binding.rewardsProgramOptInToggle.isChecked) }
        binding.communicationsOptInToggle.setOnCheckedChangeListener { _, isChecked -> presenter.onOptInCommunicationsCheck(isChecked) }
        // Only a tap subscribes or unsubscribes the device, not the screen showing the stored state.
        binding.pushNotificationsToggle.setToggleHandler {
            val toggleIsChecked = binding.pushNotificationsToggle.isChecked
            // On the first tap the system setting is read. If notifications are off there, the
            // flag is raised so onResume checks again after the user returns. The presenter hears
            // of the tap either way.
            if (!didChangePushNotificationSetting) {
                val systemSettingAreNotificationsEnabled = presenter.pushNotification.areNotificationsEnabled()
                didChangePushNotificationSetting = !systemSettingAreNotificationsEnabled
                presenter.onPushNotificationsToggleCheck(toggleIsChecked)
            } else {
                // A tap while the flag is still raised only lowers it, without telling the
                // presenter.
                didChangePushNotificationSetting = false
            }
        }
        onClick(R.id.editRewardsCardInput) { presenter.onEditRewardsCardClicked() }
    }

    override fun onResume () {
        super.onResume()
        // Everything is skipped once the fragment has no context.
        if (context != null) {
            // Example: system notifications off, user taps the toggle, flag goes true. Back here
            // the flag is cleared first so this runs once. If the system setting is now on, the
            // presenter is told and the toggle is checked; otherwise the toggle is unchecked.
            if (didChangePushNotificationSetting) {
                didChangePushNotificationSetting = false
                if (presenter.pushNotification.areNotificationsEnabled()) {
                    presenter.onPushNotificationsToggleChanged(true)
                    binding.pushNotificationsToggle.setChecked(true)
                } else {
                    // The user has returned from system settings without changing to enabled
                    binding.pushNotificationsToggle.setChecked(false)
                }
            } else {
                // With no pending change the toggle shows on only when both the system setting and
                // the stored preference are on.
                val notificationsEnabled =
                    presenter.pushNotification.areNotificationsEnabled() && presenter.pushNotificationRepository.areNotificationsEnabled()
                binding.pushNotificationsToggle.setChecked(notificationsEnabled)
            }
        }
    }

    override fun navigateToLoyaltyTerms () {
        // The terms open with their accept button shown. A non-OK result comes back through
        // onActivityResult and unchecks the rewards opt-in.
        navigateForResult(TERMS_LOYALTY_REQUEST_CODE) { state ->
            state.gotoLoyaltyProgramTermsActivity()
                .shouldDisplayAcceptButton(true)
                .build()
        }
    }

    override fun navigateToEditRewardsCard () {
        navigate({ state ->
            state.gotoMainActivity()
                .mainMenuTarget(MainMenuTarget.REWARDS)
                .build()
        }, true)
    }

    override fun onPause () {
        super.onPause()
        // The picker is dismissed whenever the screen pauses, so the next tap builds a new one.
        hideBirthDatePicker()
    }

    override fun showBirthDatePicker (birthDate: LocalDate) {
        // Any earlier picker is dismissed first so two never stack.
        hideBirthDatePicker()

        Timber.d("About to show birth date picker with selection set at [%s].", birthDate)

        // A picked date goes to the presenter, and the callback asserts it is non-null.
        birthDatePicker = DatePickerDialog.builder()
            .titleString(getString(R.string.account_edit_birth_date))
            .selectedDate(birthDate)
            .onDatePicked { date ->
                presenter.setBirthDate(date!!)
            }
            .build()
            .apply {
                show(this@EditAccountFragment.childFragmentManager, DatePickerDialog.TAG)
            }
    }

    private fun hideBirthDatePicker () {
        birthDatePicker?.let {
            Timber.d("About to hide birth date picker.")

            it.dismiss()
            // Clearing the reference makes a later hide a no-op.
            birthDatePicker = null
        }
    }

    override fun navigateToColorPicker () {
        navigateForResult(COLOR_REQUEST_CODE) { state ->
            state.gotoColorPickerActivity()
                .color(binding.accountBadge.hexCode)
                .build()
        }
    }

    override fun navigateToProvinceDialog (province: Province?) {
        // Created once and reused, so the selection callback bound here serves every later show.
        if (provinceDialog == null) {
            provinceDialog = ProvinceDialog(requireActivity()) { province -> presenter.onProvinceSelected(province!!) }
        }

        // The current province, possibly null, is handed to the dialog on each show.
        provinceDialog!!.show(province)
    }

    override fun onActivityResult (requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // A non-OK result is handled first for every request code. Only a declined loyalty
            // terms screen changes state, by unchecking the opt-in toggle. Other non-OK results
            // are dropped without reaching super.
            resultCode != Activity.RESULT_OK -> if (requestCode == TERMS_LOYALTY_REQUEST_CODE) {
                /* User did not accept the terms of the loyalty program */
                binding.rewardsProgramOptInToggle.setChecked(false)
            }
            // Reads the picked hex color from the result extras; a missing intent, extras bundle
            // or color throws.
            requestCode == COLOR_REQUEST_CODE -> Dart.get<String>(data!!.extras!!, ColorPickerFragment.EXTRA_COLOR_SELECTED).let { color -> presenter.setBadgeColor(color!!) }
            // Once the security question prompt returns OK, the reset security questions screen
            // opens next.
            requestCode == RESET_QUESTIONS_CODE -> navigate { state -> state.gotoResetSecurityQuestionsActivity().build() }
            // The chosen pharmacy arrives as a Parceler-wrapped Parcelable under a fixed extra key
            // and is unwrapped before reaching the presenter; missing data throws.
            requestCode == CHANGE_PHARMACY_CODE -> Parcels.unwrap<Pharmacy>(Dart.get<Parcelable>(data!!.extras!!, "extra_selected_pharmacy")).let { pharmacy -> presenter.onPharmacySelected(pharmacy!!) }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun setAddress (address: String?) {
        binding.addressInput.setValue(address)
    }

    override fun setBadge (letter: Char, color: String?) {
        binding.accountBadge.setBadge(letter, color)
    }

    override fun setBirthDate (birthday: LocalDate) {
        binding.birthDateInput.setValue(DateFormatters.birthDate(birthday))
    }

    override fun setCity (city: String?) {
        binding.cityInput.setValue(city)
    }

    override fun setEmail (email: String?) {
        binding.editAccountEmail.setValue(email)
    }

    override fun setFirstName (firstName: String?) {
        binding.firstNameInput.setValue(firstName)
    }

    override fun setLastName (lastName: String?) {
        binding.lastNameInput.setValue(lastName)
    }

    override fun setLoyaltyProgramOptIn (loyalty: Boolean?) {
        binding.rewardsProgramOptInToggle.setChecked(loyalty ?: false)
    }

    override fun setNickname (nickname: String?) {
        binding.nicknameInput.setValue(nickname)
    }

    override fun setCommunicationsOptIn (communicationsOptIn: Boolean?) {
        binding.communicationsOptInToggle.setChecked(communicationsOptIn ?: false)
    }

    override fun setPhone (phone: String?) {
        binding.phoneInput.setValue(phone)
    }

    override fun setPostalCode (postalCode: String?) {
        binding.postalCodeInput.setValue(postalCode)
    }

    override fun setProvince (province: Province?) {
        // A null province leaves the field as it was rather than clearing it.
        if (province == null) return

        binding.provinceInput.setValue(ProvinceFormatter.toString(province, context()))
    }

    // ========================================================================
    // Error display methods
    // ========================================================================

    override fun showEmptyFirstNameError () {
        // Each error method scrolls its field into view before marking it, so the message is
        // visible even far down the form.
        with (binding) {
            scrollview.scrollToViewIfNotVisible(firstNameInput)
            firstNameInput.setError(R.string.error_empty_first_name)
        }
    }

    override fun showEmptyLastNameError () {
        with (binding) {
            scrollview.scrollToViewIfNotVisible(lastNameInput)
            lastNameInput.setError(R.string.error_empty_last_name)
        }
    }

    override fun showNicknameTooLongError () {
        with (binding) {
            scrollview.scrollToViewIfNotVisible(nicknameInput)
            nicknameInput.setError(R.string.error_nickname_too_long, 20)
        }
    }

    override fun showInvalidPhoneError () {
        with (binding) {
            scrollview.scrollToViewIfNotVisible(phoneInput)
            phoneInput.setError(R.string.error_invalid_phone)
        }
    }

    override fun showInvalidPostalCodeError () {
        with (binding) {
            scrollview.scrollToViewIfNotVisible(postalCodeInput)
            postalCodeInput.setError(R.string.error_invalid_postal_code)
        }
    }

    override fun showPreferredPharmacy (pharmacy: Pharmacy) {
        with (binding) {
            // Exactly one of the pharmacy label and the find-pharmacy control is visible; this
            // method and showAddPharmacy swap them.
            pharmacyInputLabel.visibility = View.VISIBLE
            findPharmacyInputClickable.visibility = View.GONE
            pharmacyInputLabel.setFromPharmacy(pharmacy)
            pharmacyInputLabel.setOnClickListener { presenter.onEditPharmacyClicked() }
        }
    }

    override fun showAddPharmacy () {
        with (binding) {
            findPharmacyInputClickable.visibility = View.VISIBLE
            pharmacyInputLabel.visibility = View.GONE
            onClick(R.id.findPharmacyInputClickable) { presenter.onAddPharmacyClicked() }
        }
    }

    override fun navigateToChangePharmacy (patientKey: String, selectedPharmacyKey: String?) {
        navigateForResult(CHANGE_PHARMACY_CODE) { state ->
            state.gotoChangePharmacyActivity()
                .patientKey(patientKey)
                .isMainPatient(true)
                .selectedPharmacyKey(selectedPharmacyKey)
                .build()
        }
    }

    override fun configureHeader (header: Header) {
        header.leftButton(R.string.back) { presenter.onCancelClicked() }
            .title(R.string.account_edit_title)
            .rightButton(R.string.done) {
                // Done reads the current values straight from the fields and badge, and their
                // order must match the presenter's parameters. Birth date, province and pharmacy
                // are not passed here; they reach the presenter through their own callbacks when
                // picked.
                presenter.onDoneClicked(
                    binding.accountBadge.hexCode,
                    binding.nicknameInput.value,
                    binding.communicationsOptInToggle.isChecked,
                    binding.rewardsProgramOptInToggle.isChecked,
                    binding.firstNameInput.value,
                    binding.lastNameInput.value,
                    binding.addressInput.value,
                    binding.cityInput.value,
                    binding.postalCodeInput.value,
                    binding.phoneInput.value
                )
            }
    }

    override fun inject (component: ConnectedComponent) {
        component.inject(this)
    }

    override fun navigateToAccount () {
        // Finishing the host activity leaves this screen for whichever one lies beneath it.
        requireActivity().finish()
    }

    override fun navigateToChangePassword () {
        navigate { state -> state.gotoChangePasswordActivity().build() }
    }

    override fun navigateToSecurityQuestions () {
        // Opened for a result so that a successful prompt leads on to the reset screen in
        // onActivityResult.
        navigateForResult(RESET_QUESTIONS_CODE) { state -> state.gotoPromptSecurityQuestionActivity().build() }
    }

    override fun navigateToMFA () {
        navigate { state -> state.gotoSetMFAPhoneActivity().build() }
    }

    override fun showEditRewardCardSection () {
        binding.editRewardsCardSection.setVisibility(View.VISIBLE)
    }

    override fun showPushNotificationSystemSettings () {
        // Does nothing once the fragment is detached and has no context.
        context?.let {
            it.startActivity(pushNotification.getSystemPreferencesIntent(it))
        }
    }

    override fun setPushNotificationToggle (isChecked: Boolean) {
        binding.pushNotificationsToggle.setChecked(isChecked)
    }

}
