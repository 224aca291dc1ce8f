/*
 * Hosts FillPrescriptionFragment and builds the PrescriptionComponent that the fragment is
 * injected from. The component is built from six extras that must already be in its fields. On
 * creation it asks for camera permission, plus external storage write on older SDKs, and closes
 * with a toast if that is refused or fails. Activity results go to the fragment found by its tag.
 * createComponent calls patientPharmacy.getPharmacy(), so the fields must be populated before the
 * component is created.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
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
import com.tbruyelle.rxpermissions.RxPermissions;

import timber.log.Timber;

public class FillPrescriptionActivity extends BaseActivity<PrescriptionComponent> {

    /**
     * These six fields stay package-private so the ExtraInjector can assign them. Every one is a
     * required extra.
     */
    Patient patient;

    PatientPharmacy patientPharmacy;

    Uri prescriptionPhoto;

    PrescriptionsDeliveryOptionsModule.DeliveryOption deliveryOption;

    DateTimePeriod deliveryTime;

    String deliveryAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null state means first creation. On recreation the fragment manager brings back the
        // tagged fragment, so adding it again would duplicate it.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, new FillPrescriptionFragment(), FillPrescriptionFragment.TAG);
        }
        // Above Q (API 30 and up) only CAMERA is requested. At Q and below, WRITE_EXTERNAL_STORAGE
        // is requested with it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // RxPermissions emits one combined boolean, which is true only if every requested
            // permission was granted.
            RxPermissions.getInstance(this)
                    .request(Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            Timber.d("The permission [%s] has been granted.", Manifest.permission.CAMERA);
                            return;
                        } else {
                            // A refused permission ends the screen, because the fill flow is not
                            // continued without it.
                            handlePermissionDenied();
                        }
                    }, this::handlePermissionDenied);

        } else {
            // Two permissions are requested in one call, and either refusal takes the denied path.
            RxPermissions.getInstance(this)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            Timber.d("The permission [%s, %s] has been granted.", Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                        } else {
                            handlePermissionDenied();
                        }
                    }, this::handlePermissionDenied);
        }

    }

    /**
     * Both the refusal branch and the stream's error handler end here, showing the toast and then
     * finishing.
     */
    private void handlePermissionDenied() {
        showToastMessage(R.string.error_fill_permissions);
        finish();
    }

    /**
     * Logs the failure before taking the same exit as a refusal.
     */
    private void handlePermissionDenied(Throwable throwable) {
        Timber.e(throwable, "An exception occurred while granting permission.");

        handlePermissionDenied();
    }

    @Override
    protected PrescriptionComponent createComponent(ApplicationComponent applicationComponent, ActivityModule activityModule) {
        // Injected extras are passed into the FILL delivery-options scenario. The pharmacy comes
        // from patientPharmacy, which therefore must be non-null here.
        return DaggerPrescriptionComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .prescriptionModule(new PrescriptionModule(patient, null, patientPharmacy))
                .prescriptionListModule(new PrescriptionListModule(null))
                .prescriptionsDeliveryOptionsModule(new PrescriptionsDeliveryOptionsModule(
                        PrescriptionsDeliveryOptionsModule.PrescriptionScenario.FILL,
                        prescriptionPhoto,
                        deliveryOption,
                        deliveryTime,
                        patientPharmacy.getPharmacy(),
                        deliveryAddress)
                )
                .build();
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The fragment added in onCreate under its TAG is looked up here, and the result is handed
        // on to it. This assumes the lookup finds that fragment.
        FillPrescriptionFragment fillPrescriptionFragment = (FillPrescriptionFragment) findFragmentByTag(FillPrescriptionFragment.TAG);
        fillPrescriptionFragment.onActivityResult(requestCode, resultCode, data);
    }
}
