/*
 * Hosts the prescription photo fragment and asks for camera permission as soon as it is created.
 * The patient and patientPharmacy fields, filled from intent extras, feed the Dagger component
 * that the fragment and its presenter are injected from. A refused or failed permission request
 * closes the screen. Camera results are passed on to the fragment.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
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

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class PrescriptionPhotoActivity extends BaseActivity<PrescriptionComponent> {

    /**
     * Read from the 'patient' extra; passed to PrescriptionModule when the component is built.
     */
    Patient patient;

    /**
     * Read from the 'patientPharmacy' extra; createComponent calls getPharmacy() on it, so it must
     * be set before the component is created.
     */
    PatientPharmacy patientPharmacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, new PrescriptionPhotoFragment(), PrescriptionPhotoFragment.TAG);
        }

        // Above Q (Android 10) only CAMERA is requested. On Q and lower, WRITE_EXTERNAL_STORAGE is
        // requested as well. The request runs on every onCreate, including after a rotation.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            RxPermissions.getInstance(this)
                    .request(CAMERA)
                    .subscribe((granted) -> {

                        if (granted) {
                            Timber.d("The permission [%s] has been granted.", CAMERA);
                        } else {
                            handlePermissionDenied();
                        }

                    }, this::onPermissionError);
        } else {
            // With two permissions the subscriber gets one combined result, which is true only
            // when both are granted; denying either one closes the screen.
            RxPermissions.getInstance(this)
                    .request(WRITE_EXTERNAL_STORAGE, CAMERA)
                    .subscribe((granted) -> {

                        if (granted) {
                            Timber.d("The permission [%s, %s] has been granted.", WRITE_EXTERNAL_STORAGE, CAMERA);
                        } else {
                            handlePermissionDenied();
                        }

                    }, this::onPermissionError);
        }
    }

    /**
     * An error in the permission stream is treated like a denial, except that no toast is shown.
     */
    private void onPermissionError(Throwable error) {
        Timber.e(error, "An error occurred while requesting permission.");

        finish();
    }

    private void handlePermissionDenied() {
        showToastMessage(R.string.error_fill_permissions);

        finish();
    }

    @Override
    protected PrescriptionComponent createComponent(ApplicationComponent applicationComponent, ActivityModule activityModule) {
        // The same patient and patientPharmacy objects go to two modules. The slots passed as null
        // and the FILL scenario set up this flow: a new fill from a photo, with no existing
        // prescription list.
        return DaggerPrescriptionComponent
            .builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .prescriptionModule(new PrescriptionModule(patient, null, patientPharmacy))
            .prescriptionListModule(new PrescriptionListModule(null))
            .prescriptionsDeliveryOptionsModule(new PrescriptionsDeliveryOptionsModule(
                PrescriptionsDeliveryOptionsModule.PrescriptionScenario.FILL, null, null, null, patientPharmacy.getPharmacy(), null))
            .build();
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The fragment starts the camera through its activity, so the result lands here. It is
        // handed to the fragment found by TAG without calling super, and the fragment decides
        // based on request code 1.
        findFragmentByTag(PrescriptionPhotoFragment.TAG).onActivityResult(requestCode, resultCode, data);
    }
}
