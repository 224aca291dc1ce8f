/*
 * Shows the rewards history list with an empty-state view and a screen title. On view creation it
 * logs a tracking event and hands itself to the injected presenter. The presenter calls back
 * setupView to attach a RewardsHistoryAdapter, then displayHistory with the loaded data. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import co.renrorio.mckesson.data.model.loyalty.RewardsHistory
import co.renrorio.mckesson.presentation.databinding.FragmentRewardsHistoryBinding
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.tracking.EventTracker
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment

import com.guardianpharmacy.android.R

import javax.inject.Inject

class RewardsHistoryFragment : LoadDataBaseFragment<ConnectedComponent, RewardsHistoryPresenter>(), RewardsHistoryView {

    companion object {
        val TAG: String = RewardsHistoryFragment::class.java.simpleName
    }

    @Inject
    protected override lateinit var presenter: RewardsHistoryPresenter

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentRewardsHistoryBinding? = null
    private val binding: FragmentRewardsHistoryBinding
        get() = _binding!!

    @Inject
    lateinit var eventTracker: EventTracker
    /**
     * Initialized in setupView, which must run before displayHistory or the access throws.
     */
    private lateinit var rewardsHistoryAdapter: RewardsHistoryAdapter

    override fun inject(component: ConnectedComponent) = component.inject(this)

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentRewardsHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not hold on to the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracked every time the view is created, including after the view is recreated.
        eventTracker.trackEvent("rewardsViewHistory")
        presenter.onViewCreated(this)
    }

    override fun setupView() {
        rewardsHistoryAdapter = RewardsHistoryAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = rewardsHistoryAdapter

        header?.title(R.string.loyalty_rewards_history)
    }

    override fun displayHistory(rewardsHistory: RewardsHistory) {
        rewardsHistoryAdapter.elements = rewardsHistory

        // The adapter still receives the empty list, so the rows clear and the empty view appears.
        if (rewardsHistory.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.GONE
        }
    }
}
