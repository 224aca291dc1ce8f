/*
 * Describes a patient kept in Realm, read from JSON through the Gson names and passed through
 * Android Parcels. Every field is read and written only through its realmGet$/realmSet$ pair, so
 * the public getters, the setters and the Parcel code share one access path. Several getters turn
 * stored strings into richer values. The birth date is kept as ISO text and parsed to a LocalDate,
 * and the province is stored as an abbreviation by the setter but also matched by full name. The
 * pharmacy links become a Pharmacy list or one preferred entry. equals and hashCode use the same
 * twelve fields.
 */
package co.renrorio.mckesson.data.model.patient;

import co.renrorio.mckesson.data.helper.DateParsers;
import co.renrorio.mckesson.data.model.account.BadgeColor;
import co.renrorio.mckesson.data.model.account.Province;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;

import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.co_renrorio_mckesson_data_model_patient_PatientRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

import org.parceler.Parcel;
import org.threeten.bp.LocalDate;

@Parcel
public class Patient  extends RealmObject implements co_renrorio_mckesson_data_model_patient_PatientRealmProxyInterface {

    /**
     * Realm primary key, filled from "patient_key"; the five-argument constructor leaves it null.
     */
    @SerializedName("patient_key")
    @PrimaryKey
    String patientKey;

    @SerializedName("first_name")
    String firstName;

    @SerializedName("last_name")
    String lastName;


    @SerializedName("address")
    String address;


    @SerializedName("city")
    String city;


    /**
     * Holds whatever text the JSON supplies. setProvince writes an abbreviation, while getProvince
     * accepts either an abbreviation or a full name.
     */
    @SerializedName("province")
    String province;


    @SerializedName("postal_code")
    String postalCode;


    @SerializedName("phone")
    String phone;


    /**
     * Kept as text. setBirthDate and the five-argument constructor write LocalDate.toString(), for
     * example 1990-04-12.
     */
    @SerializedName("birth_date")
    String birthDate;


    @SerializedName("contract_no")
    String contractNo;

    @SerializedName("nickname")
    String nickname;

    /**
     * May stay null. getBadgeColor then supplies BadgeColor.random() on each read without storing
     * the result.
     */
    @SerializedName("badge_color")
    String badgeColor;

    @SerializedName("tracking_id")
    String trackingId;

    @SerializedName("pharmacy_key")
    String pharmacyKey;

    @SerializedName("preferred_pharmacy_key")
    String preferredPharmacyKey;

    /**
     * Has no SerializedName, so Gson maps it by its field name. Getters substitute an empty list
     * when it is null.
     */
    RealmList<PatientPharmacy> patientPharmacies;

    /**
     * Realm and Patient$$Parcelable.read() build patients through this constructor. When the
     * instance is a RealmObjectProxy, its object context is injected before any field is touched.
     */
    public Patient(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds a patient from local input. patientKey, the address fields and the pharmacy list stay
     * null, and a null birthDate is stored as null rather than as text.
     */
    public Patient(String firstName, String lastName, String nickname, String badgeColor, LocalDate birthDate) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$firstName(firstName);
        realmSet$lastName(lastName);
        realmSet$nickname(nickname);
        realmSet$badgeColor(badgeColor);
        realmSet$birthDate(birthDate==null ? null : birthDate.toString());
    }

