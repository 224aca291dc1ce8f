/*
 * API error whose code is fixed at "404.3". It keeps the base error's message, severity and inner
 * messages.
 */
package co.renrorio.mckesson.data.exception;

public class PharmacyNotLinkedException extends ApiResponseException {

  public PharmacyNotLinkedException(ApiResponseException baseException) {
    super("404.3", baseException);
  }
}
