/*
 * Logs errors through Timber, tagged with the reporting class's simple name and a message built by
 * String.format from the extra arguments. illegalArgument and illegalState create an exception of
 * that type carrying the message only so it can be logged; none of the methods throws it.
 */
package co.renrorio.mckesson.data.helper;

import timber.log.Timber;

public final class ErrorReporter {

    private interface ThrowableFactory {
        Throwable create(String message);
    }

    public static void illegalArgument(Class<?> location, String message, Object... data) {
        reportError(IllegalArgumentException::new, location, message, data);
    }

    public static void illegalState(Class<?> location, String message, Object... data) {
        reportError(IllegalStateException::new, location, message, data);
    }

    public static void reportError(Class<?> location, Throwable error, String message, Object... data) {
        // Placeholders that don't match the arguments make String.format throw here instead of
        // logging.
        String formattedMessage = String.format(message, data);
        Timber.tag(location.getSimpleName()).e(error, formattedMessage);
    }

    private static void reportError(ThrowableFactory factory, Class<?> location, String message, Object... data) {
        String formattedMessage = String.format(message, data);
        Timber.tag(location.getSimpleName()).e(factory.create(formattedMessage), formattedMessage);
    }
}
