/*
 * Shows the screen that appears once registration finishes. It inflates the activated-account
 * layout and offers two buttons, and each button opens the main activity on a different main-menu
 * section. Clicks reach the two navigate methods through the ButterKnife binding. The injected
 * presenter receives this view in onViewCreated, and BaseFragment uses inject and getPresenter to
 * wire up the component and the presenter.
 */
package co.renrorio.mckesson.presentation.screen.core.register.complete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.navigation.target.MainMenuTarget;
import co.renrorio.mckesson.presentation.view.fragment.BaseFragment;

import com.guardianpharmacy.android.R;

public class RegisterCompleteFragment extends BaseFragment<CoreComponent, RegisterCompletePresenter>
        implements RegisterCompleteView {

    public static final String TAG = "RegisterCompleteFragment";

    /**
     * Set through CoreComponent.inject by the members injector, so it stays null until inject has
     * run and must be set before onViewCreated reads it.
     */
    @Inject
    RegisterCompletePresenter presenter;

    /**
     * Both buttons are bound by RegisterCompleteFragment_ViewBinding, which also attaches the
     * click handlers below.
     */
    @BindView(R.id.register_primary_button) Button primaryButton;
    @BindView(R.id.register_secondary_button) Button secondaryButton;

    @SuppressWarnings("DefaultAnnotationParam")
    @OnClick(R.id.register_primary_button)
    void onClickPrimaryButton(View view) {
        navigateToPrescriptions();
    }

    @SuppressWarnings("DefaultAnnotationParam")
    @OnClick(R.id.register_secondary_button)
    void onClickSecondaryButton(View view) {
        navigateToPharmacy();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        return inflater.inflate(R.layout.fragment_account_activated, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter receives this view only after the superclass call, once the layout exists.
        presenter.onViewCreated(this);
    }

    @Override
    protected void inject(final CoreComponent component) {
        component.inject(this);
    }

    @Override
    protected RegisterCompletePresenter getPresenter() {
        return presenter;
    }

    public void navigateToPharmacy() {
        // The secondary button leads here and opens the main activity with PHARMACY as the menu
        // target. The primary button uses PRESCRIPTIONS below.
        navigate(state ->
                state.gotoMainActivity()
                .mainMenuTarget(MainMenuTarget.PHARMACY)
                .build(), true);
    }

    public void navigateToPrescriptions() {
        navigate(state ->
                state.gotoMainActivity()
                .mainMenuTarget(MainMenuTarget.PRESCRIPTIONS)
                .build(), true);
    }

}
