/*
 * Lets the presenter request navigation to pharmacy search for a patient key.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.nofavorite;

import co.renrorio.mckesson.presentation.view.View;

public interface NoFavoritePharmacyView extends View {

    void navigateToSearchPharmacy(final String patientKey);
}
