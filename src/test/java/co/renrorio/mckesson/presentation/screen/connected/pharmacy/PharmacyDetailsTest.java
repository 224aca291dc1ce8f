/*
 * Checks what the pharmacy tab shows for the preferred pharmacy G1001: contact lines, services,
 * staff, opening and dispensing hours with a holiday, and the map pin. The expected hour titles
 * depend on today's weekday and the current clock, so status rebuilds the app's open or closed
 * wording from the same string resources and hour formatter. The day rows are counted from today,
 * so the holiday row is found by its offset rather than by a fixed weekday.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import co.renrorio.mckesson.presentation.screen.connected.pharmacy.details.PharmacyDetailsFragment;
import co.renrorio.mckesson.presentation.ui.DateFormatters;
import co.renrorio.mckesson.presentation.view.customview.CollapsibleView;

import com.google.android.gms.maps.SupportMapFragment;
import com.guardianpharmacy.android.R;

import org.junit.Test;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.TextStyle;

import java.util.List;
import java.util.Locale;

/** The pharmacy tab shows the preferred pharmacy (G1001 in the stand-in's seed). */
public class PharmacyDetailsTest extends PharmacyHost {

    @Test
    public void myPharmacyShowsDetailsHoursHolidayStaffAndServices() {
        FragmentActivity main = (FragmentActivity) startWithPharmacy("G1001");
        PharmacyDetailsFragment details = myPharmacy(main);
        // Each section is clicked open before texts are collected, so their rows are part of the
        // list checked below.
        for (int id : new int[] {R.id.pharmacyOpeningHoursCollapsibleView, R.id.pharmacyServiceSection, R.id.pharmacyStaffSection}) {
            details.requireView().findViewById(id).performClick();
        }
        List<String> texts = texts(details.requireView());

        assertTrue(texts.toString(), texts.containsAll(List.of("Guardian Pharmacy Glebe", "Phone: (613) 555-0110",
                "Email: glebe@pharmacy.example", "Website: pharmacy.example/glebe",
                "Clinical services", "Flu shots", "Marie Lefebvre", "Pharmacist-owner")));
        CollapsibleView hours = details.requireView().findViewById(R.id.pharmacyOpeningHoursCollapsibleView);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; the expected opening hours are 10
        // to 17 on Sunday, 9 to 18 on Saturday and 9 to 21 on other days, so a Tuesday (3) passes
        // 9 and 21 to status.
        int day = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK);
        assertEquals("Opening hours " + status(main, day == 1 ? 10 : 9, day == 1 ? 17 : day == 7 ? 18 : 21), hours.getTitle());
        CollapsibleView dispensing = details.requireView().findViewById(R.id.pharmacyDispenseHoursCollapsibleView);
        // Dispensing hours close one hour before opening hours: 16 on Sunday, 17 on Saturday, 20
        // on other days.
        assertEquals("Dispensing hours " + status(main, day == 1 ? 10 : 9, day == 1 ? 16 : day == 7 ? 17 : 20), dispensing.getTitle());
        // a row a day from today; the seeded holiday, five days ahead, replaces that weekday's hours
        ViewGroup rows = details.requireView().findViewById(R.id.pharmacyOpeningHourList);
        // One row per day starting today, so index 5 is five days ahead, the day the holiday falls
        // on.
        assertEquals(7, rows.getChildCount());
        // The full US-English day name, e.g. "Friday", matches the label of the holiday row.
        String holiday = LocalDate.now().plusDays(5).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US);
        assertEquals(List.of(holiday, "10:00 AM - 4:00 PM", "Holiday"), texts(rows.getChildAt(5)));
        ViewGroup dispensingRows = details.requireView().findViewById(R.id.pharmacyDispenseHourList);
        dispensing.performClick();
        assertEquals(List.of(holiday, "10:00 AM - 3:00 PM", "Holiday"), texts(dispensingRows.getChildAt(5)));
        // the map stand-in has the pharmacy's pin
        SupportMapFragment map = (SupportMapFragment) details.getChildFragmentManager().getFragments().get(0);
        // Latitudes are doubles, so they are compared within 1e-4.
        assertEquals(45.403, map.getMap().getMarkers().get(0).getPosition().latitude, 1e-4);
    }

    /** The status the app shows for hours open–close today (the seed's), at the time now. */
    private static String status(Activity activity, int openHour, int closeHour) {
        LocalTime open = LocalTime.of(openHour, 0);
        LocalTime close = LocalTime.of(closeHour, 0);
        LocalTime now = LocalTime.now();
        // Before opening the title says closed with the opening hour; from opening until closing
        // it says open with the closing hour; after that closed with the closing hour. With hours
        // 9 to 21, 08:00 gives the first text with 9:00 and 22:00 the last with 21:00; isBefore is
        // strict, so exactly 09:00 already counts as open.
        return now.isBefore(open) ? activity.getString(R.string.pharmacy_closed_now_opens) + " " + DateFormatters.INSTANCE.hour(open)
                : now.isBefore(close) ? activity.getString(R.string.pharmacy_open_now) + " " + DateFormatters.INSTANCE.hour(close)
                : activity.getString(R.string.pharmacy_closed_now) + " " + DateFormatters.INSTANCE.hour(close);
    }
}
