/*
 * Assigns the presenter and PushNotification into the fragment's package-private fields without
 * checking for null. Both must run before the fragment's view is created, because onViewCreated
 * and onResume use them.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import co.renrorio.mckesson.presentation.utils.PushNotification;

public final class RefillQuickReminderFragment_MembersInjector
{

    public static void injectPresenter(RefillQuickReminderFragment instance, RefillQuickReminderPresenter presenter)
    {
        instance.presenter = presenter;
    }

    public static void injectPushNotification(RefillQuickReminderFragment instance, PushNotification pushNotification)
    {
        instance.pushNotification = pushNotification;
    }
}
