// Stand-in for Realm Java's Kotlin extensions (io.realm.kotlin), written from the app's calls.
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

/** `realm.where<T>()` for `realm.where(T::class.java)`. */
inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)
