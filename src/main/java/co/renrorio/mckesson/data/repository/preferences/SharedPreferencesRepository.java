/*
 * Wraps the Android shared preferences file named DIEM_PREF, opened in private mode, with typed
 * read and write helpers that subclasses build on. Every write opens a fresh editor and calls
 * commit, so it finishes before returning and reports success as a boolean. Instants are kept as
 * their ISO-8601 text and byte arrays as Base64 text, both stored as strings.
 */
package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

import org.threeten.bp.Instant;

public class SharedPreferencesRepository {

    private final Context context;

    @Inject
    public SharedPreferencesRepository(Context context) {
        this.context = context;
    }

    private SharedPreferences getPreferences() {
        // Looked up on each call instead of cached. Every subclass shares this one file, so their
        // keys must not collide.
        return context.getSharedPreferences("DIEM_PREF", Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    protected boolean writeBoolean(@Nonnull String key, boolean value) {
        return getEditor()
                .putBoolean(key, value)
                .commit(); // Commit synchronously
    }

    protected boolean readBoolean(@Nonnull String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    protected boolean writeInteger(@Nonnull final String key, final int value) {
        return getEditor()
                .putInt(key, value)
                .commit(); // Commit synchronously
    }

    protected int readInteger(@Nonnull final String key, final int defaultValue) {
        return getPreferences().getInt(key, defaultValue);
    }

    protected boolean writeString(@Nonnull String key, @Nullable String value) {
        return getEditor()
                .putString(key, value)
                .commit(); // Commit synchronously
    }

    protected String readString(@Nonnull String key, @Nullable String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    protected boolean writeLong(@Nonnull String key, long value) {
        return getEditor()
                .putLong(key, value)
                .commit(); // Commit synchronously
    }

    protected long readLong(@Nonnull String key, long defaultValue) {
        return getPreferences().getLong(key, defaultValue);
    }

    protected boolean writeInstant(@Nonnull String key, @Nonnull Instant instant) {
        return getEditor()
                .putString(key, instant.toString())
                .commit(); // Commit synchronously
    }

    protected Instant readInstant(@Nonnull String key, @Nullable Instant defaultValue) {
        // Reads the raw string with a null default, so a missing key falls through to the fallback
        // in tryParseInstant.
        return tryParseInstant(getPreferences().getString(key, null), defaultValue);
    }

    protected Instant tryParseInstant(@Nullable String instant, @Nullable Instant defaultValue) {
        try {
            // Any parse failure, including a null or malformed string, yields defaultValue.
            return Instant.parse(instant);
        }
        catch (Exception e) {
            // swallow
            return defaultValue;
        }
    }

    protected boolean writeBytes(String key, byte[] bytes) {
        // Base64.DEFAULT inserts line breaks into long output; decoding with the same flag reads
        // them back.
        return writeString(key, Base64.encodeToString(bytes, Base64.DEFAULT));
    }

    protected byte[] readBytes(String key) {
        // Expects a value written by writeBytes under the same key.
        return Base64.decode(readString(key, null), Base64.DEFAULT);
    }

    protected boolean removePreference(String key) {
        return getEditor().remove(key).commit();
    }

    public Iterable<String> getKeys(Predicate<String> filter) {
        // Filters the names of every entry in the shared file, whichever subclass wrote them. The
        // filter is applied lazily, when the result is iterated.
        return FluentIterable.from(getPreferences().getAll().keySet())
                .filter(filter);
    }
}
