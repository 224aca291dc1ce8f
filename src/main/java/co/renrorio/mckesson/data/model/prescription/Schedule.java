/*
 * Holds one schedule's settings as Gson reads and writes them and carries it through Android
 * Parcels by way of Parceler. Fields are package-private so the generated Schedule$$Parcelable can
 * read and set them directly, while app code goes through the getters and setters. Each
 * constructor, except the copy from null, sets timezone from TimeZones.getTimezoneOffset() rather
 * than leaving it at 0. Nested enums and Item give the JSON string for each constant through
 * SerializedName.
 */
package co.renrorio.mckesson.data.model.prescription;

import co.renrorio.mckesson.data.helper.DateParsers;
import co.renrorio.mckesson.data.helper.TimeZones;

import com.google.common.collect.FluentIterable;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.threeten.bp.LocalDateTime;

@Parcel
public class Schedule {
    @SerializedName("action")
    ActionType action;
    @SerializedName("email")
    boolean emailEnabled;
    @SerializedName("push")
    boolean pushEnabled;

    @SerializedName("frequency")
    Frequency frequency;
    @SerializedName("frequency_config")
    int frequencyConfig;
    @SerializedName("hour")
    int hour;
    /**
     * Starts empty so a schedule built in code has a list, but Gson or a parcel read with a -1
     * count can leave it null.
     */
    @SerializedName("items")
    List<Item> items = new ArrayList<>();
    @SerializedName("method")
    Method  method;
    @SerializedName("reccurrences")
    int recurrences;
    @SerializedName("schedule_key")
    String scheduleKey;
    @SerializedName("status")
    ScheduleStatus status;
    @SerializedName("timezone")
    int timezone;

    public Schedule() {
        timezone = TimeZones.getTimezoneOffset();
    }

    public Schedule(ActionType actionType, Frequency frequency) {
        action = actionType;
        this.frequency = frequency;
        timezone = TimeZones.getTimezoneOffset();
    }

    /**
     * Copies field by field; a null source returns early, leaving timezone at 0 and items as the
     * empty default.
     */
    public Schedule(Schedule schedule) {
        if (schedule == null) {
            return;
        }
        scheduleKey = schedule.getScheduleKey();
        action = schedule.getAction();
        // Takes the device's current offset instead of the source's stored timezone.
        timezone = TimeZones.getTimezoneOffset();
        pushEnabled = schedule.isPushEnabled();
        emailEnabled = schedule.isEmailEnabled();
        frequency = schedule.getFrequency();
        frequencyConfig = schedule.getFrequencyConfig();
        recurrences = schedule.getRecurrences();
        hour = schedule.getHour();
        status = schedule.getStatus();
        method = schedule.getMethod();
        // Gets the filtered list from getItems, so the copy drops null entries and holds Guava's
        // immutable list, which rejects add and remove.
        items = schedule.getItems();
    }

    @SuppressWarnings("unused")
    public Schedule(String scheduleKey) {
        this.scheduleKey = scheduleKey;
        timezone = TimeZones.getTimezoneOffset();
    }

    public String getScheduleKey() {
        return scheduleKey;
    }

    public ActionType getAction() {
        return action;
    }

    public int getTimezone() {
        return timezone;
    }

    public boolean isEmailEnabled() {
        return emailEnabled;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public Frequency getFrequency() {
        return frequency;
    }

    public int getFrequencyConfig() {
        return frequencyConfig;
    }

    public int getHour() {
        return hour;
    }

    public int getRecurrences() {return recurrences;}

    public ScheduleStatus getStatus() {return status;}

    /**
     * Builds a new list on each call without null entries; FluentIterable.from rejects a null
     * argument, so items must be non-null here.
     */
    public List<Item> getItems() {
        return FluentIterable.from(items).filter(input -> input!=null).toList();
    }

    public void setFrequency(Frequency frequency) {
        this.frequency = frequency;
    }

    public void setFrequencyConfig(int frequencyConfig) {
        this.frequencyConfig = frequencyConfig;
    }

    public void setRecurrences(int recurrences) {
        this.recurrences = recurrences;
    }

    public enum ScheduleStatus {
        @SerializedName("Pending") PENDING,
        @SerializedName("Skipped") SKIPPED,
        @SerializedName("SentPharmacy") SENT_PHARMACY,
        @SerializedName("Sent") SENT,
    }

    public enum Method {
        @SerializedName("Pickup") PICKUP,
        @SerializedName("Delivery") DELIVERY,
        @SerializedName("Unknown") UNKNOWN;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }

    public Method getMethod() {
        return method;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    @Parcel
    public static class Item {
        @SerializedName("end_date")
        String endDate;
        @SerializedName("scheduleItem_key")
        String scheduleItemKey;
        @SerializedName("start_date")
        String startDate;
        @SerializedName("status")
        ScheduleStatus status;
        /**
         * Parses the stored start_date string through DateParsers each time it is called; the raw
         * string stays in startDate.
         */
        public LocalDateTime getStartDate() {
            return DateParsers.dateTime(startDate);
        }

        public ScheduleStatus getStatus() {
            return status;
        }
    }

    public enum Frequency {
        /**
         * With no SerializedName, Gson reads and writes this constant under its own name, NEVER.
         */
        NEVER,
        @SerializedName("WeekDay") EVERY_WEEK,
        @SerializedName("MonthDay") EVERY_MONTH,
        @SerializedName("DaysInterval") EVERY_AMOUNT_DAYS
    }

    public enum ActionType {
        @SerializedName("Reminder") REMINDER,
        @SerializedName("AutoRefill") AUTO_REFILL
    }

    public void setAction(ActionType action) {
        this.action = action;
    }
}
