/*
 * Error bundle pairing a caller-supplied message with the throwable behind it.
 */
package co.renrorio.mckesson.data.exception

class ApiErrorBundle constructor(override val errorMessage: String, override val exception: Throwable) : ErrorBundle
