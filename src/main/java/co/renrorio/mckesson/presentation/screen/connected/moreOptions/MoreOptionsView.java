/*
 * Navigation contract that MoreOptionsPresenter drives and MoreOptionsFragment fulfils, with one
 * method per entry in the options menu.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions;

import co.renrorio.mckesson.presentation.view.View;

public interface MoreOptionsView extends View {

    void navigateToTermsOfUse();

    void navigateToPrivacyPolicy();

    void navigateToFindAPharmacy();

    void navigateToFaq();

    void navigateToAbout();

    void navigateToDrugDatabase();

    void navigateToAccount();

    void navigateToLoyaltyTerms();
}
