package co.renrorio.mckesson.data.model;

import android.app.Application;
import android.content.Context;

/**
 * Class to access context from the data module.
 */
public class App extends Application {
    private static Context context;

    /**
     * Gets the application's context.
     *
     * @return The context.
     */
    public static Context getContext() {
        // Returns null for as long as nothing has assigned the static field.
        return context;
    }
}
