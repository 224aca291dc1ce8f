package co.renrorio.mckesson.data.repository

/**
* Plain object to hold a loyalty card data.
*
* @param cardKey The key for the user loyalty card.
* @param number The number of the user loyalty card.
* @param pointBalance The point balance of the user loyalty card.
*/
data class UserCard(
  val cardKey: String,
  val number: String,
  val pointBalance: Int
)
