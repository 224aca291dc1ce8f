/*
 * Turns a server state code into a constant.
 */
package co.renrorio.mckesson.data.model.prescription;

import org.parceler.Parcel;

@Parcel
public enum PrescriptionState {

    NONE(null), HOLD("HOL");

    private final String value;

    PrescriptionState(String value) {
        this.value = value;
    }

    public static PrescriptionState from(String value) {
        for (PrescriptionState state : PrescriptionState.values()) {
            // NONE is skipped because its value is null. Matching ignores case, so "hol" gives
            // HOLD, and null or unmatched input falls through to NONE.
            if (state.value != null && state.value.equalsIgnoreCase(value)) {
                return state;
            }
        }

        return NONE;
    }
}
