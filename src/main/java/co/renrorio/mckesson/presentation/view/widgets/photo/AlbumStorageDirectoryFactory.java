/*
 * Picks a directory for saving pictures. When external storage is mounted, it uses a folder named
 * after the album under the shared public Pictures directory. If that folder cannot be made and
 * does not already exist, it falls back to the first app-specific external files directory, or
 * throws CreateAlbumFailException when there is none.
 */
package co.renrorio.mckesson.presentation.view.widgets.photo;

import android.content.Context;
import android.os.Environment;

import co.renrorio.mckesson.presentation.exception.CreateAlbumFailException;

import java.io.File;

class AlbumStorageDirectoryFactory {

    static File getAlbumStorageDirectory(final String albumName, final Context context) {
        if (isExternalStorageWritable()) {
            File storageDir = new File(
                    Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES
                    ),
                    albumName);

            // Reaching the fallback means the public folder is missing and could not be created.
            if (!createAlbumDirectory(storageDir)) {
                // Fall back to the app-specific external files directory
                final File[] dirs = context.getExternalFilesDirs(null);
                if (dirs.length > 0) {
                    return dirs[0];
                } else {
                    throw new CreateAlbumFailException("Failed to create album directory.");
                }
            }
            return storageDir;
        } else {
            throw new RuntimeException("External Storage is not writable.");
        }
    }

    private static boolean createAlbumDirectory(final File storageDir) {
        // mkdir returns false for a path that is already there, so the exists check lets a folder
        // left by an earlier run count as success.
        if (storageDir.mkdir()) {
            return true;
        } else if (storageDir.exists()) {
            return true;
        }
        return false;
    }

    private static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED passes, so a read-only mount or missing card is treated as not
        // writable.
        return Environment.MEDIA_MOUNTED.equals(state);
    }
}
