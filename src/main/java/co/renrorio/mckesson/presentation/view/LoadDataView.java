package co.renrorio.mckesson.presentation.view;

/**
 * Interface representing a View in a model view presenter (MVP) pattern.
 * In this case is used as a view representing a loading state of a
 * component.
 */

public interface LoadDataView extends View {
    /**
     * Show a view with a progress bar indicating a loading process.
     */
    void showLoading();

    /**
     * Variant of showLoading() that also takes a text to show with the loading state.
     */
    void showLoading(String text);
    /**
     * Hide a loading view.
     */
    void hideLoading();

    /**
     * Prompt a login form to the user and ask for the password.
     */
    void promptPassword();

}
