/*
 * Walks the pharmacy step of registration when no pharmacy record matches the new account.
 * Location permission is refused and the list shows pharmacies. A typed place is geocoded by
 * PlacesGeocoder in place of the device's geocoder. Picking a pharmacy near that place enables
 * Next and makes it the preferred pharmacy.
 */
package co.renrorio.mckesson.presentation.screen.core.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import co.renrorio.mckesson.presentation.screen.core.register.complete.RegisterCompleteActivity;
import co.renrorio.mckesson.presentation.view.customview.SearchView;

import com.guardianpharmacy.android.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** No pharmacy record matches the new account, so the person picks a preferred pharmacy. */
public class PharmacyChoiceTest extends RegistrationHost {

    @Test
    @Config(shadows = PlacesGeocoder.class)
    public void picksThePreferredPharmacyFoundByAddress() {
        Activity register = registerUpToStep4("Ann", "Lee", "ann@example.com");
        answerPermission(register, false);
        waitUntil(() -> texts(register).contains("Guardian Pharmacy Glebe"));
        assertTrue(texts(register).contains("Map"));
        // Next stays disabled until a pharmacy is picked.
        assertEquals(false, register.findViewById(R.id.header_button_right).isEnabled());

        // The text field is taken as the SearchView's first child, and the cast to EditText relies
        // on that layout.
        EditText search = (EditText) ((SearchView) findSearch(register)).getChildAt(0); // the list's search field
        search.setText("richmond");
        waitUntil(() -> texts(register).contains("355 Richmond Road, Ottawa"));
        tap(register.getWindow().getDecorView(), "355 Richmond Road, Ottawa");
        waitUntil(() -> texts(register).contains("Guardian Pharmacy Westboro"));
        tap(register.getWindow().getDecorView(), "Guardian Pharmacy Westboro");
        waitUntil(() -> register.findViewById(R.id.header_button_right).isEnabled());
        pressNext(register);

        assertEquals(RegisterCompleteActivity.class, next().getClass());
        // The picked Westboro pharmacy is stored under the key G1002.
        assertEquals("G1002", component().accountProvider().provide().getPreferredPatientPharmacy().getPharmacy().getPharmacyKey());
    }

    private static View findSearch(Activity register) {
        // The search field is found inside the result list by its type, not by an id.
        View search = find(register.findViewById(R.id.search_pharmacy_result_list), view -> view instanceof SearchView);
        assertNotNull("no search field", search);
        return search;
    }
}
