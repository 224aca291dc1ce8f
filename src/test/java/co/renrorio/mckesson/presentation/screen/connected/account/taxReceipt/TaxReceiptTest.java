/*
 * Checks the tax receipt path end to end. A linked user opens the account and then the tax receipt
 * screen, grants the permission it asks for, picks January 1 to December 31 of the current year
 * and presses download. The test captures the next started intent and checks that it views a PDF
 * through the app's content provider with read permission granted. It then maps the URI path back
 * onto external storage and reads the file to check the PDF header, the patient line and the
 * period line.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;

import co.renrorio.mckesson.presentation.screen.connected.account.AccountHost;

import com.guardianpharmacy.android.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Year;

/**
 * Account → Tax receipt for this year: the PDF is downloaded (GetTaxReceiptUseCase) and handed
 * to a PDF viewer through the FileProvider.
 */
public class TaxReceiptTest extends AccountHost {

    @Test
    public void theReceiptForAYearIsDownloadedAndOpened() throws Exception {
        Activity account = openAccount(signInLinked());
        click(account, R.id.tax_receipt_button);
        Activity tax = next();
        // The patient's name showing means the screen has loaded its data before the permission
        // prompt is answered.
        waitUntil(() -> texts(tax).contains("Jane"));
        answerPermission(tax, true);
        int year = Year.now().getValue();
        // Months are zero-based in DatePickerDialog.updateDate, so 0 and 11 are January and
        // December. This matches the expected period year-01-01 to year-12-31 below.
        pick(tax, R.id.taxReceiptStartDate, year, 0, 1);
        pick(tax, R.id.taxReceiptEndDate, year, 11, 31);
        click(tax, R.id.downloadButton);

        // A one-element array lets the waitUntil lambda store the intent it finds, since a lambda
        // can only capture effectively final locals.
        Intent[] viewer = new Intent[1];
        // getNextStartedActivity consumes the intent it returns, so the first non-null result is
        // kept in the array instead of being read again.
        waitUntil(() -> (viewer[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, viewer[0].getAction());
        assertEquals("application/pdf", viewer[0].getType());
        assertEquals("com.guardianpharmacy.android.provider", viewer[0].getData().getAuthority());
        assertTrue((viewer[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // what the viewer reads: the provider's "external" root is the external storage
        String path = viewer[0].getData().getPath();
        assertTrue(path, path.startsWith("/external/"));
        // ISO-8859-1 maps each byte to exactly one char, so the binary PDF becomes a string
        // without decoding errors and its text markers can be searched.
        String pdf = new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(),
                path.substring("/external/".length())).toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF"));
        assertTrue(pdf.contains("Patient: Jane Tremblay"));
        assertTrue(pdf.contains("Period: " + year + "-01-01 to " + year + "-12-31"));
    }

    /** Taps the date field and sets the date in the picker it opens. */
    private static void pick(Activity tax, int field, int year, int month, int day) {
        click(tax, field);
        // The latest dialog Robolectric recorded is the picker that the tap on the field just
        // opened.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
