package co.renrorio.mckesson.presentation.ui;

import android.content.Context;

import androidx.core.os.ConfigurationCompat;

import co.renrorio.mckesson.data.model.schedule.DayOfWeek;

import org.threeten.bp.format.TextStyle;

import java.util.Locale;

public final class DayFormatter {

    private DayFormatter() {
    }

    /**
     * Full name of the day in the context's locale, capitalized, e.g. "Monday" or "Lundi". A null
     * day throws NullPointerException; a null context falls back to the default locale.
     */
    public static String toString(DayOfWeek day, Context context) {
        final Locale locale = locale(context);
        final String name = org.threeten.bp.DayOfWeek.of(day.getDayOfWeek())
                .getDisplayName(TextStyle.FULL, locale);
        return name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }

    private static Locale locale(Context context) {
        if (context == null) {
            return Locale.getDefault();
        }
        final Locale locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        return locale != null ? locale : Locale.getDefault();
    }
}
