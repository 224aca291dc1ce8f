/*
 * Wraps a server reply whose payload sits under the JSON key "response" and whose extra data sits
 * under "meta". hasFailed reports whether a payload arrived.
 */
package co.renrorio.mckesson.data.api;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {

    @SerializedName("response")
    private T body;
    @SuppressWarnings({"FieldCanBeLocal", "UnusedDeclaration", "Unused"})
    @SerializedName("meta")
    private Object meta;

    public boolean hasFailed() {
        // True when "response" was absent or JSON null, since Gson then leaves body null.
        return body == null;
    }

    public T getBody() {
        return body;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass never equals an ApiResponse. The
        // type argument is erased and is not compared.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ApiResponse that = (ApiResponse) o;
        return Objects.equal(body, that.body) && Objects.equal(meta, that.meta);

    }

    @Override
    public int hashCode() {
        return Objects.hashCode(body, meta);
    }
}
