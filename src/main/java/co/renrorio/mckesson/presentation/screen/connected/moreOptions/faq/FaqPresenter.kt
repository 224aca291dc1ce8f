/*
 * Loads FAQ groups when the view is created and passes them to the view in two forms, still
 * grouped and flattened into one list of questions. GetFaqSubscriber receives the use case result
 * and calls showFaq with both forms. onFaqClick sends a tracking event with the question text only
 * when an item opens, not when it closes.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq

import co.renrorio.mckesson.data.interactor.content.GetFaqUseCase
import co.renrorio.mckesson.data.model.content.faq.Faq
import co.renrorio.mckesson.data.model.content.faq.FaqGroup
import co.renrorio.mckesson.presentation.presenter.BasePresenter
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber

import com.google.common.collect.Iterables

class FaqPresenter(
    private val getFaqUseCase: GetFaqUseCase
) : LoadDataBasePresenter<FaqView>() {

    override fun onViewCreated(view: FaqView) {
        super.onViewCreated(view)
        execute(getFaqUseCase, GetFaqSubscriber())
    }

    // Flattens all groups into a single list of questions
    private fun getFaqList(faqGroups: List<FaqGroup>): List<Faq> {
        // Iterables.concat treats each FaqGroup as an Iterable of Faq and chains them in order,
        // and toList copies that lazy view into a list. For example, groups [a, b] and [c] give
        // [a, b, c].
        return Iterables.concat(faqGroups).toList()
    }

    override fun getScreenName() = "FAQ"

    fun onFaqClick(faq: Faq, isOpen: Boolean) {
        if (isOpen) {
            withEventTracker { it.trackFaqEvent(faq.question) }
        }
    }

    private inner class GetFaqSubscriber : BaseSubscriber<List<FaqGroup>>() {

        override fun getPresenter(): BasePresenter<*> = this@FaqPresenter

        override fun onNext(faqGroups: List<FaqGroup>) {
            // The super call runs before the view is updated.
            super.onNext(faqGroups)
            val list = getFaqList(faqGroups)
            withView { it.showFaq(faqGroups, list) }
        }
    }
}
