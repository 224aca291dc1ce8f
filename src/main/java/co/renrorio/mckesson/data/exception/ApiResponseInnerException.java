/*
 * One entry of an API error's messages list. Its JSON keys are capitalised, unlike those of the
 * outer error object.
 */
package co.renrorio.mckesson.data.exception;

import com.google.gson.annotations.SerializedName;

public class ApiResponseInnerException {

  @SerializedName("ErrorCode")
  private String code;

  @SerializedName("Severity")
  private int severity;

  @SerializedName("Message")
  private String message;

  public String getMessage() {
    return message;
  }
}
