/*
 * Follows Jane's fill through the history list, its detail screen and the full-screen prescription
 * image, and checks that the detail screen survives rotation. openHistory signs in the linked
 * account, opens History from the account overview and waits for the fill row, whose label comes
 * from a string resource. Images arrive later than the text, so waitWhileTimePasses is used
 * wherever a drawable must appear.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import co.renrorio.mckesson.presentation.screen.connected.account.AccountHost;
import co.renrorio.mckesson.presentation.screen.connected.prescription.image.PrescriptionFullImageActivity;

import com.guardianpharmacy.android.R;

import org.junit.Test;

import java.util.List;

/**
 * Account → History: the fill Jane asked for at her pharmacy, its details and the prescription
 * image full screen (HistoryFragment/Presenter, HistoryDetailsFragment/Presenter, Picasso).
 */
public class HistoryTest extends AccountHost {

    @Test
    public void theHistoryShowsTheFillItsDetailsAndItsImage() {
        Activity history = openHistory();
        String fill = history.getString(R.string.history_fill_text);
        assertTrue(texts(history).toString(), texts(history).containsAll(List.of("Jane", "Guardian Pharmacy Glebe")));

        clickRow(history, fill);
        Activity details = next();
        waitUntil(() -> texts(details).contains(details.getString(R.string.history_fill)));
        assertTrue(texts(details).toString(), texts(details).containsAll(List.of("Jane Tremblay", "Call me")));
        ImageView image = details.findViewById(R.id.prescriptionImage);
        // The image is filled in after the screen shows, so the test keeps waiting while time
        // passes until it has a drawable.
        waitWhileTimePasses(() -> image.getDrawable() != null);

        click(details, R.id.prescriptionImage);
        Activity full = next();
        assertEquals(PrescriptionFullImageActivity.class, full.getClass());
        ImageView fullImage = full.findViewById(R.id.prescription_full_image);
        waitWhileTimePasses(() -> fullImage.getDrawable() != null);
    }

    @Test
    public void theDetailsStayWhenTheDeviceTurns() {
        Activity history = openHistory();
        clickRow(history, history.getString(R.string.history_fill_text));
        // The detail screen reached here is replaced by rotate(), which returns the recreated one.
        next();
        Activity turned = rotate();
        waitUntil(() -> texts(turned).contains("Jane Tremblay"));
    }

    /** Account → History, once Jane's fill is listed. */
    private Activity openHistory() {
        click(openAccount(signInLinked()), R.id.account_history);
        Activity history = next();
        waitUntil(() -> texts(history).contains(history.getString(R.string.history_fill_text)));
        return history;
    }
}
