package co.renrorio.mckesson.presentation.view;

import android.content.Context;

import co.renrorio.mckesson.data.exception.ErrorBundle;

/**
 * Interface representing a View in a model view presenter (MVP) pattern.
 * A view is used by a Presenter as a dumb interface to displays data and
 * routes user events to the Presenter.
 */

public interface View {

    /**
     * Display an error coming from the data layer.
     */
    void showError(ErrorBundle error);

    /**
     * The Android Context bound to the View.
     */
    Context context();
}
