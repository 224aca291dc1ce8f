/*
 * Turns each click forwarded by MoreOptionsFragment into the matching navigateTo call on
 * MoreOptionsView, going through withView from BasePresenter rather than holding the view itself.
 * It keeps no state of its own, and each on...Click method maps to exactly one navigation method.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions;

import co.renrorio.mckesson.presentation.presenter.BasePresenter;

public class MoreOptionsPresenter extends BasePresenter<MoreOptionsView> {

    /**
     * Only delegates to BasePresenter; the fragment calls it after wiring its buttons.
     */
    public void onViewCreated(MoreOptionsView view) {
        super.onViewCreated(view);
    }

    void onTermsOfUseClick() {
        withView(MoreOptionsView::navigateToTermsOfUse);
    }

    void onPrivacyPolicyClick() {
        withView(MoreOptionsView::navigateToPrivacyPolicy);
    }

    void onFindAPharmacyClick() {
        withView(MoreOptionsView::navigateToFindAPharmacy);
    }

    void onFaqClick() {
        withView(MoreOptionsView::navigateToFaq);
    }

    void onAboutClick() {
        withView(MoreOptionsView::navigateToAbout);
    }

    void onDrugDatabaseClick() {
        withView(MoreOptionsView::navigateToDrugDatabase);
    }

    void onAccountClick() {
        withView(MoreOptionsView::navigateToAccount);
    }

    void onLoyaltyTermsClick() {
        withView(MoreOptionsView::navigateToLoyaltyTerms);
    }
}
