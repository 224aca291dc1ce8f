/*
 * Hosts the prescription selection fragment and returns the user's choice to the caller as a
 * result intent. The patient, preselection and pharmacy fields come from launch extras and are
 * handed to a PrescriptionSelectionModule when the component is built. The pharmacy's linked flag
 * is pushed into the fragment both on first creation and after recreation, because the fragment
 * keeps it in a plain field. Back and cancel both finish with a back-pressed flag of true, while a
 * confirmed selection finishes with the flag false and the wrapped list.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerPrescriptionSelectionComponent;
import co.renrorio.mckesson.presentation.internal.di.components.PrescriptionSelectionComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionSelectionModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.guardianpharmacy.android.R;

import java.util.List;

import org.parceler.Parcels;

public class PrescriptionSelectionActivity extends BaseActivity<PrescriptionSelectionComponent> {

    Patient patient;

    // Optional extra, may stay null
    List<Prescription> selectedPrescriptions;

    PatientPharmacy patientPharmacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new fragment is added only on first creation. After recreation, the fragment manager
        // has already restored the fragment, which is found by TAG.
        if (savedInstanceState == null) {
            PrescriptionSelectionFragment fragment = new PrescriptionSelectionFragment();
            fragment.setPatientPharmacyLinked(patientPharmacy.isLinked());
            addFragment(
                R.id.activity_fragment_container,
                fragment,
                PrescriptionSelectionFragment.TAG
            );
        } else {
            PrescriptionSelectionFragment fragment = (PrescriptionSelectionFragment)
                getSupportFragmentManager().findFragmentByTag(PrescriptionSelectionFragment.TAG);
            // The lookup can return null, so the flag is set only when a fragment is found.
            if (fragment != null) {
                fragment.setPatientPharmacyLinked(patientPharmacy.isLinked());
            }
        }
    }

    @Override
    protected PrescriptionSelectionComponent createComponent(ApplicationComponent applicationComponent, ActivityModule activityModule) {
        return DaggerPrescriptionSelectionComponent
            .builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .prescriptionSelectionModule(new PrescriptionSelectionModule(patient, selectedPrescriptions, patientPharmacy))
            .build();
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    public void cancel() {
        // Cancel reports RESULT_OK, not RESULT_CANCELED. A caller tells it apart by
        // extra.back.pressed being true and extra.selection being absent.
        setResult(Activity.RESULT_OK, prepareIntent(true));
        finish();
    }

    public void result(List<Prescription> selection) {
        // Prepare result data and return it
        setResult(Activity.RESULT_OK, prepareIntent(false, selection));
        finish();
    }

    public Intent prepareIntent(boolean backPressed) {
        return prepareIntent(backPressed, null);
    }

    /**
     * extra.selection is added only for a non-null list. For example, cancel passes null, so its
     * intent carries only extra.back.pressed=true.
     */
    public Intent prepareIntent(boolean backPressed, List<Prescription> selection) {
        Intent intent = new Intent();
        intent.putExtra("extra.back.pressed", backPressed);
        if(selection != null) {
            intent.putExtra("extra.selection", Parcels.wrap(selection));
        }
        return intent;
    }
}
