package co.renrorio.mckesson.presentation.screen.connected.account.history

import co.renrorio.mckesson.data.interactor.account.GetHistoryUseCase
import co.renrorio.mckesson.data.model.account.HistoryActionList
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.presentation.presenter.BasePresenter
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber

/**
 * Presenter for History screen.
 */
class HistoryPresenter(private val getHistoryUseCase: GetHistoryUseCase, private val accountProvider: AccountProvider) :
    LoadDataBasePresenter<HistoryView>() {

    /* Life cycle */

    override fun onViewCreated(view: HistoryView) {
        super.onViewCreated(view)

        // setupView runs before execute so the adapter exists before onNext can deliver any list.
        withView { it.setupView(accountProvider.provide().getPatients()) }
        execute(getHistoryUseCase, GetHistorySubscriber())
    }

    /* Analytics */

    override fun getScreenName() = "OrderHistory"

    /* Actions */

    /**
     * When history action has been selected.
     *
     * @param actionKey history action key.
     * @param pharmacy pharmacy from where to get order.
     * @param patient patient related to the order.
     */
    internal fun onHistoryItemSelected(actionKey: String, pharmacy: Pharmacy, patient: Patient) {
        // The listener receives pharmacy before patient, but the view expects patient before
        // pharmacy. The arguments are reordered here.
        withView { it.navigateToHistoryDetails(actionKey, patient, pharmacy) }
    }

    /* Subscribers */

    private inner class GetHistorySubscriber : BaseSubscriber<HistoryActionList>() {

        override fun getPresenter(): BasePresenter<*> = this@HistoryPresenter

        /**
         * May be called many times, once per patient and pharmacy group. Each call appends a group
         * to the list.
         */
        override fun onNext(historyActions: HistoryActionList) {
            super.onNext(historyActions)

            withView { it.addHistoryActionList(historyActions) }
        }
    }
}
