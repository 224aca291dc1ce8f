/*
 * Drives the medsync registration form. It prefills the form from the patient's names and the
 * contact details of the account from AccountProvider. On confirm it validates the four fields,
 * and only when all pass does it send a request built from the patient and pharmacy keys plus the
 * entered values. RequestMedsyncSubscriber then moves the view to the confirmation page.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.medsync.register

import co.renrorio.mckesson.data.interactor.pharmacy.RequestMedsyncUseCase
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.presentation.presenter.BasePresenter
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber

class MedsyncRegisterPresenter(
    private val requestMedsyncUseCase: RequestMedsyncUseCase,
    private val patient: Patient,
    private val pharmacy: Pharmacy,
    private val accountProvider: AccountProvider
) : LoadDataBasePresenter<MedsyncRegisterView>() {

    override fun onViewCreated(view: MedsyncRegisterView) {
        super.onViewCreated(view)
        val account = accountProvider.provide()
        withView {
            // A missing phone or email prefills as an empty string.
            it.fillForm(
                firstName = patient.firstName,
                lastName = patient.lastName,
                email = account.email ?: "",
                phone = account.getPhone() ?: ""
            )
        }
    }

    fun onConfirmClick(firstName: String, lastName: String, email: String, phone: String) {
        // Invalid input stops here, so no request is sent; the view has already received the error
        // for each failing field.
        if (!areFieldsValid(firstName, lastName, email, phone)) {
            return
        }
        execute(
            useCase = requestMedsyncUseCase.prepare(
                patientKey = patient.patientKey,
                pharmacyKey = pharmacy.pharmacyKey,
                firstName = firstName,
                lastName = lastName,
                email = email,
                phone = phone
            ),
            subscriber = RequestMedsyncSubscriber()
        )
    }

    // Every check runs (non-short-circuit) so that all field errors are shown at once
    private fun areFieldsValid(firstName: String, lastName: String, email: String, phone: String): Boolean {
        // Example: if required(firstName) and phone(phone) both fail, showEmptyFirstNameError and
        // showInvalidPhoneError both run, the result is false, and onConfirmClick returns early.
        return (
            validator.required(firstName) { it.showEmptyFirstNameError() }
                and validator.required(lastName) { it.showEmptyLastNameError() }
                and validator.required(email) { it.showEmptyEmailError() }
                and validator.required(phone) { it.showEmptyPhoneError() }
                and validator.email(email) { it.showInvalidEmailError() }
                and validator.phone(phone) { it.showInvalidPhoneError() }
            )
    }

    /**
     * Only the arrival of onNext matters, since its Void value is ignored; getPresenter ties this
     * subscriber to the enclosing presenter for BaseSubscriber.
     */
    private inner class RequestMedsyncSubscriber : BaseSubscriber<Void>() {

        override fun getPresenter(): BasePresenter<*> = this@MedsyncRegisterPresenter

        override fun onNext(ignore: Void?) {
            super.onNext(ignore)
            withView { it.showConfirmationPage() }
        }
    }
}
