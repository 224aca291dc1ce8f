/*
 * Maps between two day numberings: an id that runs from Sunday = 1 to Saturday = 7, and a
 * dayOfWeek value that runs from Monday = 1 to Sunday = 7, which matches the threeten getValue
 * numbering. The static block indexes every constant under both numbers. A lookup with an unknown
 * number returns null.
 */
package co.renrorio.mckesson.data.model.schedule;

import android.util.SparseArray;

public enum DayOfWeek {

    SUNDAY(1, 7),
    MONDAY(2, 1),
    TUESDAY(3, 2),
    WEDNESDAY(4, 3),
    THURSDAY(5, 4),
    FRIDAY(6, 5),
    SATURDAY(7, 6);

    private static SparseArray<DayOfWeek> sDays = new SparseArray<>();
    private static SparseArray<DayOfWeek> sDaysOfWeek = new SparseArray<>();

    private int id;
    private int dayOfWeek;

    static {
        for (DayOfWeek day : DayOfWeek.values()) {
            sDays.append(day.getId(), day);
            sDaysOfWeek.append(day.getDayOfWeek(), day);
        }
    }

    public static DayOfWeek fromId(int id) {
        return sDays.get(id);
    }

    public static DayOfWeek fromDayOfWeek(int dayOfWeek) {
        return sDaysOfWeek.get(dayOfWeek);
    }

    public static DayOfWeek fromId(String id) {
        // A non-numeric string throws NumberFormatException from parseInt.
        return fromId(Integer.parseInt(id));
    }

    DayOfWeek(int id, int dayOfWeek) {
        this.id = id;
        this.dayOfWeek = dayOfWeek;
    }

    public int getId() {
        return id;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }
}
