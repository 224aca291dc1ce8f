/*
 * Callback a trusted device row uses to ask for removal of the device with the given id.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.mfa

interface TrustedDeviceListener {
    fun onRemove(id: Long)
}
