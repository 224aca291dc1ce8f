/*
 * Adds a family member through the member form with a birth date, badge colour index 5 and a
 * pharmacy. The pharmacy is chosen from the list after the location permission is refused. The
 * test then reopens the member to check what was stored, changes the nickname from Mimi to Emi,
 * and finally deletes the member. openMember reopens the overview from main, taps the row with the
 * given name and waits for that name on the member screen, so each step reads back what the
 * previous save wrote.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import co.renrorio.mckesson.data.model.account.BadgeColor;
import co.renrorio.mckesson.presentation.screen.connected.account.AccountHost;
import co.renrorio.mckesson.presentation.ui.DateFormatters;
import co.renrorio.mckesson.presentation.view.widgets.element.Badge;

import com.guardianpharmacy.android.R;

import org.junit.Test;
import org.threeten.bp.LocalDate;

import java.util.List;

/**
 * Account → add a family member with a birth date, colour and pharmacy, then edit and remove
 * them (EditFamilyMemberFragment/Presenter, ColorPickerActivity, ChangePharmacyActivity).
 */
public class EditFamilyMemberTest extends AccountHost {

    private static final String GLEBE = "Guardian Pharmacy Glebe";

    @Test
    public void aFamilyMemberIsAddedEditedAndRemoved() {
        Activity account = openAccount();
        click(account, R.id.account_add_family_member);
        Activity member = next();
        type(member, R.id.firstName, "Emilie");
        type(member, R.id.lastName, "Tester");
        type(member, R.id.nickname, "Mimi");
        click(member, R.id.birthday);
        pickDate(LocalDate.of(2012, 3, 4));
        pickColor(member, R.id.edit_family_member_color_picker, 5);
        click(member, R.id.findPharmacyButton);
        Activity pharmacies = next();
        // The permission is refused, yet the Glebe row must still be listed and selectable.
        answerPermission(pharmacies, false);
        clickRow(pharmacies, GLEBE);
        click(pharmacies, R.id.header_button_right);
        // The chosen pharmacy comes back to the member form as an activity result and must show
        // there before saving.
        returnResult(member, pharmacies);
        assertTrue(texts(member).contains(GLEBE));
        click(member, R.id.header_button_right);
        waitUntil(member::isFinishing);

        Activity edit = openMember("Mimi");
        assertTrue(texts(edit).toString(), texts(edit).containsAll(List.of("Emilie", "Tester",
                DateFormatters.INSTANCE.birthDate(LocalDate.of(2012, 3, 4)), GLEBE)));
        // Index 5 matches the colour picked at creation.
        assertEquals(BadgeColor.COLORS[5], ((Badge) edit.findViewById(R.id.badge)).getHexCode());
        type(edit, R.id.nickname, "Emi");
        click(edit, R.id.header_button_right);
        waitUntil(edit::isFinishing);

        Activity removing = openMember("Emi");
        click(removing, R.id.deleteButton);
        pressDialogButton(removing.getString(R.string.dialog_ok));
        waitUntil(removing::isFinishing);
        Activity after = openAccount(main);
        // Waits until Emi is no longer among the reopened overview's texts.
        waitUntil(() -> !texts(after).contains("Emi"));
    }

    /** Account (opened again) → the member's row. */
    private Activity openMember(String name) {
        Activity account = openAccount(main);
        clickRow(account, name);
        Activity member = next();
        waitUntil(() -> texts(member).contains(name));
        return member;
    }
}
