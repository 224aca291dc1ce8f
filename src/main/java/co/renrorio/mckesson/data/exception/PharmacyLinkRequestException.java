/*
 * API error with its code fixed at "404.10". The remaining fields come from the parsed base error.
 */
package co.renrorio.mckesson.data.exception;

public class PharmacyLinkRequestException extends ApiResponseException {

  public PharmacyLinkRequestException(ApiResponseException baseException) {
    super("404.10", baseException);
  }
}
