/*
 * API error with its code forced to "410". Every other field is copied from the parsed base.
 */
package co.renrorio.mckesson.data.exception;

public class OutdatedAppException extends ApiResponseException {

  public OutdatedAppException(ApiResponseException baseException) {
    super("410", baseException);
  }
}
