/*
 * Policy text record stored in Realm and keyed by the content type ordinal, so there is at most
 * one stored row per content type. All field access goes through the realmGet$/realmSet$
 * accessors, which a Realm proxy subclass can override, and the Parcel wrapper uses those same
 * accessors. The update time is kept as the raw JSON string and parsed only when getUpdatedAt is
 * called.
 */
package co.renrorio.mckesson.data.model.content;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.co_renrorio_mckesson_data_model_content_PolicyRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;
import org.threeten.bp.Instant;

@Parcel
public class Policy extends RealmObject implements co_renrorio_mckesson_data_model_content_PolicyRealmProxyInterface {

    public enum ContentType {
        TERMS_OF_USE,
        PRIVACY_POLICY
    }

    @SerializedName("text")
    String text;

    @SerializedName("updated")
    String updatedAt;

    @PrimaryKey
    int contentType;

    public Policy() {
        // The cast runs only when this object is a Realm proxy subclass, so a plain instance skips
        // it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Leaves contentType at 0, which getContentType maps to TERMS_OF_USE until setContentType
     * changes it.
     */
    public Policy(String text, String updatedAt) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$text(text);
        realmSet$updatedAt(updatedAt);
    }

    public String getText() {
        return realmGet$text();
    }

    public Instant getUpdatedAt() {
        // Instant.parse accepts only ISO-8601 instants in UTC form ending in Z; any other stored
        // format throws DateTimeParseException here, while a null string gives null.
        return realmGet$updatedAt() == null ? null : Instant.parse(realmGet$updatedAt());
    }

    /**
     * contentType is left out of equality and the hash, so the same text and update time stored
     * under two different types count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Policy policy = (Policy) o;
        return Objects.equal(realmGet$text(), policy.realmGet$text())
                && Objects.equal(realmGet$updatedAt(), policy.realmGet$updatedAt());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(realmGet$text(), realmGet$updatedAt());
    }

    public ContentType getContentType() {
        // An ordinal outside 0..1 throws ArrayIndexOutOfBoundsException, and reordering the enum
        // would silently remap rows that are already stored.
        return ContentType.values()[realmGet$contentType()];
    }

    public void setContentType(ContentType contentType) {
        // Stores the ordinal, so PRIVACY_POLICY becomes 1; a null argument throws
        // NullPointerException.
        realmSet$contentType(contentType.ordinal());
    }

    @Override
    public int realmGet$contentType() {
        return contentType;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public String realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$contentType(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}
