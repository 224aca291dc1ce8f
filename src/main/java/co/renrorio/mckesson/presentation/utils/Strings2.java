/*
 * Small string helpers: blank checks, picking an initial from two strings, capitalizing, and HTML
 * parsing that chooses the Html.fromHtml overload suited to the API level.
 */
package co.renrorio.mckesson.presentation.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.google.common.base.Strings;

public final class Strings2 {
    /**
     * Null, empty and whitespace-only text all count as empty.
     */
    public static boolean isEmpty(String text) {
        return Strings.nullToEmpty(text).trim().isEmpty();
    }

    /**
     * Uses the first char of the trimmed first string, otherwise that of the trimmed second,
     * otherwise '\0'; a null argument that reaches trim() throws NullPointerException.
     */
    public static char getFirstLetter(String first, String second) {
        char letter = '\0';

        String firstLetter = first.trim();
        if (!Strings.isNullOrEmpty(firstLetter)) {
            letter = firstLetter.charAt(0);
        } else {
            String secondLetter = second.trim();

            if (!Strings.isNullOrEmpty(secondLetter)) {
                letter = secondLetter.charAt(0);
            }
        }

        return letter;
    }

    /**
     * For example, "hELLO" becomes "Hello"; an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public static String capitalizeFirstLetter(String string) {
        return string.substring(0, 1).toUpperCase() + string.substring(1).toLowerCase();
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String string) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(string);
        }
    }
}
