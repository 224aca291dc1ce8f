/*
 * Shows one security question and an answer field, and passes clicks on the question, Cancel and
 * Done to ResetSecurityQuestionsPresenter. The presenter calls back through
 * ResetSecurityQuestionsView to fill in the question, flag an empty answer, open the picker or
 * close the screen. The view binding exists only between onCreateView and onDestroyView, so every
 * callback that touches it must arrive while the view is alive.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.renrorio.mckesson.data.model.account.security.SecurityQuestion
import co.renrorio.mckesson.presentation.databinding.FragmentResetSecurityQuestionsBinding
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.view.dialog.SecurityQuestionDialog
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import co.renrorio.mckesson.presentation.view.widgets.core.Header
import com.guardianpharmacy.android.R
import javax.inject.Inject

class ResetSecurityQuestionsFragment :
  LoadDataBaseFragment<ConnectedComponent, ResetSecurityQuestionsPresenter>(),
  ResetSecurityQuestionsView {

  companion object {
    val TAG = ResetSecurityQuestionsFragment::class.java.simpleName
  }

  @Inject
  override lateinit var presenter: ResetSecurityQuestionsPresenter

  private var _binding: FragmentResetSecurityQuestionsBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView, when _binding is null.
   */
  private val binding get() = _binding!!

  /**
   * Created on the first showDialog call and reused for later ones, so its selection callback is
   * set only once.
   */
  private var securityQuestionDialog: SecurityQuestionDialog? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentResetSecurityQuestionsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Lets the presenter either show the question it already holds or start loading the list.
    presenter.onViewCreated(this)
    onClick(R.id.securityQuestionInput) { presenter.showSecurityQuestionDialog() }
  }

  override fun configureHeader(header: Header) {
    // Done reads the answer field at click time and hands the text to the presenter, which checks
    // it before submitting.
    header.leftButton(R.string.cancel) { presenter.onCancelClicked() }
      .title(R.string.security_question_title)
      .rightButton(R.string.done) { presenter.onDoneClicked(binding.securityAnswerInput.value) }
  }

  override fun inject(component: ConnectedComponent) = component.inject(this)

  /**
   * Finishing the activity closes the whole screen, not just this fragment.
   */
  override fun navigateBack() = requireActivity().finish()

  override fun setEmptyAnswerError() = binding.securityAnswerInput.setError(R.string.error_empty_security_answer)

  override fun setSecurityQuestion(securityQuestion: String) {
    binding.securityQuestionInput.setValue(securityQuestion)
  }

  override fun showDialog(questions: List<SecurityQuestion>) {
    if (securityQuestionDialog == null) {
      // A question picked in the dialog goes back to the presenter, which stores it and sets the
      // question field.
      securityQuestionDialog = SecurityQuestionDialog(requireActivity()) {
        presenter.onSecurityQuestionSelected(it!!)
      }
    }
    securityQuestionDialog!!.show(questions)
  }
}
