/*
 * Writes and deletes Patient objects in the default Realm. Each call opens its own Realm and
 * closes it in a finally block. update upserts with copyToRealmOrUpdate and returns the argument
 * object.
 */
package co.renrorio.mckesson.data.repository.patient;

import co.renrorio.mckesson.data.helper.Closeables;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.repository.PatientRepository;

import com.google.common.base.Preconditions;

import io.realm.Realm;

import javax.annotation.Nonnull;

public class RealmPatientRepository implements PatientRepository {

    @Override
    @Nonnull
    public Patient update(@Nonnull Patient patient) {
        Preconditions.checkNotNull(patient, "Patient must be set.");

        final Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(realmTransaction -> {
                realm.copyToRealmOrUpdate(patient);
            });
        }
        finally {
            Closeables.closeQuietly(realm);
        }

        return patient;
    }

    @Override
    public void delete(@Nonnull Patient patient) {
        final Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(realmTransaction -> {
                // The patient is looked up again by patientKey inside the transaction, because
                // only a managed object can be removed. An unknown key is ignored without error.
                Patient patientToDelete = realm.where(Patient.class).equalTo("patientKey", patient.getPatientKey()).findFirst();
                if (patientToDelete != null) {
                    patientToDelete.deleteFromRealm();
                }
            });
        }
        finally {
            Closeables.closeQuietly(realm);
        }
    }
}
