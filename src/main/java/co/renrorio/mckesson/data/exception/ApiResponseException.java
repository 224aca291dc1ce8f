/*
 * Checked exception that Gson fills from an API error body with a code, message, severity and
 * inner messages. RxCallAdapterFactory reads its code and turns some codes into the subclasses
 * below, which reuse the parsed fields.
 */
package co.renrorio.mckesson.data.exception;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiResponseException extends Exception {

  @SerializedName("code")
  protected String code;

  @SerializedName("message")
  protected String message;

  @SerializedName("severity")
  protected int severity;

  @SerializedName("messages")
  protected List<ApiResponseInnerException> messages;

  // Constructor to change code
  public ApiResponseException(String code, ApiResponseException baseException) {
    // Copies message and severity from the base exception. The same messages list object is shared
    // with it, not copied.
    this.code = code;
    this.message = baseException.getMessage();
    this.severity = baseException.getSeverity();
    this.messages = baseException.getMessages();
  }

  public String getCode() {
    return code;
  }

  /**
   * Returns the server's message field. The Throwable detail message stays null, because the
   * implicit super() call never sets it.
   */
  @Override
  public String getMessage() {
    return message;
  }

  public int getSeverity() {
    return severity;
  }

  public List<ApiResponseInnerException> getMessages() {
    return messages;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    final ApiResponseException that = (ApiResponseException) o;
    return severity == that.severity &&
        Objects.equal(code, that.code) &&
        Objects.equal(message, that.message) &&
        Objects.equal(messages, that.messages);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(code, message, severity, messages);
  }
}
