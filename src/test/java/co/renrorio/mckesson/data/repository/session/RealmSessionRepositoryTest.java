/*
 * Checks RealmSessionRepository under Robolectric, with Realm initialised on the test application,
 * by registering two sessions in turn, then unregistering.
 */
package co.renrorio.mckesson.data.repository.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.app.Application;

import co.renrorio.mckesson.data.helper.Gsons;
import co.renrorio.mckesson.data.model.session.Session;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmSessionRepositoryTest {

    /**
     * Builds a Session through the app's default Gson from JSON holding only an access_token.
     */
    private Session session(String token) {
        return Gsons.createDefault().fromJson("{\"access_token\":\"" + token + "\"}", Session.class);
    }

    @Test
    public void keepsOneSessionAndForgetsItOnUnregister() {
        // Realm.init has to run before the repository opens Realm.
        Realm.init(RuntimeEnvironment.getApplication());
        RealmSessionRepository repository = new RealmSessionRepository();

        repository.register(session("first"));
        Session second = repository.register(session("second"));
        Session active = repository.getActive();
        assertEquals("second", active.getAccessToken());
        // getActive returns a different object from the one register returned, so the check above
        // compares tokens, not identity.
        assertNotSame(second, active);

        repository.unregister();
        assertNull(repository.getActive());
    }
}
