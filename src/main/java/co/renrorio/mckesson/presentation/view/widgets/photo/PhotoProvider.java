/*
 * Creates an empty .jpg file in the "prescriptions" album chosen by AlbumStorageDirectoryFactory.
 * It returns a content Uri for that file built by FileProvider under a fixed authority, which must
 * match a provider the app declares.
 */
package co.renrorio.mckesson.presentation.view.widgets.photo;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class PhotoProvider {

    private static final String AUTHORITY = "com.guardianpharmacy.android.provider";

    public static Uri getOutputMediaFileUri(final Context context) throws IOException {
        return FileProvider.getUriForFile(context, AUTHORITY, getOutputMediaFile("prescriptions", context));
    }

    private static File getOutputMediaFile(final String albumName, final Context context) throws IOException {
        File storageDir = AlbumStorageDirectoryFactory.getAlbumStorageDirectory(albumName, context);
        // createTempFile adds random digits between prefix and suffix, so calls within the same
        // second still get distinct files.
        return File.createTempFile(getImageFileName(), ".jpg" /* suffix */, storageDir /* directory */);
    }

    private static String getImageFileName() {
        // Fields are not zero-padded, so 9:05:07 gives "IMG_9_5_7".
        final DateTimeFormatter dtf = DateTimeFormatter.ofPattern("H_m_s");
        return "IMG_" + LocalTime.now().format(dtf);
    }
}
