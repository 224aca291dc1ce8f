/*
 * Callback with a single method that takes no arguments and returns nothing, for click actions.
 */
package co.renrorio.mckesson.presentation.ui;

public interface OnClickHandler {
    void handle();
}
