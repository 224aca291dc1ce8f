/*
 * Contract pairing a displayable error message with an optional underlying throwable.
 */
package co.renrorio.mckesson.data.exception

interface ErrorBundle {
    val exception: Throwable?

    val errorMessage: String
}