    public String getPatientKey() {
        return realmGet$patientKey();
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public String getAddress() {
        return realmGet$address();
    }

    public String getCity() {
        return realmGet$city();
    }

    /**
     * Treats the stored text as an abbreviation first. Only when that gives null does it try the
     * text as a full name, returning whatever fromFullName gives.
     */
    public Province getProvince() {
        Province province = Province.fromAbbreviation(realmGet$province());

        if(province==null){
            return Province.fromFullName(realmGet$province());
        }

        return province;
    }
    public String getPostalCode() {
        return realmGet$postalCode();
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public LocalDate getBirthDate() {
        // A null stored date returns null without calling DateParsers.date.
        return realmGet$birthDate() == null ? null : DateParsers.date(realmGet$birthDate());
    }

    public String getContractNo() {
        return realmGet$contractNo();
    }

    /**
     * Takes the first character of getBadgeName, and a null or empty name gives '\0' instead of
     * throwing. Example: nickname "" and firstName "Ana" give 'A'.
     */
    public char getBadgeLetter(){
        String name = getBadgeName();
        char letterToUse;


        if(Strings.isNullOrEmpty(name)){
            letterToUse ='\0';
        }else{
            letterToUse = name.charAt(0);
        }

        return letterToUse;
    }

    public String getBadgeName(){
        // The nickname wins unless it is null or empty. Otherwise firstName is returned, even when
        // it is null.
        return Strings.isNullOrEmpty(realmGet$nickname()) ? realmGet$firstName() : realmGet$nickname();
    }

    public String getBadgeColor(){
        return realmGet$badgeColor() == null ? BadgeColor.random() : realmGet$badgeColor();
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    /**
     * Joins first and last name with one space only when both are non-empty. If exactly one is
     * null or empty, the other is returned alone, and if both are, the result is null. Example:
     * "Ana" and "" give "Ana"; "Ana" and "Ruiz" give "Ana Ruiz".
     */
    public String getFullName(){
        String fullName = null;
        if (! Strings.isNullOrEmpty(realmGet$firstName()) || ! Strings.isNullOrEmpty(realmGet$lastName()) ){
            if(Strings.isNullOrEmpty(realmGet$firstName())){
                fullName = realmGet$lastName();
            } else if (Strings.isNullOrEmpty(realmGet$lastName())){
                fullName = realmGet$firstName();
            }else {
                fullName = String.format("%s %s", realmGet$firstName(), realmGet$lastName());
            }
        }
        return fullName;

    }

    public String getTrackingId() {
        return realmGet$trackingId();
    }

    public String getPreferredPharmacyKey() {
        return realmGet$preferredPharmacyKey();
    }

    public void setPatientKey(String patientKey) {
        realmSet$patientKey(patientKey);
    }

    public void setNickname(String nickname) {
        realmSet$nickname(nickname);
    }

    public void setBadgeColor(String badgeColor) {
        realmSet$badgeColor(badgeColor);
    }

    public void setBirthDate(LocalDate birthDate) {
        // Stores ISO text, so getBirthDate can parse it back; null clears the date.
        realmSet$birthDate(birthDate != null ? birthDate.toString() : null);
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public void setPostalCode(String postalCode) {
        realmSet$postalCode(postalCode);
    }

    public void setProvince(Province province) {
        // Only the abbreviation is stored, and a null province clears the field.
        realmSet$province(province != null ? province.getAbbreviation() : null);
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public void setTrackingId(String trackingId) {
        realmSet$trackingId(trackingId);
    }

    public String getPharmacyKey() {
        return realmGet$pharmacyKey();
    }

    public List<Pharmacy> getPharmacies(){
        // Returns a Guava view that maps each PatientPharmacy to its Pharmacy as it is accessed,
        // so it follows later changes to the stored list. With no list, it returns a new empty
        // RealmList that is not attached to the patient.
        return realmGet$patientPharmacies() == null ? new RealmList<>() : Lists.transform(realmGet$patientPharmacies(), PatientPharmacy::getPharmacy);
    }

    public List<PatientPharmacy> getPatientPharmacies() {
        // A null list yields a fresh empty list that is not stored, so adding to it leaves the
        // patient unchanged.
        return realmGet$patientPharmacies() == null ? new RealmList<>() : realmGet$patientPharmacies();
    }

    /**
     * Clears and refills the existing RealmList instead of replacing it, so lists obtained earlier
     * from getPatientPharmacies see the new contents. Only a null list is first replaced by a new
     * RealmList.
     */
    public void setPatientPharmacies(List<PatientPharmacy> pharmacies) {
        if(realmGet$patientPharmacies() == null){
            realmSet$patientPharmacies(new RealmList<>());
        }else{
            realmGet$patientPharmacies().clear();
        }
        realmGet$patientPharmacies().addAll(pharmacies);
    }

    public PatientPharmacy getPreferredPatientPharmacy(){
        // Returns the first entry whose isPreferred is true, otherwise the first entry, and null
        // only when the list is null or empty. Example: [A, B] with only B preferred gives B; with
        // neither preferred it gives A. The emptiness check must come first because first() is
        // evaluated before tryFind's result is used.
        return realmGet$patientPharmacies() == null || realmGet$patientPharmacies().isEmpty() ? null : Iterables.tryFind(realmGet$patientPharmacies(), PatientPharmacy::isPreferred).or(realmGet$patientPharmacies().first());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means objects of different runtime classes, such as a Patient
        // subclass and a plain Patient, are never equal, even with the same values.
        if (o == null || getClass() != o.getClass()) return false;
        Patient patient = (Patient) o;
        // trackingId, pharmacyKey, preferredPharmacyKey and the pharmacy list are left out, so
        // patients that differ only in those are equal.
        return Objects.equal(realmGet$patientKey(), patient.realmGet$patientKey()) &&
                Objects.equal(realmGet$firstName(), patient.realmGet$firstName()) &&
                Objects.equal(realmGet$lastName(), patient.realmGet$lastName()) &&
                Objects.equal(realmGet$address(), patient.realmGet$address()) &&
                Objects.equal(realmGet$city(), patient.realmGet$city()) &&
                Objects.equal(realmGet$province(), patient.realmGet$province()) &&
                Objects.equal(realmGet$postalCode(), patient.realmGet$postalCode()) &&
                Objects.equal(realmGet$phone(), patient.realmGet$phone()) &&
                Objects.equal(realmGet$birthDate(), patient.realmGet$birthDate()) &&
                Objects.equal(realmGet$contractNo(), patient.realmGet$contractNo()) &&
                Objects.equal(realmGet$nickname(), patient.realmGet$nickname()) &&
                Objects.equal(realmGet$badgeColor(), patient.realmGet$badgeColor());
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, so equal patients get the same hash
        // code.
        return Objects.hashCode(realmGet$patientKey(), realmGet$firstName(), realmGet$lastName(), realmGet$address(), realmGet$city(), realmGet$province(), realmGet$postalCode(), realmGet$phone(), realmGet$birthDate(), realmGet$contractNo(), realmGet$nickname(), realmGet$badgeColor());
    }

    /**
     * The realmGet$ and realmSet$ methods below read and write the fields directly, and every
     * other method in the class goes through them rather than the fields.
     */
    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$badgeColor() {
        return badgeColor;
    }

    @Override
    public String realmGet$birthDate() {
        return birthDate;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$contractNo() {
        return contractNo;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public String realmGet$patientKey() {
        return patientKey;
    }

    @Override
    public RealmList<PatientPharmacy> realmGet$patientPharmacies() {
        return patientPharmacies;
    }

    @Override
    public String realmGet$pharmacyKey() {
        return pharmacyKey;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public String realmGet$postalCode() {
        return postalCode;
    }

    @Override
    public String realmGet$preferredPharmacyKey() {
        return preferredPharmacyKey;
    }

    @Override
    public String realmGet$province() {
        return province;
    }

    @Override
    public String realmGet$trackingId() {
        return trackingId;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$badgeColor(String badgeColor) {
        this.badgeColor = badgeColor;
    }

    @Override
    public void realmSet$birthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$contractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$patientKey(String patientKey) {
        this.patientKey = patientKey;
    }

    @Override
    public void realmSet$patientPharmacies(RealmList<PatientPharmacy> patientPharmacies) {
        this.patientPharmacies = patientPharmacies;
    }

    @Override
    public void realmSet$pharmacyKey(String pharmacyKey) {
        this.pharmacyKey = pharmacyKey;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$postalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    @Override
    public void realmSet$preferredPharmacyKey(String preferredPharmacyKey) {
        this.preferredPharmacyKey = preferredPharmacyKey;
    }

    @Override
    public void realmSet$province(String province) {
        this.province = province;
    }

    @Override
    public void realmSet$trackingId(String trackingId) {
        this.trackingId = trackingId;
    }

}
