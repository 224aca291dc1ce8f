/*
 * Inflates a layout with a pharmacy search button and routes taps on it to the presenter, which
 * answers by calling navigateToSearchPharmacy with the account's patient key; that opens the
 * change-pharmacy screen for the key. inject fills the presenter field from the connected
 * component, and onViewCreated binds the click before attaching this view to the presenter.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.nofavorite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.view.fragment.BaseFragment;

import com.guardianpharmacy.android.R;

import javax.inject.Inject;

public class NoFavoritePharmacyFragment extends BaseFragment<ConnectedComponent, NoFavoritePharmacyPresenter> implements NoFavoritePharmacyView{

    public static final String TAG = "NoFavoritePharmacyFragment";


    /**
     * Must be set before onViewCreated runs, since the method reference there binds to this
     * field's current value and a null one throws.
     */
    @Inject
    NoFavoritePharmacyPresenter presenter;

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_no_favorite_pharmacy, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onClick(R.id.pharmacy_no_favorite_search, presenter::onSearchPharmacyClicked);
        presenter.onViewCreated(this);
    }

    @Override
    public void navigateToSearchPharmacy(final String patientKey) {
        // Always marks the target as the main patient, whatever key the presenter passes in.
        navigate(state -> state.gotoChangePharmacyActivity()
                .patientKey(patientKey)
                .isMainPatient(true)
                .build());
    }

    @Override
    protected void inject(final ConnectedComponent component) {
        component.inject(this);
    }

    @Override
    protected NoFavoritePharmacyPresenter getPresenter() {
        return presenter;
    }
}
