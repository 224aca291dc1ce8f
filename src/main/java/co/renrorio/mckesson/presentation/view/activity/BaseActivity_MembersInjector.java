/*
 * Sets the session expiration notifier on a BaseActivity by writing its package-private field
 * directly.
 */
package co.renrorio.mckesson.presentation.view.activity;

import co.renrorio.mckesson.data.http.SessionExpirationNotifier;
import co.renrorio.mckesson.presentation.internal.di.components.ActivityComponent;

public final class BaseActivity_MembersInjector<C extends ActivityComponent>{

    public static <C extends ActivityComponent> void injectSessionExpirationNotifier(BaseActivity<C> instance, SessionExpirationNotifier sessionExpirationNotifier) {
        instance.sessionExpirationNotifier = sessionExpirationNotifier;
    }

}
