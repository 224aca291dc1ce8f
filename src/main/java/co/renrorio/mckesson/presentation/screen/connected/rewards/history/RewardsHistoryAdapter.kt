/*
 * Renders each loyalty transaction as a list row and marks the final row with an
 * end-of-transactions indicator. The adapter inflates one layout per row and, after the base bind,
 * toggles the indicator by position. Within the row, the holder shows either a redeemed block or
 * an earned block depending on whether pointsRedeemed is positive. Inside the earned block it
 * treats a non-positive total as a return. The holder's binding is created during bindElement, so
 * the indicator calls depend on that bind having run first.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards.history

import android.view.View
import android.view.ViewGroup

import co.renrorio.mckesson.data.model.loyalty.RewardHistoryItem
import co.renrorio.mckesson.presentation.databinding.ViewRewardHistoryListItemBinding
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewListAdapter

import com.guardianpharmacy.android.R

import org.threeten.bp.format.DateTimeFormatter

/**
 * Adapter responsible for displaying the rewards history list.
 */
class RewardsHistoryAdapter : RecyclerViewListAdapter<RewardHistoryItem, RewardsHistoryAdapter.RewardsHistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardsHistoryViewHolder {
        return RewardsHistoryViewHolder(inflate(R.layout.view_reward_history_list_item, parent))
    }

    override fun onBindViewHolder(holder: RewardsHistoryViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Set in both branches because holders are recycled; a row that was last and is rebound to
        // another position would otherwise keep the indicator.
        if (isLastItem(position)) {
            holder.showLastItemIndicator()
        } else {
            holder.hideLastItemIndicator()
        }
    }

    class RewardsHistoryViewHolder(private val view: View) : RecyclerViewHolder<RewardHistoryItem>(view) {

        /**
         * Assigned only in bindElement; showLastItemIndicator and hideLastItemIndicator throw if
         * called before any bind.
         */
        lateinit var binding: ViewRewardHistoryListItemBinding

        override fun bindElement(historyItem: RewardHistoryItem) {
            val context = view.context
            binding = ViewRewardHistoryListItemBinding.bind(view)

            // Month abbreviation, two-digit day and four-digit year; a fresh formatter is built on
            // every bind.
            val shortDateFormat = DateTimeFormatter.ofPattern("MMM dd, yyyy")

            // Any value above 0 counts as a redemption. A value of 0 or less
            // renders as an earned transaction.
            if (historyItem.pointsRedeemed > 0) {

                //Redeemed points transaction UI
                binding.redeemedDetails.visibility = View.VISIBLE
                // Both blocks are set on every bind because a recycled holder may have shown the
                // other kind of transaction.
                binding.redeemedSummary.visibility = View.VISIBLE
                binding.earnedSummary.visibility = View.GONE
                binding.earnedDetails.visibility = View.GONE

                // If formatting throws, the date text is left as it was.
                try {
                    binding.redeemedDate.text = historyItem.date.format(shortDateFormat)
                } catch (parseError: Exception) {
                    //Don't set the date
                }

                binding.redeemedPharmacy.text = historyItem.pharmacy?.name
                binding.redeemedAmount.text = context.getString(R.string.loyalty_rewards_transaction_amount, historyItem.total)
                binding.redeemedTransaction.text = context.getString(R.string.loyalty_rewards_transaction, historyItem.number)
                // Grouped with the default locale's separator, so 12345 shows as 12,345 in an
                // English locale.
                binding.redeemedPoints.text = String.format("%,d", historyItem.pointsRedeemed)
                binding.redeemedEarnedPoints.text = context.getString(R.string.loyalty_rewards_redeemed_earned_points, historyItem.pointsEarned)

            } else {

                //Earned points transaction UI
                binding.redeemedDetails.visibility = View.GONE
                binding.redeemedSummary.visibility = View.GONE
                binding.earnedSummary.visibility = View.VISIBLE
                binding.earnedDetails.visibility = View.VISIBLE

                try {
                    binding.earnedDate.text = historyItem.date.format(shortDateFormat)
                } catch (parseError: Exception) {
                    //Don't set the date
                }

                binding.earnedPharmacy.text = historyItem.pharmacy?.name

                // A total of zero or below, such as a negative refund, is treated as a return.
                if (historyItem.total <= 0) {
                    binding.earnedPointsReturn.visibility = View.VISIBLE
                    binding.earnedPoints.text = context.getString(R.string.loyalty_rewards_points, historyItem.pointsEarned)
                    // Any minus sign in the formatted amount is removed, so a total of -5 is shown
                    // without its sign under the return string.
                    binding.earnedAmount.text = context.getString(R.string.loyalty_rewards_transaction_amount_return, historyItem.total).replace("-","")
                } else {
                    binding.earnedPointsReturn.visibility = View.GONE
                    // Positive purchases prefix the points with a plus sign; returns show the
                    // points without it.
                    binding.earnedPoints.text = "+ ${context.getString(R.string.loyalty_rewards_points, historyItem.pointsEarned)}"
                    binding.earnedAmount.text = context.getString(R.string.loyalty_rewards_transaction_amount, historyItem.total)
                }

                binding.earnedTransaction.text = context.getString(R.string.loyalty_rewards_transaction, historyItem.number)
            }

        }

        fun showLastItemIndicator() {
            binding.endOfTransactions.visibility = View.VISIBLE
        }

        fun hideLastItemIndicator() {
            binding.endOfTransactions.visibility = View.GONE
        }
    }
}
