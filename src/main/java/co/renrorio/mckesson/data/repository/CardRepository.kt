/*
 * Contract for reading, saving and clearing the loyalty card, with null meaning none.
 */
package co.renrorio.mckesson.data.repository

interface CardRepository {

  fun get(): UserCard?

  fun update(card: UserCard): UserCard

  fun delete()
}
