/*
 * Detaches a Realm object into a plain in-memory copy with copyFromRealm, passing null through
 * unchanged.
 */
package co.renrorio.mckesson.data.helper;

import io.realm.Realm;
import io.realm.RealmObject;

public final class Realms {

    public static <T extends RealmObject> T toUnmanaged(Realm realm, T entity) {
        return entity == null ? null : realm.copyFromRealm(entity);
    }
}
