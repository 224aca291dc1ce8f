package co.renrorio.mckesson.data.helper

import io.realm.Realm
import io.realm.RealmObject

/** Kotlin form of [Closeables.closeQuietly] for a Realm. */
fun Realm.closeQuietly() = Closeables.closeQuietly(this)

/** Kotlin form of [Realms.toUnmanaged]: a copy that can be used after the realm closes. */
fun <T : RealmObject> Realm.toUnmanaged(entity: T): T = Realms.toUnmanaged(this, entity)
