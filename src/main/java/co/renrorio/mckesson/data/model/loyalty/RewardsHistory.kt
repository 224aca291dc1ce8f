/*
 * A named ArrayList of RewardHistoryItem, which fixes the element type in a concrete class.
 */
package co.renrorio.mckesson.data.model.loyalty

import java.util.ArrayList

class RewardsHistory : ArrayList<RewardHistoryItem>()
