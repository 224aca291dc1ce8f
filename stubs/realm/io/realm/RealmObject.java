// Stand-in for Realm Java (io.realm), written from the app's calls.
package io.realm;

/**
 * Base of the models. An instance is either unmanaged (a plain object) or managed: a row that
 * Realm.copyToRealm* put in a store, returned by queries.
 */
public abstract class RealmObject implements RealmModel {

    /** The store holding this row; null while unmanaged. Transient, so Gson skips it. */
    transient RealmStore realmStore;

    transient boolean realmDeleted;

    /** Removes this managed row (and the links to it); must run inside a write transaction. */
    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        realmStore.delete(this);
    }

    /** False only for a managed row that has been deleted; unmanaged objects are always valid. */
    public final boolean isValid() {
        return !realmDeleted;
    }
}
