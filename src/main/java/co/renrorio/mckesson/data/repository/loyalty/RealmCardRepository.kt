/*
 * Implements the card contract on the default Realm, opening a new instance in each call and
 * closing it in finally even when the work throws.
 */
package co.renrorio.mckesson.data.repository.loyalty

import co.renrorio.mckesson.data.helper.closeQuietly
import co.renrorio.mckesson.data.helper.toUnmanaged
import co.renrorio.mckesson.data.repository.CardRepository
import co.renrorio.mckesson.data.repository.UserCard
import io.realm.Realm
import io.realm.kotlin.where

class RealmCardRepository : CardRepository {

  override fun get(): UserCard? {
    val realm = Realm.getDefaultInstance()
    try {
      // Only the first stored card is read, and it is passed through toUnmanaged before the Realm
      // closes.
      val card = realm.where<RealmUserCard>().findFirst()?.let { realm.toUnmanaged(it) }

      // A stored card missing any of its three fields counts as absent, so the method returns
      // null.
      if (card?.cardKey != null && card.number != null && card.pointBalance != null) {
        return UserCard(card.cardKey!!, card.number!!, card.pointBalance!!)
      }
    } finally {
      realm.closeQuietly()
    }
    return null
  }

  override fun update(card: UserCard): UserCard {
    val realm = Realm.getDefaultInstance()
    try {
      val realmCard = RealmUserCard(cardKey = card.cardKey, number = card.number, pointBalance = card.pointBalance)
      // Upserting by the cardKey primary key replaces a card with the same key instead of adding
      // one.
      realm.executeTransaction { it.copyToRealmOrUpdate(realmCard) }
    } finally {
      realm.closeQuietly()
    }
    return card
  }

  override fun delete() {
    val realm = Realm.getDefaultInstance()
    try {
      // Removes all stored card rows, whatever their key.
      realm.executeTransaction { it.delete(RealmUserCard::class.java) }
    } finally {
      realm.closeQuietly()
    }
  }
}
