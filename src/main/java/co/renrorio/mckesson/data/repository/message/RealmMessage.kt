/*
 * Realm storage form of a message, keyed by messageKey and tagged with its account so unread
 * counts can be filtered per account.
 */
package co.renrorio.mckesson.data.repository.message

import co.renrorio.mckesson.data.model.message.Message
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
* Model class for message data storage.
*/
@RealmClass
open class RealmMessage(
  @PrimaryKey private var messageKey: String = "",
  private var isRead: Boolean = false,
  private var accountKey: String = ""
) : RealmObject() {
  /**
   * Lets the repository set the flag on a copy before writing it back.
   */
  fun setRead(read: Boolean){
    this.isRead = read
  }

  companion object {
    fun from(message: Message, accountKey: String): RealmMessage {
      return RealmMessage(message.messageKey, message.isRead, accountKey)
    }
  }
}
