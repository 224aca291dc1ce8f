/*
 * Maps enum constants to lower-case names and back by upper-casing with the US locale, passing
 * null through both ways; an unknown name still throws from Enum.valueOf.
 */
package co.renrorio.mckesson.data.helper;

import java.util.Locale;

public final class Enums {

    public static <T extends Enum<T>> String name(Enum<T> value) {
        return value == null ? null : value.name().toLowerCase(Locale.US);
    }

    public static <T extends Enum<T>> T valueOf(Class<T> type, String value) {
        return value == null ? null : Enum.valueOf(type, value.toUpperCase(Locale.US));
    }
}
