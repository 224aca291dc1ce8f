/*
 * Shows the account history list and forwards its events to the injected HistoryPresenter. After
 * the view is created the fragment hands itself to the presenter, which calls setupView and then
 * passes each HistoryActionList it receives to addHistoryActionList, which fills a
 * HistoryListAdapter. A row tap goes to the presenter, which calls navigateToHistoryDetails to
 * open the details screen. The view binding exists only between onCreateView and onDestroyView.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import co.renrorio.mckesson.data.model.account.HistoryActionList
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.databinding.FragmentHistoryBinding
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import co.renrorio.mckesson.presentation.view.widgets.core.Header
import com.guardianpharmacy.android.R
import javax.inject.Inject

/**
 * Fragment class for history screen.
 */
class HistoryFragment : LoadDataBaseFragment<ConnectedComponent, HistoryPresenter>(), HistoryView {

    companion object {
        val TAG: String = HistoryFragment::class.java.simpleName
    }

    /* Properties */

    @Inject
    protected override lateinit var presenter: HistoryPresenter

    private var _binding: FragmentHistoryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so view access must stay inside
     * that window.
     */
    private val binding get() = _binding!!

    /**
     * Assigned only in setupView, so addHistoryActionList must not run before setupView or this
     * throws.
     */
    private lateinit var historyListAdapter: HistoryListAdapter

    /* Life cycle */

    override fun inject(component: ConnectedComponent) {
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the presenter flow; it calls setupView before running the history use case.
        presenter.onViewCreated(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive while the
        // fragment lives on.
        _binding = null
    }

    /* Configuration */

    override fun configureHeader(header: Header) {
        header
            .title(R.string.account_history)
    }

    /* HistoryView implementation */

    override fun setupView(patients: List<Patient>) {
        // A new adapter is made on each call; the patients argument is not passed in, because the
        // adapter builds its own patient list from arriving data.
        historyListAdapter = HistoryListAdapter { actionKey, pharmacy, patient ->
            presenter.onHistoryItemSelected(actionKey, pharmacy, patient)
        }
        binding.historyRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.historyRecyclerView.adapter = historyListAdapter
    }

    override fun addHistoryActionList(historyActions: HistoryActionList) {
        historyListAdapter.addHistoryActionList(historyActions)
    }

    /**
     * Passes the action key, patient and pharmacy as extras of the details screen intent.
     */
    override fun navigateToHistoryDetails(actionKey: String, patient: Patient, pharmacy: Pharmacy) {
        navigate {
            it.gotoHistoryDetailsActivity()
                .actionKey(actionKey)
                .patient(patient)
                .pharmacy(pharmacy)
                .build()
        }
    }
}
