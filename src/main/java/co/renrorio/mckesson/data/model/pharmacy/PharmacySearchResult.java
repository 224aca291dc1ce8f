/*
 * A flat view of a Pharmacy for showing search results. It copies the key, name, coordinates and
 * banner, and joins address and city into one line. A distance in kilometres starts absent and is
 * set later through setDistanceInKilometers.
 */
package co.renrorio.mckesson.data.model.pharmacy;

import com.google.common.base.Optional;

public final class PharmacySearchResult {

  private String pharmacyKey;
  private Optional<Float> distanceInKilometers;
  private String name;
  private String address;
  private float latitude;
  private float longitude;
  private Banner banner;

  public static PharmacySearchResult create(Pharmacy pharmacy) {
    // The only way to build one is with no distance; setDistanceInKilometers adds it afterwards.
    return new PharmacySearchResult(Optional.<Float>absent(), pharmacy);
  }

  private PharmacySearchResult(Optional<Float> distanceInKilometers, Pharmacy pharmacy) {
    pharmacyKey = pharmacy.getPharmacyKey();
    this.distanceInKilometers = distanceInKilometers;
    name = pharmacy.getName();
    // An address "A" and city "B" give "A, B"; a null part is printed as "null".
    address = String.format("%s, %s", pharmacy.getAddress(), pharmacy.getCity());
    latitude = pharmacy.getLatitude();
    longitude = pharmacy.getLongitude();
    banner = pharmacy.getBanner();
  }

  public String getPharmacyKey() {
    return pharmacyKey;
  }

  public Optional<Float> getDistanceInKilometers() {
    return distanceInKilometers;
  }

  public String getName() {
    return name;
  }

  public String getAddress() {
    return address;
  }

  public float getLatitude() {
    return latitude;
  }

  public float getLongitude() {
    return longitude;
  }

  public Banner getBanner() {
    return banner;
  }

  public void setDistanceInKilometers(float kilometers) {
    // The float is boxed into an Optional, and there is no way to return it to absent.
    distanceInKilometers = Optional.of(kilometers);
  }
}
