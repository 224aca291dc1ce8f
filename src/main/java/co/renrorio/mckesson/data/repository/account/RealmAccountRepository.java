/*
 * Stores and loads Account objects in the default Realm database. Every method opens its own Realm
 * instance and closes it in a finally block, so no Realm stays open between calls. Reads pass the
 * query result through Realms.toUnmanaged before the Realm closes, and writes call
 * copyToRealmOrUpdate inside a transaction. getAnonymous falls back to create when no account with
 * the anonymous key is stored.
 */
package co.renrorio.mckesson.data.repository.account;

import co.renrorio.mckesson.data.helper.Closeables;
import co.renrorio.mckesson.data.helper.Realms;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.repository.AccountRepository;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import io.realm.Realm;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import timber.log.Timber;

public class RealmAccountRepository implements AccountRepository {

    @Override
    public Account getAnonymous() {
        Realm realm = Realm.getDefaultInstance();
        try {
            Account accountByKey = Realms.toUnmanaged(
                realm,
                realm.where(Account.class)
                    .equalTo("key", Account.ANONYMOUS_KEY)
                    .findFirst()
            );

            // When no anonymous account is stored, one is built from Account.Companion.anonymous()
            // and persisted, and that same object is returned.
            if (accountByKey == null) {
                accountByKey = create(Account.Companion.anonymous());
            }

            return accountByKey;
        }
        finally {
            Closeables.closeQuietly(realm);
        }
    }

    @Override
    @Nonnull
    public Optional<Account> get(@Nonnull final String patientKey) {
        Timber.d("Fetching account in realm with patient key [%s]", patientKey);

        Realm realm = Realm.getDefaultInstance();
        try {
            // fromNullable turns a missing match into an absent Optional rather than a null
            // return.
            return Optional.fromNullable(Realms.toUnmanaged(realm, fetchByPatientKey(patientKey, realm)));
        }
        finally {
            Closeables.closeQuietly(realm);
        }
    }

    @Override
    @Nonnull
    public Account update(@Nonnull Account account) {
        Preconditions.checkNotNull(account, "Account must be set.");

        Realm realm = Realm.getDefaultInstance();
        try {
            // copyToRealmOrUpdate inserts a new row or replaces the row with the same primary key.
            // The caller's object is returned, not the managed copy.
            realm.executeTransaction(realmTransaction -> {
                realm.copyToRealmOrUpdate(account);
            });
        }
        finally {
            Closeables.closeQuietly(realm);
        }

        return account;
    }

    @Nonnull
    public Account create(@Nonnull Account account) {
        Preconditions.checkNotNull(account, "Account must be set.");

        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(realmTransaction -> {
                realm.copyToRealmOrUpdate(account);
            });
        }
        finally {
            Closeables.closeQuietly(realm);
        }

        return account;
    }

    @Nullable
    private Account fetchByPatientKey(final @Nonnull String patientKey, final @Nonnull Realm realm) {
        // Matches on the patientKey field of the linked patient and takes the first hit, or null
        // when none matches.
        return realm.where(Account.class)
            .equalTo("patient.patientKey", patientKey)
            .findFirst();
    }
}
