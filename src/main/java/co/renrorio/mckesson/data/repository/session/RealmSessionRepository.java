/*
 * Treats the default Realm as holding one active Session: register deletes every stored Session
 * and copies the new one in, getActive reads the first one back through Realms.toUnmanaged, and
 * unregister deletes them all. Each call opens and closes its own Realm, and synchronized on this
 * instance keeps register's delete-then-insert from interleaving with the other calls.
 */
package co.renrorio.mckesson.data.repository.session;

import co.renrorio.mckesson.data.helper.Closeables;
import co.renrorio.mckesson.data.helper.Realms;
import co.renrorio.mckesson.data.model.session.Session;
import co.renrorio.mckesson.data.repository.SessionRepository;

import com.google.common.base.Preconditions;

import io.realm.Realm;

public class RealmSessionRepository implements SessionRepository {
    @Override public synchronized Session getActive() {
        Realm realm = Realm.getDefaultInstance();

        try {
            Session session = realm.where(Session.class).findFirst();
            return Realms.toUnmanaged(realm, session);
        } finally {
            Closeables.closeQuietly(realm);
        }
    }

    @Override public synchronized Session register(Session session) {
        Preconditions.checkNotNull(session, "Session must be set.");
        unregister();

        Realm realm = Realm.getDefaultInstance();

        try {
            realm.executeTransaction(r -> r.copyToRealm(session));
        } finally {
            Closeables.closeQuietly(realm);
        }

        // Returns the caller's object, not the copy Realm manages, so later changes made to it are
        // not written to the store.
        return session;
    }

    @Override public synchronized void unregister() {
        Realm realm = Realm.getDefaultInstance();

        try {
            realm.executeTransaction(r -> r.delete(Session.class));
        } finally {
            Closeables.closeQuietly(realm);
        }
    }
}
