/*
 * Thrown by the RxJava call adapter when a call whose type expects a body emits null.
 */
package co.renrorio.mckesson.data.exception;

public class ServerFailureMissingBodyException extends ServerFailureException {

}
