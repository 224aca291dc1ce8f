// Stand-in for Realm Java (io.realm), written from the app's calls.
package io.realm.internal;

/**
 * Implemented by the proxy subclasses Realm generates for managed objects. The stand-in makes no
 * proxies, so the models' {@code this instanceof RealmObjectProxy} checks are always false.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
