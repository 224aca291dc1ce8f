/*
 * A callback with no arguments, with one method, handle.
 */
package co.renrorio.mckesson.presentation.view.widgets.core;

public interface OnClickHandler {
    void handle();
}
