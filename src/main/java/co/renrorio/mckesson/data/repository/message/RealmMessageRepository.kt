/*
 * Implements message storage on the default Realm, where each call opens and closes its own
 * instance.
 */
package co.renrorio.mckesson.data.repository.message

import co.renrorio.mckesson.data.helper.closeQuietly
import co.renrorio.mckesson.data.helper.toUnmanaged
import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.data.repository.MessageRepository
import io.realm.Realm
import io.realm.kotlin.where

class RealmMessageRepository : MessageRepository {
  override fun read(messageKey: String) {
    val realm = Realm.getDefaultInstance()
    try {
      // The stored message is copied out, flagged read, then upserted by key, and an unknown key
      // changes nothing.
      val realmMessage = realm.where<RealmMessage>().equalTo("messageKey", messageKey).findFirst()?.let { realm.toUnmanaged(it) }?.apply { setRead(true) }

      if (realmMessage != null) {
        realm.executeTransaction {
          it.copyToRealmOrUpdate(realmMessage)
        }
      }
    } finally {
      realm.closeQuietly()
    }
  }

  override fun save(messages: List<Message>, accountKey: String) {

    // Messages are built before Realm opens, and on update each input's isRead overwrites the
    // stored flag.
    val realmMessages = messages.map { RealmMessage.from(it, accountKey) }

    val realm = Realm.getDefaultInstance()
    try {
      realm.executeTransaction {
        it.copyToRealmOrUpdate(realmMessages)
      }
    } finally {
      realm.closeQuietly()
    }
  }

  override fun getUnreadCount(accountKey: String): Int {
    val realm = Realm.getDefaultInstance()
    return try {
      // These field-name strings must match RealmMessage's properties, and the long count is
      // narrowed to Int.
      realm.where<RealmMessage>().equalTo("accountKey", accountKey).equalTo("isRead", false).count().toInt()
    } finally {
      realm.closeQuietly()
    }

  }

  companion object
}
