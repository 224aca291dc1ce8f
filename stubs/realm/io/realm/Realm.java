// Stand-in for Realm Java (io.realm), written from the app's calls: Realm's native library does not
// load on the JVM. Every Realm opened on the same configuration in this process shares one
// in-memory RealmStore, named by the configuration's path (the files folder given to init), so a
// new Robolectric application (new temporary folder) starts empty. Nothing is written to disk.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Realm implements Closeable {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private static File filesDir;
    private static RealmConfiguration defaultConfiguration;

    private final RealmStore store;
    private boolean inTransaction;
    private boolean closed;

    private Realm(RealmStore store) {
        this.store = store;
    }

    /** Remembers the application's files folder and sets a default configuration, as Realm does. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        filesDir = context.getFilesDir();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static synchronized File applicationFilesDir() {
        if (filesDir == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return filesDir;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(RealmStore.forPath(configuration.getPath()));
    }

    @Override
    public void close() {
        closed = true;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * Runs the transaction while holding the store's write lock, so writes from other threads wait.
     * An exception is rethrown; unlike Realm, changes made before it are not rolled back.
     */
    public void executeTransaction(Transaction transaction) {
        checkOpen();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        store.writeLock.lock();
        inTransaction = true;
        try {
            transaction.execute(this);
        } finally {
            inTransaction = false;
            store.writeLock.unlock();
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz);
    }

    /** Stores a deep copy of the object and returns the stored (managed) copy. */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkWrite(object);
        return store.copyIn(object, false);
    }

    /** As copyToRealm, but a row with the same @PrimaryKey value is updated instead of duplicated. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkWrite(object);
        return store.copyIn(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> managed = new ArrayList<>();
        if (objects == null) {
            return managed;
        }
        for (E object : objects) {
            managed.add(copyToRealmOrUpdate(object));
        }
        return managed;
    }

    /** A deep unmanaged copy of a managed object, independent of the store. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        if (!(realmObject instanceof RealmObject) || ((RealmObject) realmObject).realmStore != store
                || !((RealmObject) realmObject).isValid()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return store.copyOut(realmObject);
    }

    /** Deletes every row of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        checkInTransaction();
        store.deleteAll(clazz);
    }

    private void checkWrite(Object object) {
        checkOpen();
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }
}
