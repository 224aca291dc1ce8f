/*
 * Stores a password as bytes under one fixed key, and stores IV byte arrays under keys built from
 * a prefix plus the caller's key. All reads and writes go through the base preferences helpers.
 */
package co.renrorio.mckesson.data.repository.preferences

import android.content.Context

/**
 * SharedPreferences to store login's user password
 */
class UserPasswordRepository(context: Context) : SharedPreferencesRepository(context) {

    fun getPassword(): ByteArray {
        return readBytes(KEY_PASSWORD)
    }

    fun savePassword(password: ByteArray): Boolean {
        return writeBytes(KEY_PASSWORD, password)
    }

    fun saveIv(key: String, iv: ByteArray) {
        // Each distinct key gets its own stored IV. Saving again for the same key overwrites the
        // earlier one.
        writeBytes(KEY_IV + key, iv)
    }

    fun getIv(key: String): ByteArray {
        return readBytes(KEY_IV + key)
    }

    companion object {
        private const val KEY_PASSWORD = "PASSWORD"
        private const val KEY_IV = "IV"
    }
}
