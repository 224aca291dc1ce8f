package co.renrorio.mckesson.data.model.pharmacy;

/**
 * An address found by a location search, with its distance from the user in metres (-1 when the
 * user's location is unknown).
 */
public class Address {

    private final double latitude;
    private final double longitude;
    private final String name;
    private final double distance;

    public Address(double latitude, double longitude, String name, double distance) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.distance = distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public double getDistance() {
        return distance;
    }
}
