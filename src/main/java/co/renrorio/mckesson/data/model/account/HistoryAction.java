package co.renrorio.mckesson.data.model.account;

import co.renrorio.mckesson.data.helper.DateParsers;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

/**
 * Action in the history, can be either a fill or a refill
 */
public class HistoryAction {
    /**
     * Gson fills these fields by their serialized names. equals and hashCode use all five.
     */
    @SerializedName("action")
    public String action;
    @SerializedName("actionlog_key")
    public String actionKey;
    @SerializedName("date")
    public String date;
    @SerializedName("data")
    public HistoryData historyData;
    @SerializedName("items")
    public int items;

    /**
     * Type of action for a history
     */
    public enum FillMethod {
        FILL,
        REFILL
    }

    /**
     * Get the action fill or refill
     *
     * @return fill or refill
     */
    public FillMethod getAction() {
        // Only the exact lowercase strings "fill" and "refill" match. Any other value gives null,
        // so callers must handle a null result.
        if(action.equals("fill")) {
            return FillMethod.FILL;
        } else if(action.equals("refill")) {
            return FillMethod.REFILL;
        }
        return null;
    }

    /**
     * Get the date for the action
     *
     * @return the date of the action on default time zone
     */
    public LocalDateTime getDate() {
        // Uses the device's default zone at call time. Pass a ZoneId for a fixed zone.
        return getDate(ZoneId.systemDefault());
    }

    /**
     * Get the date for the action
     *
     * @return the date of the action
     */
    public LocalDateTime getDate(ZoneId timeZone) {
        // A null date string returns null and never reaches the parser.
        return date == null ? null : DateParsers.dateTime(date, timeZone);
    }

    /**
     * Get the total amount of items filled for the action
     *
     * @return total of items for the action
     */
    public int getItems() {
        return items;
    }

    /**
     * Get the unique action key for the action
     *
     * @return action key for the action
     */
    public String getActionKey() {
        return actionKey;
    }

    public HistoryData getHistoryData() {
        return historyData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HistoryAction that = (HistoryAction) o;

        // Dates are compared as raw strings, so two different strings for the same moment are not
        // equal.
        return items == that.items
                && Objects.equal(action, that.action)
                && Objects.equal(date, that.date)
                && Objects.equal(actionKey, that.actionKey)
                && Objects.equal(historyData, that.historyData);

    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects get equal hashes.
        return Objects.hashCode(action, date, items, actionKey, historyData);
    }


}
