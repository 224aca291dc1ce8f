/*
 * Lists what the change-password presenter can ask of its screen: one error call for each failed
 * field check, plus closing the screen.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.password

import co.renrorio.mckesson.presentation.view.LoadDataView

/** Change Password screen. Managed by [ChangePasswordPresenter] */
interface ChangePasswordView : LoadDataView {

    fun showEmptyCurrentPasswordError()

    fun showEmptyNewPasswordError()

    fun showInvalidNewPasswordError()

    fun showEmptyConfirmPasswordError()

    fun showDifferentPasswordError()

    fun navigateBack()
}
