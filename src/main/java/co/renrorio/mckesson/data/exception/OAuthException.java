/*
 * Checked exception that Gson fills from an OAuth error body: an error code, a description and a
 * URI. RxCallAdapterFactory tries this format only after a body fails to parse as an
 * ApiResponseException with a code.
 */
package co.renrorio.mckesson.data.exception;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

public class OAuthException extends Exception {

  @SerializedName("error")
  private ErrorCode error;

  @SerializedName("error_description")
  private String message;

  @SerializedName("error_uri")
  private String uri;

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    final OAuthException that = (OAuthException) o;
    // Enum constants are singletons, so == is enough for error.
    return error == that.error &&
        Objects.equal(message, that.message) &&
        Objects.equal(uri, that.uri);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(error, message, uri);
  }

  /**
   * Gson maps the JSON error string to these constants. A string that matches none of them leaves
   * error null, and the adapter then does not treat the body as an OAuth error.
   */
  public enum ErrorCode {

    @SerializedName("invalid_request")
    INVALID_REQUEST,

    @SerializedName("invalid_client")
    INVALID_CLIENT,

    @SerializedName("invalid_grant")
    INVALID_GRANT,

    @SerializedName("unauthorized_client")
    UNAUTHORIZED_CLIENT,

    @SerializedName("unsupported_grant_type")
    UNSUPPORTED_GRANT_TYPE,

    @SerializedName("invalid_scope")
    INVALID_SCOPE
  }

  public ErrorCode getError() {
    return error;
  }

  @Override
  public String getMessage() {
    return message;
  }
}
