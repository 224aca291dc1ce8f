/*
 * Stores one show/hide flag per security question in shared preferences, under a key made of a
 * fixed prefix followed by the question code.
 */
package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;

import javax.inject.Inject;

public class SecurityQuestionRepository extends SharedPreferencesRepository {

    private static final String SHOW_SECURITY_QUESTION = "SHOW_SECURITY_QUESTION";

    @Inject
    public SecurityQuestionRepository(Context context) {
        super(context);
    }

    public void editShowSecurityQuestion(String securityQuestionCode, boolean show) {
        writeBoolean(SHOW_SECURITY_QUESTION + securityQuestionCode, show);
    }
}
