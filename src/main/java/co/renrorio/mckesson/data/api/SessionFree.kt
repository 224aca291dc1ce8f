/*
 * Runtime-retained marker for functions, readable through reflection while the program runs.
 */
package co.renrorio.mckesson.data.api

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SessionFree
