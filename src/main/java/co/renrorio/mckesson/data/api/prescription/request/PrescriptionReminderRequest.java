/*
 * Builds the JSON body for a prescription reminder by flattening a Schedule and a list of
 * prescriptions into plain fields. The prescriptions are reduced to their keys, and each schedule
 * setting is copied one for one. No link to the Schedule or Prescription objects is kept after
 * construction, so later changes to them do not reach the request.
 */
package co.renrorio.mckesson.data.api.prescription.request;

import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.Schedule;

import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.collect.FluentIterable;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("FieldCanBeLocal")
public class PrescriptionReminderRequest {

    /**
     * These fields have package access, so code in the same package can read or change them
     * directly.
     */
    @SerializedName("prescriptions_identifiers") List<String> prescriptionsIdentifiers;
    @SerializedName("action") Schedule.ActionType action;
    @SerializedName("method") Schedule.Method method;
    @SerializedName("timezone") int timezone;
    @SerializedName("push") boolean push;
    @SerializedName("email") boolean email;
    @SerializedName("frequency") Schedule.Frequency frequency;
    @SerializedName("frequency_config") int frequencyConfig;
    /**
     * The JSON key is spelled "reccurrences" while the field is named recurrences; Gson uses the
     * annotation's spelling.
     */
    @SerializedName("reccurrences") int recurrences;
    @SerializedName("hour") int hour;

    public PrescriptionReminderRequest(Schedule schedule, List<Prescription> prescriptions) {
        // Maps each prescription to its key, keeping list order. toList gives an immutable list,
        // which rejects null elements, so a prescription with a null key makes construction throw.
        // An empty list gives an empty identifier list.
        this.prescriptionsIdentifiers = FluentIterable.from(prescriptions)
                                                      .transform(new Function<Prescription, String>() {
                                                          @Override
                                                          public String apply(Prescription input) {
                                                              return input.getPrescriptionKey();
                                                          }
                                                      })
                                                      .toList();

        this.action = schedule.getAction();
        this.timezone = schedule.getTimezone();
        this.push = schedule.isPushEnabled();
        this.email = schedule.isEmailEnabled();
        this.frequency = schedule.getFrequency();
        this.frequencyConfig = schedule.getFrequencyConfig();
        this.recurrences = schedule.getRecurrences();
        this.hour = schedule.getHour();
        this.method = schedule.getMethod();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PrescriptionReminderRequest that = (PrescriptionReminderRequest) o;
        // The identifier lists compare element by element in order. The same prescriptions in a
        // different order therefore make two requests unequal.
        return Objects.equal(prescriptionsIdentifiers, that.prescriptionsIdentifiers) &&
               Objects.equal(action, that.action) &&
               Objects.equal(method, that.method) &&
               timezone == that.timezone &&
               push == that.push &&
               email == that.email &&
               Objects.equal(frequency, that.frequency) &&
               frequencyConfig == that.frequencyConfig &&
               recurrences == that.recurrences &&
               hour == that.hour;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(prescriptionsIdentifiers, action, method, timezone, push, email, frequency,
                                frequencyConfig, recurrences, hour);
    }
}
