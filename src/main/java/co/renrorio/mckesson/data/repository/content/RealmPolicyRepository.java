/*
 * Saves and reads Policy objects in the default Realm, opening and closing a Realm instance on
 * every call. Both methods are synchronized on the repository instance, so calls on one instance
 * run one at a time.
 */
package co.renrorio.mckesson.data.repository.content;

import co.renrorio.mckesson.data.helper.Closeables;
import co.renrorio.mckesson.data.helper.Realms;
import co.renrorio.mckesson.data.model.content.Policy;
import co.renrorio.mckesson.data.repository.PolicyRepository;

import io.realm.Realm;

import javax.annotation.Nonnull;

public class RealmPolicyRepository implements PolicyRepository {

    @Override
    @Nonnull
    public synchronized Policy set(@Nonnull Policy policy) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(realmTransaction -> {
                realm.copyToRealmOrUpdate(policy);
            });
        }
        finally {
            Closeables.closeQuietly(realm);
        }

        return policy;
    }

    @Override
    public synchronized Policy getPrivacyPolicy() {
        Realm realm = Realm.getDefaultInstance();
        try {
            return Realms.toUnmanaged(
                realm,
                realm.where(Policy.class)
                    .equalTo("contentType", Policy.ContentType.PRIVACY_POLICY.ordinal())
                    .findFirst()
            );
        }
        finally {
            Closeables.closeQuietly(realm);
        }
    }
}
