/*
 * Marker view type for the registration-complete screen; it adds nothing beyond the base View
 * contract.
 */
package co.renrorio.mckesson.presentation.screen.core.register.complete;

import co.renrorio.mckesson.presentation.view.View;

public interface RegisterCompleteView extends View {
}
