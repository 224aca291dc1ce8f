/*
 * Realm storage form of the loyalty card, with nullable defaulted fields so it can be built empty
 * and private setters so only construction fills them.
 */
package co.renrorio.mckesson.data.repository.loyalty

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
* Model class for card data storage.
*/
@RealmClass
open class RealmUserCard(
  cardKey: String? = null,
  number: String? = null,
  pointBalance: Int? = null
) : RealmObject() {

  @PrimaryKey
  var cardKey: String? = cardKey
    private set

  var number: String? = number
    private set

  var pointBalance: Int? = pointBalance
    private set
}
