/*
 * Holds a list of prescriptions that starts empty rather than null.
 */
package co.renrorio.mckesson.data.model.prescription;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class ReminderPrescriptions {
    public ArrayList<Prescription> list = new ArrayList<>();
}
