/*
 * Error bundle built from a message alone; its exception is a new Exception carrying that same
 * message.
 */
package co.renrorio.mckesson.data.exception

class SimpleErrorBundle constructor(override val errorMessage: String) : ErrorBundle {
    override val exception: Exception

    init {
        this.exception = Exception(this.errorMessage)
    }
}
