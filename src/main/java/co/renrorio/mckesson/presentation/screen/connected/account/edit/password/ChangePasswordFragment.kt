/*
 * Shows the change-password form and carries out what ChangePasswordPresenter asks: each error
 * method marks one field, and navigateBack finishes the host activity. The presenter receives this
 * view in onViewCreated, after the binding exists, and Done in the header passes the three field
 * values to it.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.password

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.OnCheckedChanged
import co.renrorio.mckesson.presentation.databinding.FragmentChangePasswordBinding
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import co.renrorio.mckesson.presentation.view.widgets.core.Header
import com.guardianpharmacy.android.R
import javax.inject.Inject

class ChangePasswordFragment : LoadDataBaseFragment<ConnectedComponent, ChangePasswordPresenter>(),
        ChangePasswordView {

    companion object {
        val TAG: String = ChangePasswordFragment::class.java.simpleName
    }

    /**
     * Filled by component.inject(this) below; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject override lateinit var presenter: ChangePasswordPresenter

    /**
     * Backing field for binding; it is cleared in onDestroyView so the fragment does not hold the
     * destroyed view hierarchy.
     */
    private var _binding: FragmentChangePasswordBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView (inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        _binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView () {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated (view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.onViewCreated(this)
    }

    /**
     * Bound by ChangePasswordFragment_ViewBinding; the three fields always share one input type.
     */
    @OnCheckedChanged(R.id.change_password_show_password)
    internal fun onShowPasswordCheckedChange (isChecked: Boolean) {
        // Both types keep TYPE_CLASS_TEXT and only the variation changes: VISIBLE_PASSWORD when
        // checked, and the masked PASSWORD otherwise.
        val type = if (isChecked) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                   else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        with (binding) {
            currentPassword.setInputType(type)
            newPassword.setInputType(type)
            confirmNewPassword.setInputType(type)
        }
    }

    override fun configureHeader (header: Header) {
        // The fields are read when Done is tapped.
        header.leftButton(R.string.cancel) { presenter.onCancelClicked() }
            .title(R.string.change_password_title)
            .rightButton(R.string.done) {
                presenter.onDoneClicked(
                    binding.currentPassword.value,
                    binding.newPassword.value,
                    binding.confirmNewPassword.value
                )
            }
    }

    override fun inject (component: ConnectedComponent) {
        component.inject(this)
    }

    override fun navigateBack () {
        requireActivity().finish()
    }

    /**
     * Called from the presenter's validation, which runs every field check, so several of these
     * error methods can fire on one Done tap.
     */
    override fun showEmptyCurrentPasswordError () {
        binding.currentPassword.setError(R.string.error_empty_password)
    }

    override fun showEmptyNewPasswordError () {
        binding.newPassword.setError(R.string.error_empty_password)
    }

    /**
     * Shown only for a non-empty new password, since the presenter checks the format only after
     * the required check passes.
     */
    override fun showInvalidNewPasswordError () {
        binding.newPassword.setError(R.string.error_invalid_password)
    }

    override fun showEmptyConfirmPasswordError () {
        binding.confirmNewPassword.setError(R.string.error_empty_confirm_password)
    }

    /**
     * Reached only when the confirm field is filled; the presenter compares it with the new
     * password.
     */
    override fun showDifferentPasswordError () {
        binding.confirmNewPassword.setError(R.string.error_different_password)
    }

}
