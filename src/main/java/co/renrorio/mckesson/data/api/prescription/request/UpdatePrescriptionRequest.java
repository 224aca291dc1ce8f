/*
 * Builds the JSON body for editing a prescription's product name and description, and Gson writes
 * each value under its annotated key.
 */
package co.renrorio.mckesson.data.api.prescription.request;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("FieldCanBeLocal")
public class UpdatePrescriptionRequest {

    @SerializedName("product_name") private String  productName;
    @SerializedName("description") private String   description;

    /**
     * Leaves both fields null, which gives a body with neither value set. Gson can also use this
     * constructor to create instances when it reads JSON.
     */
    public UpdatePrescriptionRequest() {}

    public UpdatePrescriptionRequest(String productName, String description) {
        this.productName = productName;
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UpdatePrescriptionRequest that = (UpdatePrescriptionRequest) o;
        return Objects.equal(productName, that.productName) &&
               Objects.equal(description, that.description);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(productName, description);
    }
}
