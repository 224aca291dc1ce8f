/*
 * Shows the create-account and sign-in buttons inside SplashActivity and carries out the
 * navigation that SplashPresenter asks for. onViewCreated routes each button to the presenter and
 * then attaches this view to it. When the terms of use must be shown first, the presenter asks for
 * the terms screen, which is opened for a result. When that result comes back as request code 1
 * with RESULT_OK, the presenter runs the action it had put on hold.
 */
package co.renrorio.mckesson.presentation.screen.core.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;

import com.guardianpharmacy.android.R;

public class SplashFragment extends LoadDataBaseFragment<CoreComponent, SplashPresenter> implements SplashView {

    public static final String TAG = "SplashFragment";

    SplashPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_splash, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The click handlers are set before the presenter receives the view, so they exist by the
        // time the presenter uses the view.
        onClick(R.id.splash_create_account, presenter::onCreateAccountClicked);
        onClick(R.id.splash_sign_in, presenter::onSignInClicked);
        presenter.onViewCreated(this);
    }

    @Override
    protected void inject(CoreComponent component) {
        component.inject(this);
    }

    @Override
    public SplashPresenter getPresenter() {
        return presenter;
    }

    @Override
    public Context context() {
        // Returns the application context rather than the activity; this throws if the fragment is
        // not attached to an activity.
        return getActivity().getApplicationContext();
    }

    @Override
    public void navigateToTermsAgreement() {
        // Request code 1 must match the check in onActivityResult, or an agreement would never
        // reach the presenter.
        navigateForResult(1, state -> state.gotoTermsAgreementActivity().build());
    }

    @Override
    public void navigateToSignIn() {
        navigate(state -> state.gotoLoginActivity().build());
    }

    @Override
    public void navigateToCreateAccount() {
        navigate(state -> state.gotoRegisterActivity().build());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other code or result, including a cancelled terms screen, goes to the base class,
        // and the held action is not run.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK)
            presenter.onTermsOfUseAgreed();
        else
            super.onActivityResult(requestCode, resultCode, data);
    }
}
