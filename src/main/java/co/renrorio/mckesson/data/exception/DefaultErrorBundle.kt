/*
 * Error bundle reporting the wrapped throwable's message, falling back to a fixed text when the
 * throwable or its message is null.
 */
package co.renrorio.mckesson.data.exception

class DefaultErrorBundle constructor(override val exception: Throwable?) : ErrorBundle {

    override val errorMessage: String
        get() = exception?.message ?: DEFAULT_ERROR_MSG

    companion object {
        private val DEFAULT_ERROR_MSG = "Unknown error"
    }
}
