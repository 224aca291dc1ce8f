/*
 * Entry activity for a refill. It receives patient, pharmacy, prescriptions and optionally a
 * delivery choice from its launch extras. createComponent turns those fields into the modules of a
 * PrescriptionComponent, fixed to the REFILL scenario, which the hosted fragment and its presenter
 * are built from. onCreate either redirects to the delivery options screen and finishes, or adds
 * RefillPrescriptionFragment. Because createComponent reads these fields, they must be injected
 * before the component is created.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill;

import android.os.Bundle;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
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

/**
 * Hosts RefillPrescriptionFragment. The delivery choice comes from the delivery options screen;
 * when it is missing (a refill started from a prescription or a message), that screen is opened
 * first and comes back here with it.
 */
public class RefillPrescriptionActivity extends BaseActivity<PrescriptionComponent> {

    /**
     * Patient, patientPharmacy and prescriptions come from required extras, so they are never null
     * once injection has succeeded.
     */
    Patient patient;

    PatientPharmacy patientPharmacy;

    List<Prescription> prescriptions;

    // Optional extras, may stay null
    PrescriptionsDeliveryOptionsModule.DeliveryOption deliveryOption;

    /**
     * deliveryTime and deliveryAddress are passed as they are to
     * PrescriptionsDeliveryOptionsModule, even when they are null.
     */
    DateTimePeriod deliveryTime;

    String deliveryAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only deliveryOption is checked, so a present option with no time or address still
        // reaches the fragment.
        if (deliveryOption == null) {
            // The same three required values are forwarded with the REFILL scenario, so the
            // delivery screen has everything it needs to start a new refill with a choice.
            navigate(state -> state.gotoPrescriptionsDeliveryOptionActivity()
                    .patient(patient)
                    .patientPharmacy(patientPharmacy)
                    .prescriptionScenario(PrescriptionsDeliveryOptionsModule.PrescriptionScenario.REFILL)
                    .prescriptions(prescriptions)
                    .build());
            // This instance finishes and returns without adding a fragment; the refill carries on
            // in the new activity that the delivery screen starts.
            finish();
            return;
        }

        // After recreation the fragment manager restores the fragment, so it is added only once.
        if (savedInstanceState == null) {
            // The TAG lets the fragment be found again by name later.
            addFragment(R.id.activity_fragment_container, new RefillPrescriptionFragment(), RefillPrescriptionFragment.TAG);
        }
    }

    @Override
    protected PrescriptionComponent createComponent(ApplicationComponent applicationComponent, ActivityModule activityModule) {
        // patientPharmacy.getPharmacy() is called unguarded; the required "patientPharmacy" extra
        // is what keeps patientPharmacy from being null here.
        return DaggerPrescriptionComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .prescriptionModule(new PrescriptionModule(patient, null, patientPharmacy))
                .prescriptionListModule(new PrescriptionListModule(prescriptions))
                .prescriptionsDeliveryOptionsModule(new PrescriptionsDeliveryOptionsModule(
                        PrescriptionsDeliveryOptionsModule.PrescriptionScenario.REFILL,
                        null,
                        deliveryOption,
                        deliveryTime,
                        patientPharmacy.getPharmacy(),
                        deliveryAddress))
                .build();
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Only the application component injects into the activity; the fragment is injected from
        // the PrescriptionComponent built above.
        applicationComponent.inject(this);
    }
}
