/*
 * Turns a Province enum value into its display name by looking up a string resource through the
 * given Context, so the text follows the app's localization.
 */
package co.renrorio.mckesson.presentation.ui;

import android.content.Context;

import co.renrorio.mckesson.data.model.account.Province;

import com.guardianpharmacy.android.R;

public final class ProvinceFormatter {
    /**
     * Each of the thirteen listed constants maps to its own string resource; a null province makes
     * the enum switch throw NullPointerException before any case is checked.
     */
    public static String toString(Province province, Context context) {
        switch (province) {
            case ALBERTA:
                return context.getString(R.string.alberta);

            case BRITISH_COLUMBIA:
                return context.getString(R.string.british_columbia);

            case MANITOBA:
                return context.getString(R.string.manitoba);

            case NEW_BRUNSWICK:
                return context.getString(R.string.new_brunswick);

            case NEWFOUNDLAND_AND_LABRADOR:
                return context.getString(R.string.newfoundland_and_labrador);

            case NOVA_SCOTIA:
                return context.getString(R.string.nova_scotia);

            case ONTARIO:
                return context.getString(R.string.ontario);

            case PRINCE_EDWARD_ISLAND:
                return context.getString(R.string.prince_edward_island);

            case QUEBEC:
                return context.getString(R.string.quebec);

            case SASKATCHEWAN:
                return context.getString(R.string.saskatchewan);

            case NORTHWEST_TERRITORIES:
                return context.getString(R.string.northwest_territories);

            case NUNAVUT:
                return context.getString(R.string.nunavut);

            case YUKON:
                return context.getString(R.string.yukon);

            // Reached only by a Province constant not listed above, which fails with
            // IllegalStateException naming that constant instead of returning a blank name.
            default:
                throw new IllegalStateException(String.format("%s can not be parsed", province));
        }
    }
}
