// Stand-in for Google Play services' com.google.android.gms.location.LocationRequest, written from
// the app's calls: Play services can't run here. Read by the ReactiveLocationProvider stand-in.
package com.google.android.gms.location;

/** How many fixes to deliver and how often; Play services' defaults. */
public final class LocationRequest {

    private int numUpdates = Integer.MAX_VALUE;
    private long interval = 60 * 60 * 1000L;

    public LocationRequest() {
    }

    /** After this many fixes no more are delivered. */
    public LocationRequest setNumUpdates(int numUpdates) {
        if (numUpdates <= 0) {
            throw new IllegalArgumentException("invalid numUpdates: " + numUpdates);
        }
        this.numUpdates = numUpdates;
        return this;
    }

    public int getNumUpdates() {
        return numUpdates;
    }

    /** Milliseconds between fixes after the first. */
    public long getInterval() {
        return interval;
    }
}
