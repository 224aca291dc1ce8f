/*
 * Calls the presenter makes on its screen: show a question's text, flag an empty answer, open the
 * question picker, or leave.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.questions

import co.renrorio.mckesson.data.model.account.security.SecurityQuestion
import co.renrorio.mckesson.presentation.view.LoadDataView

interface ResetSecurityQuestionsView : LoadDataView {

  fun setEmptyAnswerError()
  fun setSecurityQuestion(securityQuestion: String)
  fun navigateBack()
  fun showDialog(questions: List<SecurityQuestion>)
}
