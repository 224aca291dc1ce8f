/*
 * Exercises the main screen's prescriptions tab after signing in with a family. Each person has a
 * tab with their own pharmacy, and the member without prescriptions gets an empty-list label and a
 * new-prescription button. Refill mode with two rows pressed leads to the delivery options. A
 * row's settings sheet lists refill preferences, edit and leaflet. Its leaflet entry opens the
 * drug search prefilled with the prescription's stored name, and its edit entry opens the
 * prescription's details.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugSearchActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionsDeliveryOptionActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionActivity;

import com.guardianpharmacy.android.R;

import org.junit.Test;

import java.util.Arrays;

/** The prescriptions tab, one tab per family member, refill selection and the settings sheet. */
public class PrescriptionsTabTest extends PrescriptionHost {

    @Test
    public void eachFamilyMemberHasATabAndSeveralPrescriptionsGoOnToRefill() {
        Activity main = prescriptionsTab();
        assertTrue(texts(main).containsAll(Arrays.asList("Jane", "Leo", "Guardian Pharmacy Glebe", "Metformin 500 mg")));

        // Switching person reloads the list for that person's pharmacy; the wait ends once that
        // pharmacy's name appears.
        press(main, "Leo");
        waitUntil(() -> texts(main).contains("Guardian Pharmacy Westboro"));
        assertTrue(texts(main).contains(main.getString(R.string.label_no_prescriptions_yet)));
        assertTrue(main.findViewById(R.id.prescriptions_new_button).isShown());

        press(main, "Jane");
        waitUntil(() -> texts(main).contains("Atorvastatin 20 mg"));
        main.findViewById(R.id.prescriptions_refill_button).performClick();
        // In refill mode, pressing a row selects it instead of opening it.
        press(main, "Atorvastatin 20 mg");
        press(main, "Metformin 500 mg");
        main.findViewById(R.id.prescriptions_selection_next_button).performClick();

        Activity options = next();
        assertEquals(PrescriptionsDeliveryOptionActivity.class, options.getClass());
        waitUntil(() -> texts(options).contains("Guardian Pharmacy Glebe"));
    }

    @Test
    public void theSettingsSheetOpensTheLeafletAndTheDetails() {
        Activity main = prescriptionsTab();
        Dialog sheet = settingsSheet(main, "Atorvastatin 20 mg");
        assertTrue(dialogTexts().containsAll(Arrays.asList("Atorvastatin 20 mg", main.getString(R.string.label_refill_preferences),
                main.getString(R.string.label_edit), main.getString(R.string.label_leaflet))));

        press(sheet.getWindow().getDecorView(), main.getString(R.string.label_leaflet));
        Activity leaflet = next();
        assertEquals(DrugSearchActivity.class, leaflet.getClass());

        // The search term is the stored drug name in capitals, not the display name shown in the
        // row.
        assertEquals("ATORVASTATIN 20MG TAB", leaflet.getIntent().getStringExtra("initialSearchTerm"));

        // The same sheet is used again after the leaflet opened, so both of its entries are
        // checked from one opening.
        press(sheet.getWindow().getDecorView(), main.getString(R.string.label_edit));
        Activity details = next();
        assertEquals(PrescriptionActivity.class, details.getClass());
    }
}
