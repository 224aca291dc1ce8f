/*
 * Hosts the prescription detail screen for one patient at one pharmacy. Its three fields are the
 * targets of the matching extra injector. createComponent turns them into the prescription
 * dependency graph. onCreate picks the fragment according to the pharmacy's link status.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details;

import android.os.Bundle;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.pharmacy.PharmacyStatus;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerPrescriptionComponent;
import co.renrorio.mckesson.presentation.internal.di.components.PrescriptionComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionListModule;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionModule;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.local.LocalPrescriptionFragment;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.remote.PrescriptionFragment;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.guardianpharmacy.android.R;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionActivity extends BaseActivity<PrescriptionComponent> {
    /**
     * This may be null because the injector treats the prescription extra as optional, whereas
     * patient and patientPharmacy are required.
     */
    Prescription prescription;
    Patient patient;
    PatientPharmacy patientPharmacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState != null) {
            return;
        }

        // A LINKED pharmacy gets the PrescriptionFragment from the remote package; every other
        // status gets LocalPrescriptionFragment.
        if (patientPharmacy.getStatus() == PharmacyStatus.LINKED) {
            addFragment(R.id.activity_fragment_container, new PrescriptionFragment(), PrescriptionFragment.TAG);
        }
        else {
            addFragment(R.id.activity_fragment_container, new LocalPrescriptionFragment(), LocalPrescriptionFragment.TAG);
        }
    }

    @Override
    protected PrescriptionComponent createComponent(ApplicationComponent appComponent, ActivityModule activityModule) {
        // The single optional prescription is turned into a list so the list module always
        // receives one element or none, never null. For example, opening without a prescription
        // yields an empty list.
        List<Prescription> selectedPrescriptions = new ArrayList<>();
        if (prescription != null) {
            selectedPrescriptions.add(prescription);
        }
        // The delivery module always receives the FILL scenario here, with only the pharmacy
        // filled in among its other arguments. patientPharmacy must be non-null, or getPharmacy()
        // throws.
        return DaggerPrescriptionComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(activityModule)
                .prescriptionModule(new PrescriptionModule(patient, prescription, patientPharmacy))
                .prescriptionListModule(new PrescriptionListModule(selectedPrescriptions))
                .prescriptionsDeliveryOptionsModule(new PrescriptionsDeliveryOptionsModule(
                        PrescriptionsDeliveryOptionsModule.PrescriptionScenario.FILL, null, null, null, patientPharmacy.getPharmacy(), null
                ))
                .build();
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject(this);
    }
}
