/*
 * Hosts the delivery option step for a set of prescriptions. Its fields are filled by the matching
 * extra injector. createComponent feeds them into a PrescriptionComponent built from the same five
 * inputs as the detail activity. onCreate adds the delivery option fragment only on a fresh start.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details;

import android.net.Uri;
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

import java.util.List;

public class PrescriptionsDeliveryOptionActivity extends BaseActivity<PrescriptionComponent> {
    Patient patient;
    /**
     * This may stay unset because the extra is optional, and it is passed to
     * PrescriptionListModule as is.
     */
    List<Prescription> prescriptions;
    PatientPharmacy patientPharmacy;
    /**
     * This is required and chooses the scenario given to the delivery module, unlike
     * PrescriptionActivity, which always passes FILL.
     */
    PrescriptionsDeliveryOptionsModule.PrescriptionScenario prescriptionScenario;
    Uri prescriptionPhotoUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a fresh start adds the fragment; after recreation the restored one is kept,
        // avoiding a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, new PrescriptionsDeliveryOptionFragment(), PrescriptionsDeliveryOptionFragment.TAG);
        }
    }

    @Override
    protected PrescriptionComponent createComponent(ApplicationComponent appComponent, ActivityModule activityModule) {
        return DaggerPrescriptionComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(activityModule)
                .prescriptionModule(new PrescriptionModule(patient, null, patientPharmacy))
                .prescriptionListModule(new PrescriptionListModule(prescriptions))
                .prescriptionsDeliveryOptionsModule(new PrescriptionsDeliveryOptionsModule(
                        prescriptionScenario, prescriptionPhotoUri, null, null, patientPharmacy.getPharmacy(), null
                ))
                .build();
    }

    @Override protected void inject(ApplicationComponent component) {
        component.inject(this);
    }
}
