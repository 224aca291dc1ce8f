/*
 * Sets a SimpleActivity's event tracker by writing its package-private field directly.
 */
package co.renrorio.mckesson.presentation.view.activity;

import co.renrorio.mckesson.presentation.tracking.EventTracker;

public final class SimpleActivity_MembersInjector {

    public static void injectEventTracker(SimpleActivity instance, EventTracker tracker) {
        instance.eventTracker = tracker;
    }

}
