/*
 * A node in a tree of pharmacy services. Each node has a type, a name, an info text and a list of
 * child nodes of the same class, stored in a Realm object and filled by Gson, with the children
 * read from the JSON key content. The type is kept as a string and turned into the Type enum
 * through Enums when read. level has no JSON key and is set only through setLevel or a parcel, and
 * equals and hashCode leave it out.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import co.renrorio.mckesson.data.helper.Enums;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.co_renrorio_mckesson_data_model_pharmacy_PharmacyServiceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class PharmacyService extends RealmObject
    implements co_renrorio_mckesson_data_model_pharmacy_PharmacyServiceRealmProxyInterface {

  /**
   * getType maps the stored type string onto these constants through Enums.valueOf.
   */
  public enum Type {
    CATEGORY,
    SERVICE,
    SERVICES
  }

  @SerializedName("name") String name;
  @SerializedName("info") String info;
  @SerializedName("type") String type;
  /**
   * The children list holds nodes of this same class, which is what makes the structure a tree.
   */
  @SerializedName("content") RealmList<PharmacyService> children;

  /**
   * level is excluded from equals and hashCode, so two nodes that differ only in level are equal.
   */
  int level;

  public PharmacyService() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // A fresh node starts with an empty child list, so getChildren does not return null for it.
    realmSet$children(new RealmList<PharmacyService>());
  }

  public PharmacyService(Type type, String name, String info, List<PharmacyService> children) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // The enum is stored as the string from Enums.name, and getType reverses that with
    // Enums.valueOf.
    realmSet$type(Enums.name(type));
    realmSet$name(name);
    realmSet$info(info);
    // The given children are copied into a new RealmList and must not be null.
    realmSet$children(
        new RealmList<>(children.toArray(new PharmacyService[children.size()])));
  }

  public Type getType() {
    return Enums.valueOf(Type.class, realmGet$type());
  }

  public String getName() {
    return realmGet$name();
  }

  public String getInfo() {
    return realmGet$info();
  }

  /**
   * This returns the held RealmList, so changes made through it alter the node itself.
   */
  public List<PharmacyService> getChildren() {
    return realmGet$children();
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    PharmacyService that = (PharmacyService) o;
    // The child lists are compared element by element, which calls equals on each child in turn,
    // so the whole subtree is compared.
    return Objects.equal(realmGet$type(), that.realmGet$type()) &&
        Objects.equal(realmGet$name(), that.realmGet$name()) &&
        Objects.equal(realmGet$info(), that.realmGet$info()) &&
        Objects.equal(realmGet$children(), that.realmGet$children());
  }

  @Override public int hashCode() {
    // The hash covers the same four values as equals, descending into the children.
    return Objects.hashCode(realmGet$type(), realmGet$name(), realmGet$info(),
        realmGet$children());
  }

  public int getLevel() {
    return realmGet$level();
  }

  public void setLevel(int level) {
    realmSet$level(level);
  }

  @Override public RealmList<PharmacyService> realmGet$children() {
    return children;
  }

  @Override public String realmGet$info() {
    return info;
  }

  @Override public int realmGet$level() {
    return level;
  }

  @Override public String realmGet$name() {
    return name;
  }

  @Override public String realmGet$type() {
    return type;
  }

  @Override public void realmSet$children(RealmList<PharmacyService> children) {
    this.children = children;
  }

  @Override public void realmSet$info(String info) {
    this.info = info;
  }

  @Override public void realmSet$level(int level) {
    this.level = level;
  }

  @Override public void realmSet$name(String name) {
    this.name = name;
  }

  @Override public void realmSet$type(String type) {
    this.type = type;
  }
}
