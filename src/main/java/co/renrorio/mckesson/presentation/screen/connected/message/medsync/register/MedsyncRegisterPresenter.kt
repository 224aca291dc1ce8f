package co.renrorio.mckesson.presentation.screen.connected.message.medsync.register

import android.util.Patterns

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter

class MedsyncRegisterPresenter(private val patient: Patient,
                               private val pharmacy: Pharmacy
) : LoadDataBasePresenter<MedsyncRegisterView>() {

  override fun onViewCreated(view: MedsyncRegisterView) {
    super.onViewCreated(view)
    // Only the first personal phone is used. A missing phone or email prefills as an empty string.
    view.fillForm(
        firstName = patient.firstName,
        lastName = patient.lastName,
        phone = patient.personalPhones.firstOrNull()?.number ?: "",
        email = patient.email?: ""
    )
  }

  fun onConfirmClick(
    firstName: String,
    lastName: String,
    email: String,
    phone: String
  ) {
    // Checks run in form order and stop at the first failure. For example, an empty first name
    // together with a bad email shows only the first-name error.
    if (firstName.isEmpty()) {
      withView { showEmptyFirstNameError() }
    } else if (lastName.isEmpty()) {
      withView { showEmptyLastNameError() }
    } else if (email.isEmpty()) {
      withView { showEmptyEmailError() }
    } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
      withView { showInvalidEmailError() }
    } else if (phone.isEmpty()) {
      withView { showEmptyPhoneError() }
    } else if (!Patterns.PHONE.matcher(phone).matches())  {
      withView { showInvalidPhoneError() }
    } else {
      withView { showConfirmationPage() }
    }
  }
}
