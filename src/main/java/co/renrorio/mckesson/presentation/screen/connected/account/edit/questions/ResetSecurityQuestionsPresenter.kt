/*
 * Drives the reset flow. On the first onViewCreated it fetches the available questions, picks one
 * at random and shows it. The user can choose another from a dialog. Done checks that the answer
 * is not empty and submits it with the chosen question's key for the account, and a successful
 * reset closes the screen. securityQuestion and securityQuestions are kept in fields, so a later
 * onViewCreated shows the stored question again instead of fetching the list again.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.questions

import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionsUseCase
import co.renrorio.mckesson.data.interactor.account.security.ResetSecurityQuestionsUseCase
import co.renrorio.mckesson.data.model.account.Account
import co.renrorio.mckesson.data.model.account.security.SecurityAnswer
import co.renrorio.mckesson.data.model.account.security.SecurityQuestion
import co.renrorio.mckesson.presentation.presenter.BasePresenter
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber
import com.google.common.collect.Lists
import java.security.SecureRandom

class ResetSecurityQuestionsPresenter(
  private val account: Account,
  private val getSecurityQuestionsUseCase: GetSecurityQuestionsUseCase,
  private val resetSecurityQuestionUseCase: ResetSecurityQuestionsUseCase
) : LoadDataBasePresenter<ResetSecurityQuestionsView>() {

  /**
   * The chosen question; it being non-null is what counts as "loaded".
   */
  private var securityQuestion: SecurityQuestion? = null
  /**
   * Source list for the picker dialog; it is set before the first question is chosen.
   */
  private var securityQuestions: List<SecurityQuestion>? = null
  private val randomGenerator = SecureRandom()

  override fun onViewCreated(view: ResetSecurityQuestionsView) {
    super.onViewCreated(view)
    // A question is already chosen, so it is only shown again.
    if (hasLoadedSecurityQuestions()) {
      this.view.setSecurityQuestion(securityQuestion!!.question)
    } else {
      showLoading()
      execute(getSecurityQuestionsUseCase, FetchSecurityQuestionsSubscriber())
    }
  }

  private fun hasLoadedSecurityQuestions() = securityQuestion != null

  fun onCancelClicked() {
    view.navigateBack()
  }

  fun onDoneClicked(answer: String) {
    // An empty answer makes the view show its error, and nothing is sent.
    if (validFields(answer)) {
      // Pairs the chosen question's key with the typed answer for the reset request.
      val securityAnswer = SecurityAnswer(securityQuestion!!.questionKey, answer)
      execute(resetSecurityQuestionUseCase.prepare(account, securityAnswer), ResetSecurityQuestionsSubscriber())
    }
  }

  private fun validFields(answer: String): Boolean {
    return validator.required(answer) { it.setEmptyAnswerError() }
  }

  override fun getScreenName(): String = "ModifySecurityQuestions"

  private inner class FetchSecurityQuestionsSubscriber : BaseSubscriber<List<SecurityQuestion>>() {

    override fun getPresenter(): BasePresenter<*> = this@ResetSecurityQuestionsPresenter

    override fun onNext(securityQuestions: List<SecurityQuestion>) {
      super.onNext(securityQuestions)
      setSecurityQuestion(securityQuestions)
    }
  }

  fun setSecurityQuestion(securityQuestions: List<SecurityQuestion>) {
    // Keeps its own copy of the fetched list for the dialog.
    this.securityQuestions = Lists.newArrayList(securityQuestions)
    setSecurityQuestion(getRandomQuestion(securityQuestions))
  }

  /**
   * nextInt(size) gives an index from 0 to size-1; with 5 questions it picks one of indexes 0 to
   * 4. An empty list makes nextInt throw IllegalArgumentException.
   */
  private fun getRandomQuestion(securityQuestions: List<SecurityQuestion>): SecurityQuestion =
    securityQuestions[randomGenerator.nextInt(securityQuestions.size)]

  fun showSecurityQuestionDialog() {
    // Clicks on the question field before the list has loaded are ignored.
    if (!hasLoadedSecurityQuestions()) {
      return
    }
    view.showDialog(securityQuestions!!)
  }

  private inner class ResetSecurityQuestionsSubscriber : BaseSubscriber<Void?>() {

    override fun getPresenter(): BasePresenter<*> = this@ResetSecurityQuestionsPresenter

    /**
     * The reset returns no value, so any emission means success and the screen closes.
     */
    override fun onNext(ignore: Void?) {
      super.onNext(ignore)
      view.navigateBack()
    }
  }

  /**
   * Records the choice that Done will submit and shows its text.
   */
  private fun setSecurityQuestion(securityQuestion: SecurityQuestion) {
    this.securityQuestion = securityQuestion
    view.setSecurityQuestion(this.securityQuestion!!.question)
  }

  fun onSecurityQuestionSelected(securityQuestion: SecurityQuestion) {
    setSecurityQuestion(securityQuestion)
  }
}
