/*
 * Hosts the prescription history fragment and builds the Dagger component that supplies it with
 * the patient, prescription and pharmacy. The three fields are package-private so that
 * PrescriptionHistoryActivity$$ExtraInjector, in the same package, can assign them.
 * createComponent reads them, so they must be set before it runs.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.history;

import android.os.Bundle;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerPrescriptionComponent;
import co.renrorio.mckesson.presentation.internal.di.components.PrescriptionComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionListModule;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionModule;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.guardianpharmacy.android.R;

public class PrescriptionHistoryActivity extends BaseActivity<PrescriptionComponent> {

    Patient patient;

    /**
     * Optional extra; may be null, and is passed on to PrescriptionModule as it is.
     */
    Prescription prescription;

    PatientPharmacy patientPharmacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so adding one here
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            int containerId = R.id.activity_fragment_container;
            PrescriptionHistoryFragment fragment = new PrescriptionHistoryFragment();
            addFragment(containerId, fragment, PrescriptionHistoryFragment.TAG);
        }
    }

    @Override
    protected PrescriptionComponent createComponent(ApplicationComponent applicationComponent,
            ActivityModule activityModule) {
        // patientPharmacy is dereferenced directly, so it must already be set or this throws. The
        // delivery options module gets the FILL scenario with only the pharmacy given, and the
        // list module gets null.
        return DaggerPrescriptionComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .prescriptionModule(new PrescriptionModule(patient, prescription, patientPharmacy))
                .prescriptionListModule(new PrescriptionListModule(null))
                .prescriptionsDeliveryOptionsModule(
                        new PrescriptionsDeliveryOptionsModule(PrescriptionsDeliveryOptionsModule.PrescriptionScenario.FILL,
                                null, null, null, patientPharmacy.getPharmacy(), null))
                .build();
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject(this);
    }

}
