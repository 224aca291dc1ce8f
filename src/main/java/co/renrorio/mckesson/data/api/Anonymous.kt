/*
 * Runtime-retained function marker; AccountApi tags login, register and other endpoints with it.
 */
package co.renrorio.mckesson.data.api

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Anonymous
