/*
 * Keeps session bookkeeping in shared preferences through the base-class helpers: a last-operation
 * timestamp, a pending-login flag and a stored dynamic link string.
 */
package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;

import javax.inject.Inject;

public class LocalSessionRepository extends SharedPreferencesRepository {

    private static final String LAST_SESSION_OPERATION_TIME = "LAST_SESSION_OPERATION_TIME";
    private static final String PENDING_NEW_LOGIN = "PENDING_NEW_LOGIN";
    private static final String FIREBASE_DYNAMIC_LINK = "FIREBASE_DYNAMIC_LINK";

    @Inject
    public LocalSessionRepository(Context context) {
        super(context);
    }

    public void saveLastOperationTime(long time) {
        writeLong(LAST_SESSION_OPERATION_TIME, time);
    }

    public long getLastOperationTime() {
        // When no time is stored, the current clock is returned, so a first read looks as if an
        // operation just happened.
        return readLong(LAST_SESSION_OPERATION_TIME, System.currentTimeMillis());
    }

    public void setPendingLogin(boolean isPending) {
        writeBoolean(PENDING_NEW_LOGIN, isPending);
    }

    public boolean isLoginPending() {
        return readBoolean(PENDING_NEW_LOGIN, false);
    }

    public void saveFirebaseDynamicLink(String link) {
        writeString(FIREBASE_DYNAMIC_LINK, link);
    }

    public String getFirebaseDynamicLink() {
        // Returns null until a link is saved, and again after removeFirebaseDynamicLink.
        return readString(FIREBASE_DYNAMIC_LINK, null);
    }

    public void removeFirebaseDynamicLink() {
        removePreference(FIREBASE_DYNAMIC_LINK);
    }
}
