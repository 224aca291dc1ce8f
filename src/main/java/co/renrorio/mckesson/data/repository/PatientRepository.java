package co.renrorio.mckesson.data.repository;

import co.renrorio.mckesson.data.model.patient.Patient;

import javax.annotation.Nonnull;

public interface PatientRepository {

    /**
     * Update an existing or persists a new patient.
     *
     * @param patient The patient to persist.
     *
     * @return The persisted patient.
     */
    Patient update(@Nonnull Patient patient);

    /**
     * The Realm implementation finds the stored row by patient key, not by object identity.
     */
    void delete(@Nonnull final Patient patient);
}
