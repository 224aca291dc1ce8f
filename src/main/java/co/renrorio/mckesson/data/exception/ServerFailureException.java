/*
 * Unchecked exception for a server that misbehaved, with an optional message.
 */
package co.renrorio.mckesson.data.exception;

public class ServerFailureException extends RuntimeException {

  public ServerFailureException() {
    super();
  }

  public ServerFailureException(String message) {
    super(message);
  }
}
