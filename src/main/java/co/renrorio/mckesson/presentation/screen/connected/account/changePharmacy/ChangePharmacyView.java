/*
 * Callbacks that ChangePharmacyPresenter drives on its screen, on top of what LoadDataView
 * requires.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy;

import co.renrorio.mckesson.presentation.view.LoadDataView;

public interface ChangePharmacyView extends LoadDataView {

    void finishChanges();

    void showRequirePharmacySelected();

    void submitStep2();

    void warnChangePharmacy();

    void enableNextButton(boolean isEnable);
}
