/*
 * Unchecked exception for a failed photo encoding, with an optional cause.
 */
package co.renrorio.mckesson.data.exception;

public class PhotoEncodingException extends RuntimeException {

  public PhotoEncodingException() {
    super();
  }

  public PhotoEncodingException(Throwable t) {
    super(t);
  }
}
