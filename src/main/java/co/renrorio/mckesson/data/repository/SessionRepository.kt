package co.renrorio.mckesson.data.repository

import co.renrorio.mckesson.data.model.session.Session

/**
 * A null from getActive makes AccountProvider return the anonymous account.
 */
interface SessionRepository {

  /** Gets the active session or null if there is none. */
  fun getActive(): Session?

  /** Registers the provided session. */
  fun register(session: Session): Session

  /** Unregisters the current active session. */
  fun unregister()
}
