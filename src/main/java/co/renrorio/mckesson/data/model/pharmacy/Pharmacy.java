/*
 * Holds one pharmacy's details as a Realm model that Gson fills from JSON by the @SerializedName
 * keys and that Pharmacy$$Parcelable parcels. Every method other than the accessors reads and
 * writes state through the realmGet$ and realmSet$ methods instead of the fields, so the same code
 * works on a plain object and on a Realm-managed proxy that overrides those accessors. Convenience
 * getters derive display text, a Banner, delivery ability and engagement from the stored values.
 * equals and hashCode cover the same 37 fields. Each constructor injects the Realm context first
 * when running as a proxy, then sets initial values through the setters.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.co_renrorio_mckesson_data_model_pharmacy_PharmacyRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;
import java.util.Locale;

import org.parceler.Parcel;

@Parcel
public class Pharmacy extends RealmObject implements co_renrorio_mckesson_data_model_pharmacy_PharmacyRealmProxyInterface {

    /**
     * Feature package name that isEngaged treats as an engaged pharmacy.
     */
    private static final String PHARMACY_ENGAGED = "guardian_rewards";

    @SerializedName("id")
    String id;

    @SerializedName("pharmacy_key")
    String pharmacyKey;

    @SerializedName("name")
    String name;

    @SerializedName("number")
    String number;

    @SerializedName("owner")
    String ownerName;

    @SerializedName("photo")
    String photo;

    @SerializedName("banner")
    String banner;

    @SerializedName("address")
    String address;

    @SerializedName("address_unit")
    String addressUnit;

    @SerializedName("po_box")
    String poBox;

    @SerializedName("city")
    String city;

    @SerializedName("province")
    String province;

    @SerializedName("postal_code")
    String postalCode;

    /**
     * Coordinates are plain floats, so a key missing from JSON leaves 0; equals compares them with
     * Float.compare and the parcel writes them with writeFloat.
     */
    @SerializedName("longitude")
    float longitude;

    @SerializedName("latitude")
    float latitude;

    @SerializedName("phone")
    String phoneNumber;

    @SerializedName("rx_phone")
    String rxPhoneNumber;

    @SerializedName("toll_free_phone")
    String tollFreePhoneNumber;

    @SerializedName("fax")
    String faxNumber;

    @SerializedName(value = "email")
    String email;

    @SerializedName(value = "website")
    String websiteUri;

    /**
     * Primitive flags: a key missing from JSON leaves false, and the parcel carries each as one
     * int with no null marker.
     */
    @SerializedName(value = "has_pharmacy_accreditation")
    boolean hasPharmacyAccreditation;

    @SerializedName(value = "has_patient_concern_poster")
    boolean hasPatientConcernPoster;

    /**
     * The no-argument constructor starts this as an empty list; the key-only and full constructors
     * leave it null.
     */
    @SerializedName("modified_schedule")
    RealmList<PharmacySchedule> openSchedule;

    /**
     * Null or empty makes canDeliver return false.
     */
    @SerializedName("modified_delivery_schedule")
    RealmList<PharmacySchedule> deliverySchedule;

    /**
     * Unlike openSchedule, deliverySchedule and staff, this list and the two holiday lists start
     * null under every constructor until Gson, the parcel reader or a setter fills them.
     */
    @SerializedName("modified_dispensary_schedule")
    RealmList<PharmacySchedule> dispenseSchedule;

    @SerializedName("modified_holiday_schedule")
    RealmList<PharmacyHolidaySchedule> holidaySchedule;

    @SerializedName("modified_holiday_dispensary_schedule")
    RealmList<PharmacyHolidaySchedule> holidayDispensarySchedule;

    @SerializedName(value = "info")
    PharmacyInfo info;

    @SerializedName(value = "staff")
    RealmList<PharmacyStaff> staff;

    /**
     * isEngaged compares this package's name with PHARMACY_ENGAGED.
     */
    @SerializedName(value = "package")
    public FeaturePackage featurePackage;

    @SerializedName(value = "features")
    public PrescriptionFeatures prescriptionFeatures;

    @SerializedName(value = "appointment_url")
    public String appointmentUrl;

    /**
     * Boxed so null, true and false stay distinct here and in the parcel; hasDeliveryOnFill()
     * returns it unchanged, and unboxing a null result throws a NullPointerException.
     */
    @SerializedName(value = "delivery_enabled")
    public Boolean hasDeliveryOnFill;

    @SerializedName(value = "covid_url")
    public String covid19VaccinationUrl;

    /**
     * Also boxed and returned as-is by hasCovidVaccination(), so callers must allow for null.
     */
    @SerializedName(value = "covid_enabled")
    public Boolean hasCovidVaccination;

    /**
     * Boxed as well, but hasShoppingList() reports null as false.
     */
    @SerializedName(value = "shopping_list_enabled")
    Boolean hasShoppingList;

    /**
     * Gson and the parcel reader build instances through this constructor; it starts the open and
     * delivery schedules and staff as empty lists, so keys missing from JSON leave them empty
     * rather than null.
     */
    @SuppressWarnings("unused")
    public Pharmacy() {
        // For a Realm proxy the object context is injected before the realmSet$ calls below, so
        // those setters act on a proxy that already has its context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$openSchedule(new RealmList<>());
        realmSet$deliverySchedule(new RealmList<>());
        realmSet$staff(new RealmList<>());
    }

    /**
     * Builds an instance holding only the key; no list is created, so all five list fields stay
     * null and canDeliver returns false.
     */
    @SuppressWarnings("unused")
    public Pharmacy(String pharmacyKey) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$pharmacyKey(pharmacyKey);
    }

    /**
     * Sets the listed fields only; everything else keeps its Java default, including null for
     * every list.
     */
    public Pharmacy(String id, String pharmacyKey, String name, String ownerName, Banner banner, String address,
                     String city, String province, String postalCode, float latitude, float longitude, String phoneNumber) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$pharmacyKey(pharmacyKey);
        realmSet$name(name);
        realmSet$ownerName(ownerName);
        // The banner is kept as its code string, or null when no banner is given; getBanner
        // converts the code back through Banner.fromCode.
        realmSet$banner(banner == null ? null : banner.getCode());
        realmSet$address(address);
        realmSet$city(city);
        realmSet$province(province);
        realmSet$postalCode(postalCode);
        realmSet$longitude(longitude);
        realmSet$latitude(latitude);
        realmSet$phoneNumber(phoneNumber);
    }

    public String getId() {
        return realmGet$id();
    }

    public String getPharmacyKey() {
        return realmGet$pharmacyKey();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getNumber() {
        return realmGet$number();
    }

    public String getOwnerName() {
        return realmGet$ownerName();
    }

    public String getPhoto() {
        return realmGet$photo();
    }

    /**
     * Converts the stored code string through Banner.fromCode on every call rather than caching a
     * Banner.
     */
    public Banner getBanner() {
        return Banner.fromCode(realmGet$banner());
    }

    /**
     * Defaults to the two-line form.
     */
    public String getDisplayAddress() {
        return getDisplayAddress(true);
    }

    /**
     * Joins street, city, province and postal code; for 12 Main St, Halifax, NS, B3H 1A1 the
     * multi-line form is "12 Main St, Halifax\nNS, B3H 1A1" and the single-line form "12 Main St,
     * Halifax, NS, B3H 1A1". String.format prints a null part as the text null, and addressUnit
     * and poBox are not included.
     */
    public String getDisplayAddress(boolean multiLine) {
        return String.format("%s, %s%s%s, %s", realmGet$address(), realmGet$city(), multiLine ? "\n" : ", ",
                realmGet$province(), realmGet$postalCode());
    }

    public String getAddress() {
        return realmGet$address();
    }

    public String getAddressUnit() {
        return realmGet$addressUnit();
    }

    public String getPoBox() {
        return realmGet$poBox();
    }

    public String getCity() {
        return realmGet$city();
    }

    public String getProvince() {
        return realmGet$province();
    }

    public String getPostalCode() {
        return realmGet$postalCode();
    }

    public float getLongitude() {
        return realmGet$longitude();
    }

    public float getLatitude() {
        return realmGet$latitude();
    }

    /**
     * True only when a delivery schedule list exists and holds at least one entry; null and empty
     * both mean no delivery.
     */
    public boolean canDeliver() {
        return !(null == realmGet$deliverySchedule() || realmGet$deliverySchedule().isEmpty());
    }

    public String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    public String getRxPhoneNumber() {
        return realmGet$rxPhoneNumber();
    }

    public String getTollFreePhoneNumber() {
        return realmGet$tollFreePhoneNumber();
    }

    public String getFaxNumber() {
        return realmGet$faxNumber();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getWebsiteUri() {
        return realmGet$websiteUri();
    }

    /**
     * The schedule, staff and list getters return the stored list object itself, not a copy, so
     * changes made through the returned list alter this pharmacy.
     */
    public List<PharmacySchedule> getOpenSchedule() {
        return realmGet$openSchedule();
    }

    public List<PharmacySchedule> getDeliverySchedule() {
        return realmGet$deliverySchedule();
    }

    public List<PharmacySchedule> getDispenseSchedule() {
        return realmGet$dispenseSchedule();
    }

    public List<PharmacyHolidaySchedule> getHolidaySchedule() {
        return realmGet$holidaySchedule();
    }

    /**
     * Backed by the holidayDispensarySchedule field, which the parcel also writes under that name.
     */
    public List<PharmacyHolidaySchedule> getHolidayDispenseSchedule() {
        return realmGet$holidayDispensarySchedule();
    }

    public PharmacyInfo getInfo() {
        return realmGet$info();
    }

    public List<PharmacyStaff> getStaff() {
        return realmGet$staff();
    }

    public FeaturePackage getFeaturePackage() {
        return realmGet$featurePackage();
    }

    public PrescriptionFeatures getPrescriptionFeatures() {
        return realmGet$prescriptionFeatures();
    }

    public String getAppointmentUrl() {
        return realmGet$appointmentUrl();
    }

    /**
     * May return null; the boxed value is passed through without a default.
     */
    public Boolean hasDeliveryOnFill() {
        return realmGet$hasDeliveryOnFill();
    }

    public String getCovid19VaccinationUrl() {
        return realmGet$covid19VaccinationUrl();
    }

    public Boolean hasCovidVaccination() {
        return realmGet$hasCovidVaccination();
    }

    /**
     * Locale.US fixes the format regardless of device settings; a pharmacy named Main Pharmacy
     * with id 42 prints as "Main Pharmacy (42)".
     */
    @Override
    public String toString() {
        return String.format(Locale.US, "%s (%s)", realmGet$name(), realmGet$id());
    }

    public boolean hasPharmacyAccreditation() {
        return realmGet$hasPharmacyAccreditation();
    }

    public boolean hasPatientConcernPoster() {
        return realmGet$hasPatientConcernPoster();
    }

    /**
     * True only when a feature package is present and its name equals PHARMACY_ENGAGED;
     * getFeaturePackage is read twice, once for the null check and once for the name.
     */
    public boolean isEngaged() {
        return getFeaturePackage() != null && getFeaturePackage().realmGet$name().equals(PHARMACY_ENGAGED);
    }

    /**
     * Boolean.TRUE.equals turns both null and FALSE into false, so callers get a primitive without
     * a null check.
     */
    public boolean hasShoppingList() {
        return Boolean.TRUE.equals(realmGet$hasShoppingList());
    }

    /**
     * Field-by-field equality over every stored value, including the nested models and all five
     * lists.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance, such as a
        // Realm proxy, never equals a plain Pharmacy even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        Pharmacy pharmacy = (Pharmacy) o;

        // Float.compare treats two NaN coordinates as equal and keeps 0.0 apart from -0.0, unlike
        // ==; Guava Objects.equal accepts nulls on either side and otherwise calls equals, so
        // strings, lists and nested models compare by their own equals.
        return Float.compare(pharmacy.realmGet$longitude(), realmGet$longitude()) == 0
                && Float.compare(pharmacy.realmGet$latitude(), realmGet$latitude()) == 0
                && realmGet$hasPharmacyAccreditation() == pharmacy.realmGet$hasPharmacyAccreditation()
                && realmGet$hasPatientConcernPoster() == pharmacy.realmGet$hasPatientConcernPoster()
                && Objects.equal(realmGet$id(), pharmacy.realmGet$id())
                && Objects.equal(realmGet$pharmacyKey(), pharmacy.realmGet$pharmacyKey())
                && Objects.equal(realmGet$name(), pharmacy.realmGet$name())
                && Objects.equal(realmGet$number(), pharmacy.realmGet$number())
                && Objects.equal(realmGet$ownerName(), pharmacy.realmGet$ownerName())
                && Objects.equal(realmGet$photo(), pharmacy.realmGet$photo())
                && Objects.equal(realmGet$banner(), pharmacy.realmGet$banner())
                && Objects.equal(realmGet$address(), pharmacy.realmGet$address())
                && Objects.equal(realmGet$addressUnit(), pharmacy.realmGet$addressUnit())
                && Objects.equal(realmGet$poBox(), pharmacy.realmGet$poBox())
                && Objects.equal(realmGet$city(), pharmacy.realmGet$city())
                && Objects.equal(realmGet$province(), pharmacy.realmGet$province())
                && Objects.equal(realmGet$postalCode(), pharmacy.realmGet$postalCode())
                && Objects.equal(realmGet$phoneNumber(), pharmacy.realmGet$phoneNumber())
                && Objects.equal(realmGet$rxPhoneNumber(), pharmacy.realmGet$rxPhoneNumber())
                && Objects.equal(realmGet$tollFreePhoneNumber(), pharmacy.realmGet$tollFreePhoneNumber())
                && Objects.equal(realmGet$faxNumber(), pharmacy.realmGet$faxNumber())
                && Objects.equal(realmGet$email(), pharmacy.realmGet$email())
                && Objects.equal(realmGet$websiteUri(), pharmacy.realmGet$websiteUri())
                && Objects.equal(realmGet$openSchedule(), pharmacy.realmGet$openSchedule())
                && Objects.equal(realmGet$deliverySchedule(), pharmacy.realmGet$deliverySchedule())
                && Objects.equal(realmGet$dispenseSchedule(), pharmacy.realmGet$dispenseSchedule())
                && Objects.equal(realmGet$holidaySchedule(), pharmacy.realmGet$holidaySchedule())
                && Objects.equal(realmGet$holidayDispensarySchedule(), pharmacy.realmGet$holidayDispensarySchedule())
                && Objects.equal(realmGet$info(), pharmacy.realmGet$info())
                && Objects.equal(realmGet$staff(), pharmacy.realmGet$staff())
                && Objects.equal(realmGet$featurePackage(), pharmacy.realmGet$featurePackage())
                && Objects.equal(realmGet$prescriptionFeatures(), pharmacy.realmGet$prescriptionFeatures())
                && Objects.equal(realmGet$appointmentUrl(), pharmacy.realmGet$appointmentUrl())
                && realmGet$hasDeliveryOnFill() == pharmacy.realmGet$hasDeliveryOnFill()
                && Objects.equal(realmGet$covid19VaccinationUrl(), pharmacy.realmGet$covid19VaccinationUrl())
                && realmGet$hasCovidVaccination() == pharmacy.realmGet$hasCovidVaccination()
                && realmGet$hasShoppingList() == pharmacy.realmGet$hasShoppingList();
    }

    @Override
    public int hashCode() {
        // Guava Objects.hashCode hashes the same 37 values that equals compares, so equal
        // pharmacies hash alike; floats and booleans are boxed into the varargs array and nulls
        // count as 0. Every value can change through the setters, so changing one after the
        // pharmacy is used as a hash key stops it from being found.
        return Objects.hashCode(
                realmGet$id(),
                realmGet$pharmacyKey(),
                realmGet$name(),
                realmGet$number(),
                realmGet$ownerName(),
                realmGet$photo(),
                realmGet$banner(),
                realmGet$address(),
                realmGet$addressUnit(),
                realmGet$poBox(),
                realmGet$city(),
                realmGet$province(),
                realmGet$postalCode(),
                realmGet$longitude(),
                realmGet$latitude(),
                realmGet$phoneNumber(),
                realmGet$rxPhoneNumber(),
                realmGet$tollFreePhoneNumber(),
                realmGet$faxNumber(),
                realmGet$email(),
                realmGet$websiteUri(),
                realmGet$hasPharmacyAccreditation(),
                realmGet$hasPatientConcernPoster(),
                realmGet$openSchedule(),
                realmGet$deliverySchedule(),
                realmGet$info(),
                realmGet$staff(),
                realmGet$featurePackage(),
                realmGet$prescriptionFeatures(),
                realmGet$dispenseSchedule(),
                realmGet$holidaySchedule(),
                realmGet$holidayDispensarySchedule(),
                realmGet$appointmentUrl(),
                realmGet$hasDeliveryOnFill(),
                realmGet$covid19VaccinationUrl(),
                realmGet$hasCovidVaccination(),
                realmGet$hasShoppingList());
    }

    /**
     * The only plain-named setters; they go through realmSet$ so that on a managed proxy the
     * change reaches the proxy's override.
     */
    public void setLongitude(float longitude) {
        realmSet$longitude(longitude);
    }

    public void setLatitude(float latitude) {
        realmSet$latitude(latitude);
    }

    /**
     * Plain accessors over the fields, required by the Realm proxy interface; the rest of the
     * class calls these instead of touching fields so a managed proxy's overrides take effect.
     */
    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$addressUnit() {
        return addressUnit;
    }

    @Override
    public String realmGet$appointmentUrl() {
        return appointmentUrl;
    }

    @Override
    public String realmGet$banner() {
        return banner;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$covid19VaccinationUrl() {
        return covid19VaccinationUrl;
    }

    /**
     * List accessors use the raw RealmList type from the interface; the typed getters above return
     * these same objects unchanged.
     */
    @Override
    public RealmList realmGet$deliverySchedule() {
        return deliverySchedule;
    }

    @Override
    public RealmList realmGet$dispenseSchedule() {
        return dispenseSchedule;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$faxNumber() {
        return faxNumber;
    }

    @Override
    public FeaturePackage realmGet$featurePackage() {
        return featurePackage;
    }

    /**
     * Returns the stored boxed value, which may be null.
     */
    @Override
    public Boolean realmGet$hasCovidVaccination() {
        return hasCovidVaccination;
    }

    @Override
    public Boolean realmGet$hasDeliveryOnFill() {
        return hasDeliveryOnFill;
    }

    @Override
    public boolean realmGet$hasPatientConcernPoster() {
        return hasPatientConcernPoster;
    }

    @Override
    public boolean realmGet$hasPharmacyAccreditation() {
        return hasPharmacyAccreditation;
    }

    @Override
    public Boolean realmGet$hasShoppingList() {
        return hasShoppingList;
    }

    @Override
    public RealmList realmGet$holidayDispensarySchedule() {
        return holidayDispensarySchedule;
    }

    @Override
    public RealmList realmGet$holidaySchedule() {
        return holidaySchedule;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public PharmacyInfo realmGet$info() {
        return info;
    }

    @Override
    public float realmGet$latitude() {
        return latitude;
    }

    @Override
    public float realmGet$longitude() {
        return longitude;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$number() {
        return number;
    }

    @Override
    public RealmList realmGet$openSchedule() {
        return openSchedule;
    }

    @Override
    public String realmGet$ownerName() {
        return ownerName;
    }

    @Override
    public String realmGet$pharmacyKey() {
        return pharmacyKey;
    }

    @Override
    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    @Override
    public String realmGet$photo() {
        return photo;
    }

    @Override
    public String realmGet$poBox() {
        return poBox;
    }

    @Override
    public String realmGet$postalCode() {
        return postalCode;
    }

    @Override
    public PrescriptionFeatures realmGet$prescriptionFeatures() {
        return prescriptionFeatures;
    }

    @Override
    public String realmGet$province() {
        return province;
    }

    @Override
    public String realmGet$rxPhoneNumber() {
        return rxPhoneNumber;
    }

    @Override
    public RealmList realmGet$staff() {
        return staff;
    }

    @Override
    public String realmGet$tollFreePhoneNumber() {
        return tollFreePhoneNumber;
    }

    @Override
    public String realmGet$websiteUri() {
        return websiteUri;
    }

    /**
     * Setters assign the given reference directly with no check or copy, so null is stored as-is
     * for every reference field.
     */
    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$addressUnit(String addressUnit) {
        this.addressUnit = addressUnit;
    }

    @Override
    public void realmSet$appointmentUrl(String appointmentUrl) {
        this.appointmentUrl = appointmentUrl;
    }

    @Override
    public void realmSet$banner(String banner) {
        this.banner = banner;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$covid19VaccinationUrl(String covid19VaccinationUrl) {
        this.covid19VaccinationUrl = covid19VaccinationUrl;
    }

    /**
     * Accepts any RealmList, including null, which canDeliver then treats as no delivery.
     */
    @Override
    public void realmSet$deliverySchedule(RealmList deliverySchedule) {
        this.deliverySchedule = deliverySchedule;
    }

    @Override
    public void realmSet$dispenseSchedule(RealmList dispenseSchedule) {
        this.dispenseSchedule = dispenseSchedule;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$faxNumber(String faxNumber) {
        this.faxNumber = faxNumber;
    }

    @Override
    public void realmSet$featurePackage(FeaturePackage featurePackage) {
        this.featurePackage = featurePackage;
    }

    @Override
    public void realmSet$hasCovidVaccination(Boolean hasCovidVaccination) {
        this.hasCovidVaccination = hasCovidVaccination;
    }

    @Override
    public void realmSet$hasDeliveryOnFill(Boolean hasDeliveryOnFill) {
        this.hasDeliveryOnFill = hasDeliveryOnFill;
    }

    /**
     * Primitive flag setters cannot store null, matching the single-int encoding the parcel uses
     * for these two fields.
     */
    @Override
    public void realmSet$hasPatientConcernPoster(boolean hasPatientConcernPoster) {
        this.hasPatientConcernPoster = hasPatientConcernPoster;
    }

    @Override
    public void realmSet$hasPharmacyAccreditation(boolean hasPharmacyAccreditation) {
        this.hasPharmacyAccreditation = hasPharmacyAccreditation;
    }

    @Override
    public void realmSet$hasShoppingList(Boolean hasShoppingList) {
        this.hasShoppingList = hasShoppingList;
    }

    @Override
    public void realmSet$holidayDispensarySchedule(RealmList holidayDispensarySchedule) {
        this.holidayDispensarySchedule = holidayDispensarySchedule;
    }

    @Override
    public void realmSet$holidaySchedule(RealmList holidaySchedule) {
        this.holidaySchedule = holidaySchedule;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$info(PharmacyInfo info) {
        this.info = info;
    }

    @Override
    public void realmSet$latitude(float latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(float longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$number(String number) {
        this.number = number;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show through
     * getOpenSchedule.
     */
    @Override
    public void realmSet$openSchedule(RealmList openSchedule) {
        this.openSchedule = openSchedule;
    }

    @Override
    public void realmSet$ownerName(String ownerName) {
        this.ownerName = ownerName;
    }

    @Override
    public void realmSet$pharmacyKey(String pharmacyKey) {
        this.pharmacyKey = pharmacyKey;
    }

    @Override
    public void realmSet$phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void realmSet$photo(String photo) {
        this.photo = photo;
    }

    @Override
    public void realmSet$poBox(String poBox) {
        this.poBox = poBox;
    }

    @Override
    public void realmSet$postalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    @Override
    public void realmSet$prescriptionFeatures(PrescriptionFeatures prescriptionFeatures) {
        this.prescriptionFeatures = prescriptionFeatures;
    }

    @Override
    public void realmSet$province(String province) {
        this.province = province;
    }

    @Override
    public void realmSet$rxPhoneNumber(String rxPhoneNumber) {
        this.rxPhoneNumber = rxPhoneNumber;
    }

    /**
     * As with the schedules, the staff list is kept by reference and returned unchanged by
     * getStaff.
     */
    @Override
    public void realmSet$staff(RealmList staff) {
        this.staff = staff;
    }

    @Override
    public void realmSet$tollFreePhoneNumber(String tollFreePhoneNumber) {
        this.tollFreePhoneNumber = tollFreePhoneNumber;
    }

    /**
     * Stores the website value as given; getWebsiteUri returns it unchanged and equals compares it
     * with Objects.equal.
     */
    @Override
    public void realmSet$websiteUri(String websiteUri) {
        this.websiteUri = websiteUri;
    }
}
