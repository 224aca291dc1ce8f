package co.renrorio.mckesson.presentation.screen.connected.account.edit.password

import co.renrorio.mckesson.data.interactor.account.ChangePasswordUseCase
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber

/**
 * Change Password presenter. Checks the three fields, then sends the current and the new password.
 */
class ChangePasswordPresenter(private val changePasswordUseCase: ChangePasswordUseCase) :
        LoadDataBasePresenter<ChangePasswordView>() {

    override fun getScreenName(): String {
        return "ChangePassword"
    }

    fun onCancelClicked() {
        withView {
            it.navigateBack()
        }
    }

    fun onDoneClicked(currentPassword: String, newPassword: String, confirmPassword: String) {
        if (!validFields(currentPassword, newPassword, confirmPassword)) {
            return
        }

        // The screen closes only once the server accepted the change.
        execute(changePasswordUseCase.prepare(currentPassword, newPassword), ChangePasswordSubscriber())
    }

    /**
     * The non-short-circuit `and` runs every field's check, so all failing fields show their error
     * at once. The new password's format is checked only when it is not empty.
     */
    private fun validFields(currentPassword: String, newPassword: String, confirmPassword: String): Boolean {
        val currentFilled = validator.required(currentPassword) { it.showEmptyCurrentPasswordError() }
        val newValid = validator.required(newPassword) { it.showEmptyNewPasswordError() }
                && validator.password(newPassword) { it.showInvalidNewPasswordError() }
        val confirmValid = validator.required(confirmPassword) { it.showEmptyConfirmPasswordError() }
                && validator.equal(confirmPassword, newPassword) { it.showDifferentPasswordError() }

        return currentFilled and newValid and confirmValid
    }

    private inner class ChangePasswordSubscriber : BaseSubscriber<Void?>(this@ChangePasswordPresenter) {
        override fun onNext(ignore: Void?) {
            super.onNext(ignore)

            withView {
                it.navigateBack()
            }
        }
    }
}
