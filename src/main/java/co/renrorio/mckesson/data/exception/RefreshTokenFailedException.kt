package co.renrorio.mckesson.data.exception

/**
 * Exception thrown by failure on refresh access token
 */
class RefreshTokenFailedException(throwable: Throwable) : Exception(throwable)
