// Stand-in for Realm Java (io.realm), written from the app's calls: Realm's native library does not
// load on the JVM, so data is kept in memory (see RealmStore).
package io.realm;

/** Marker for classes Realm can store. The stand-in stores RealmObject subclasses. */
public interface RealmModel {
}
