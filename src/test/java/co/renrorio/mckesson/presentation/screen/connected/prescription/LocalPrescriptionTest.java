/*
 * Adds, edits and deletes a prescription the patient keeps at a pharmacy that is not linked. Each
 * change is saved through the right header button or the remove button, the test waits for that
 * screen to finish, returns to main, then waits until the tab's list shows the change. The list
 * ends empty, showing the no-prescriptions label.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.guardianpharmacy.android.R;

import org.junit.Test;

/** At a pharmacy that is not linked, the patient keeps the list: add, edit and delete a prescription. */
public class LocalPrescriptionTest extends PrescriptionHost {

    @Test
    public void ownPrescriptionIsAddedEditedAndDeleted() {
        Activity tab = prescriptionsTab();
        // Pressing this entry moves the tab to the Westboro pharmacy, where the list is kept by
        // the patient.
        press(tab, "Leo");
        waitUntil(() -> texts(tab).contains("Guardian Pharmacy Westboro"));

        tab.findViewById(R.id.prescriptions_new_button).performClick();
        Activity add = next();
        ((Input) add.findViewById(R.id.local_prescription_name)).setValue("Ventolin inhaler");
        ((TextView) add.findViewById(R.id.local_prescription_comment)).setText("Two puffs as needed");
        add.findViewById(R.id.header_button_right).performClick();
        // The add screen finishes only after saving, so the test waits for that before going back
        // to the list.
        waitUntil(add::isFinishing);
        backToMain();
        waitUntil(() -> texts(tab).contains("Ventolin inhaler") && texts(tab).contains("Two puffs as needed"));

        press(tab, "Ventolin inhaler");
        Activity edit = next();
        assertEquals("Two puffs as needed", ((TextView) edit.findViewById(R.id.local_prescription_comment)).getText().toString());
        ((Input) edit.findViewById(R.id.local_prescription_name)).setValue("Ventolin HFA inhaler");
        edit.findViewById(R.id.header_button_right).performClick();
        waitUntil(edit::isFinishing);
        backToMain();
        waitUntil(() -> texts(tab).contains("Ventolin HFA inhaler"));

        press(tab, "Ventolin HFA inhaler");
        Activity delete = next();
        delete.findViewById(R.id.local_prescription_remove).performClick();
        waitUntil(delete::isFinishing);
        backToMain();
        // Once the only prescription is deleted, the tab shows the no-prescriptions label.
        waitUntil(() -> texts(tab).contains(tab.getString(R.string.label_no_prescriptions_yet)));
    }
}
