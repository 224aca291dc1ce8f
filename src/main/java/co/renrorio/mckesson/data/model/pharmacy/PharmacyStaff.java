/*
 * Holds one pharmacy staff member, stored in Realm and filled by Gson from the capitalised JSON
 * keys named on the fields. PharmacyStaff$$Parcelable copies it across Android components. The
 * getters, equals, hashCode and toString all read through the realmGet$ accessors rather than the
 * fields, so a Realm proxy subclass that overrides those accessors answers with its stored values.
 * The plain fields only back unmanaged instances, and the constructors inject the Realm object
 * context when the instance is such a proxy.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.co_renrorio_mckesson_data_model_pharmacy_PharmacyStaffRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

@Parcel
public class PharmacyStaff extends RealmObject
        implements co_renrorio_mckesson_data_model_pharmacy_PharmacyStaffRealmProxyInterface {
    /**
     * Gson fills this from the key "Name"; when the key is absent the field stays null, and so do
     * the other three.
     */
    @SerializedName("Name") String name;

    @SerializedName("Title") String title;

    @SerializedName("Photo") String photo;

    /**
     * Kept as the text received, not as a number.
     */
    @SerializedName("Sequence") String sequence;

    /**
     * Realm, Gson and PharmacyStaff$$Parcelable.read build instances with this constructor, so all
     * four values start null.
     */
    public PharmacyStaff() {
        // Managed instances are Realm proxies that need their object context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The values go through the realmSet$ setters rather than the fields, the same path every
     * other member uses.
     */
    public PharmacyStaff(String name, String title, String photo, String sequence) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$name(name);
        realmSet$title(title);
        realmSet$photo(photo);
        realmSet$sequence(sequence);
    }

    public String getName() {
        return realmGet$name();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getPhoto() {
        return realmGet$photo();
    }

    public String getSequence() {
        return realmGet$sequence();
    }

    /**
     * All four strings must match, with null equal to null. Because getClass is compared, a Realm
     * proxy and an unmanaged copy holding the same values are not equal, since the proxy is a
     * subclass.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (getClass() != o.getClass())) return false;

        PharmacyStaff that = (PharmacyStaff) o;

        return (Objects.equal(this.realmGet$sequence(), that.realmGet$sequence())) &&
          (Objects.equal(this.realmGet$name(), that.realmGet$name())) &&
          (Objects.equal(this.realmGet$title(), that.realmGet$title())) &&
          (Objects.equal(this.realmGet$photo(), that.realmGet$photo()));
    }

    /**
     * Hashes the same four values that equals compares, so equal objects hash alike.
     */
    @Override public int hashCode() {
        return Objects.hashCode(realmGet$name(), realmGet$title(), realmGet$photo(), realmGet$sequence());
    }

    /**
     * Null values print as the text null, and sequence is shown without quotes.
     */
    @Override public String toString() {
        return "PharmacyStaff{" +
          "name='" + realmGet$name() + '\'' +
          ", title='" + realmGet$title() + '\'' +
          ", photo='" + realmGet$photo() + '\'' +
          ", sequence=" + realmGet$sequence() +
          '}';
    }

    /**
     * Returns the plain field for unmanaged instances; the same holds for the other accessors
     * below.
     */
    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$photo() {
        return photo;
    }

    @Override
    public String realmGet$sequence() {
        return sequence;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$photo(String photo) {
        this.photo = photo;
    }

    @Override
    public void realmSet$sequence(String sequence) {
        this.sequence = sequence;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
