/*
 * Shows the More Options menu and turns each button tap into navigation. onViewCreated wires every
 * button to a MoreOptionsPresenter method, hides the loyalty terms button for accounts not opted
 * into the reward program, and only then attaches itself to the presenter. The presenter calls
 * back into the navigateTo methods, and each of those builds the target activity's intent through
 * navigate.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import co.renrorio.mckesson.data.model.content.Policy;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.view.fragment.BaseFragment;

import com.guardianpharmacy.android.R;

public class MoreOptionsFragment extends BaseFragment<ConnectedComponent, MoreOptionsPresenter> implements MoreOptionsView {

    public static final String TAG = "MoreOptionsFragment";

    /**
     * Read only in onViewCreated, so the loyalty terms visibility reflects the account as it was
     * when the view was created.
     */
    @Inject
    AccountProvider accountProvider;

    @Inject
    MoreOptionsPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_more_options, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Taps go straight to the presenter, which answers through withView with the matching
        // navigateTo method below.
        onClick(R.id.more_options_find_pharmacy_button, presenter::onFindAPharmacyClick);
        onClick(R.id.more_options_faq_button, presenter::onFaqClick);
        onClick(R.id.more_options_about_button, presenter::onAboutClick);
        onClick(R.id.more_options_terms_use_button, presenter::onTermsOfUseClick);
        onClick(R.id.more_options_privacy_policy_button, presenter::onPrivacyPolicyClick);
        onClick(R.id.more_options_drug_database_button, presenter::onDrugDatabaseClick);
        onClick(R.id.more_options_account_button, presenter::onAccountClick);
        onClick(R.id.more_options_loyalty_terms_button, presenter::onLoyaltyTermsClick);

        // The click handler stays registered, but a GONE button cannot be tapped, so
        // onLoyaltyTermsClick only fires for accounts opted into the reward program.
        if (!accountProvider.provide().isOptingInRewardProgram()) {
            view.findViewById(R.id.more_options_loyalty_terms_button).setVisibility(View.GONE);
        }

        presenter.onViewCreated(this);
    }

    @Override
    protected void inject(final ConnectedComponent connectedComponent) {
        connectedComponent.inject(this);
    }

    @Override
    protected MoreOptionsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void navigateToTermsOfUse() {
        // Terms of use and privacy policy both open ContentInfoActivity; the content type extra
        // decides which document it loads.
        navigate(state -> state.gotoContentInfoActivity().contentType(Policy.ContentType.TERMS_OF_USE).build());
    }

    @Override
    public void navigateToPrivacyPolicy() {
        navigate(state -> state.gotoContentInfoActivity().contentType(Policy.ContentType.PRIVACY_POLICY).build());
    }

    @Override
    public void navigateToFindAPharmacy() {
        navigate(state -> state.gotoSearchPharmacyActivity().build());
    }

    @Override
    public void navigateToFaq() {
        navigate(state -> state.gotoFaqActivity().build());
    }

    @Override
    public void navigateToAbout() {
        navigate(state -> state.gotoAboutActivity().build());
    }

    @Override
    public void navigateToDrugDatabase() {
        navigate(state -> state.gotoDrugSearchActivity().build());
    }

    @Override
    public void navigateToAccount() {
        navigate(state -> state.gotoAccountActivity().build());
    }

    @Override
    public void navigateToLoyaltyTerms() {
        // The accept button is turned off when the loyalty terms are opened from this menu.
        navigate(state -> state
                .gotoLoyaltyProgramTermsActivity()
                .shouldDisplayAcceptButton(false)
                .build());
    }
}
