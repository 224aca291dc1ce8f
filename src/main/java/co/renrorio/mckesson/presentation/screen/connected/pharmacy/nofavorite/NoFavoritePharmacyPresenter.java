/*
 * Turns the search click into navigation: at click time it reads the current account's patient key
 * from the account provider and hands it to the attached view's navigateToSearchPharmacy.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.nofavorite;

import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;

public class NoFavoritePharmacyPresenter extends BasePresenter<NoFavoritePharmacyView> {

    private AccountProvider accountProvider;

    public NoFavoritePharmacyPresenter(AccountProvider accountProvider) {
        this.accountProvider = accountProvider;
    }

    void onSearchPharmacyClicked(){
        getView().navigateToSearchPharmacy(accountProvider.provide().getPatientKey());
    }
}
