package co.renrorio.mckesson.data.helper;

import java.io.Closeable;
import java.io.IOException;

import timber.log.Timber;

public final class Closeables {

    private Closeables() {
    }

    /**
     * Closes the closeable (a Realm, a stream), ignoring null and logging a failure to close.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException | RuntimeException e) {
            Timber.w(e, "Unable to close %s", closeable);
        }
    }
}
