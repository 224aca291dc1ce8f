package co.renrorio.mckesson.presentation.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class Keyboard {

    private Keyboard() {
    }

    /**
     * Hides the soft keyboard shown for the activity's focused view. Does nothing when the
     * activity is null or nothing has focus.
     */
    public static void hide(Activity activity) {
        if (activity == null) {
            return;
        }

        final View focused = activity.getCurrentFocus();
        if (focused == null) {
            return;
        }

        final InputMethodManager inputManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
