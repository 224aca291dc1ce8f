/*
 * Supplies an Android InputFilter that forces typed or pasted text to lowercase while keeping any
 * spans on it.
 */
package co.renrorio.mckesson.presentation.ui;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

public class InputFilters {
    public static InputFilter lowercase() {
        return (source, start, end, dest, dstart, dend) -> {
            // Work starts only at the first uppercase char, and then the whole source range is
            // lowercased; for example, inserting "aB" returns "ab".
            for (int i = start; i < end; i++) {
                if (Character.isUpperCase(source.charAt(i))) {
                    char[] v = new char[end - start];

                    TextUtils.getChars(source, start, end, v, 0);

                    String s = new String(v).toLowerCase();

                    if (source instanceof Spanned) {
                        SpannableString sp = new SpannableString(s);

                        TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);

                        return sp;
                    }
                    return s;
                }
            }

            // Returning null tells the framework to accept the input unchanged, so all-lowercase
            // input is left as it is.
            return null;
        };
    }
}
