/*
 * Hosts the pharmacy search fragment and passes a picked pharmacy back to its caller. On first
 * creation it adds the fragment; on recreation the fragment manager restores it. When the overview
 * screen started with REQUEST_CODE_PHARMACY_OVERVIEW returns OK with a pharmacy under
 * "extra.pharmacy", the activity re-wraps it with Parceler, sets it as its own OK result and
 * finishes; any other result goes to the superclass.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search;

import android.content.Intent;
import android.os.Bundle;

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerCoreComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.CoreModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.guardianpharmacy.android.R;

import org.parceler.Parcels;

public class SearchPharmacyActivity extends BaseActivity<CoreComponent> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skipping this on recreation avoids adding a second fragment on top of the one the
        // fragment manager restores.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, new SearchPharmacyFragment(), SearchPharmacyFragment.TAG);
        }
    }

    @Override
    protected CoreComponent createComponent(final ApplicationComponent appComponent, final ActivityModule module) {
        return DaggerCoreComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(module)
                .coreModule(new CoreModule())
                .build();
    }

    @Override
    protected void inject(final ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SearchPharmacyFragment.REQUEST_CODE_PHARMACY_OVERVIEW && resultCode == RESULT_OK) {
            // data is read only after RESULT_OK is checked; a null pharmacy falls through to the
            // superclass.
            Pharmacy pharmacy = Parcels.unwrap(data.getParcelableExtra("extra.pharmacy"));
            if (pharmacy != null) {
                setResult(RESULT_OK, prepareIntent(pharmacy));
                finish();
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public Intent prepareIntent(Pharmacy pharmacy){

        Intent intent = new Intent();
        intent.putExtra("extra.pharmacy", Parcels.wrap(pharmacy));

        return intent;
    }

}
