/*
 * Adds no members of its own; it offers the base preference helpers under a separate injectable
 * type.
 */
package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;

import javax.inject.Inject;

public class PreferredInformationRepository extends SharedPreferencesRepository {

    @Inject
    public PreferredInformationRepository(Context context) {
        super(context);
    }
}
