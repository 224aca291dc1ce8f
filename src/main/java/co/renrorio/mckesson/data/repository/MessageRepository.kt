/*
 * Contract for storing messages per account, marking one read and counting unread ones.
 */
package co.renrorio.mckesson.data.repository

import co.renrorio.mckesson.data.model.message.Message

interface MessageRepository {

  fun save(messages: List<Message>, accountKey: String)

  fun read(messageKey: String)

  fun getUnreadCount(accountKey: String): Int
}
