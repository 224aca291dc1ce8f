/*
 * Shows the prescription capture screen and passes the user's taps to PrescriptionPhotoPresenter.
 * The presenter calls back into it to launch the camera, show the captured picture and move on to
 * delivery options. The camera is started for a result with request code 1. That result comes back
 * through the activity's onActivityResult and, on RESULT_OK, is reported to the presenter.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.presentation.internal.di.components.PrescriptionComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;

import com.bumptech.glide.Glide;
import com.guardianpharmacy.android.R;

import java.util.List;

import javax.inject.Inject;

public class PrescriptionPhotoFragment extends LoadDataBaseFragment<PrescriptionComponent, PrescriptionPhotoPresenter> implements PrescriptionPhotoView {

    /**
     * Used by the activity both to add this fragment and to find it again when forwarding results.
     */
    public static final String TAG = PrescriptionPhotoFragment.class.getSimpleName();

    @BindView(R.id.choose_delivery_method_button)
    Button chooseDeliveryMethodButton;

    @BindView(R.id.photo)
    ImageView photo;

    @BindView(R.id.take_photo_text_view)
    TextView takePhotoTextView;

    @BindView(R.id.retake_photo_text_view)
    TextView retakePhotoTextView;

    @BindView(R.id.prescription_capture_linear_layout)
    LinearLayout prescriptionCaptureLinearLayout;

    @Inject
    PrescriptionPhotoPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prescription_photo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tapping the photo area and tapping the retake text run the same presenter action; both
        // create a new output file.
        onClick(R.id.photo, presenter::takePrescriptionPictureClicked);
        onClick(R.id.retake_photo_text_view, presenter::takePrescriptionPictureClicked);
        onClick(R.id.choose_delivery_method_button, this::onChooseDeliveryMethodClick);

        // Handlers are attached before the presenter receives the view.
        presenter.onViewCreated(this);
    }

    @Override
    protected PrescriptionPhotoPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void inject(PrescriptionComponent component) {
        component.inject(this);
    }

    @Override
    public void navigateToChooseDeliveryMethod(Patient patient, PatientPharmacy patientPharmacy, Uri prescriptionPhoto) {
        // Opens delivery options in the FILL scenario with the photo URI and no prescription list;
        // the presenter passes the last successful capture as the URI.
        navigate(state -> state
            .gotoPrescriptionsDeliveryOptionActivity()
            .patient(patient)
            .patientPharmacy(patientPharmacy)
            .prescriptionScenario(PrescriptionsDeliveryOptionsModule.PrescriptionScenario.FILL)
            .prescriptionPhotoUri(prescriptionPhoto)
            .prescriptions(null)
            .build());
    }

    @Override
    public void takePicture(Uri outputMediaFileUri) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Grant read/write access on the output URI to all apps that can handle the intent
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputMediaFileUri);
        // MATCH_DEFAULT_ONLY limits the grants to camera activities that could be picked for an
        // implicit intent.
        List<ResolveInfo> resInfoList = getActivity().getPackageManager()
            .queryIntentActivities(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            getActivity().grantUriPermission(packageName, outputMediaFileUri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        // If no enabled, exported camera activity resolves, the tap quietly does nothing.
        if (!canDeviceLaunchIntent(cameraIntent)) {
            return;
        }

        // Started on the activity, not the fragment, so the result goes to the activity first; the
        // code 1 must match the check in onActivityResult below.
        getActivity().startActivityForResult(cameraIntent, 1);
    }

    @Override
    public void setPrescriptionPicture(Uri prescriptionPhoto) {
        // The delivery button is enabled only here, after a capture has succeeded.
        chooseDeliveryMethodButton.setEnabled(true);

        takePhotoTextView.setVisibility(View.GONE);
        retakePhotoTextView.setVisibility(View.VISIBLE);

        // The placeholder background and padding are removed so the loaded photo fills the capture
        // area.
        prescriptionCaptureLinearLayout.setBackground(null);
        prescriptionCaptureLinearLayout.setPadding(0, 0, 0, 0);
        photo.layout(0, 0, 0, 0);

        // Glide loads the file from its URI in the background and sets it on the ImageView.
        Glide.with(getActivity()).load(prescriptionPhoto).into(photo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed capture goes to super, so the presenter keeps its earlier
        // takenPhoto and the picture on screen does not change.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            presenter.onPictureTaken();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Ensures the device can launch the given {@code intent}.
     *
     * @param intent The {@code intent} to see if there is an app available to launch the intent.
     * @return true if the device can launch the intent, otherwise false.
     */
    private boolean canDeviceLaunchIntent(final Intent intent) {
        // The flags argument is 0, so any activity that resolves counts, with no default-only
        // filter.
        final ActivityInfo activityInfo = intent.resolveActivityInfo(getActivity().getPackageManager(), 0);

        return activityInfo != null && activityInfo.enabled && activityInfo.exported;
    }

    private void onChooseDeliveryMethodClick() {
        presenter.onChooseDeliveryMethodClick();
    }

}
