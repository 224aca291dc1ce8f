/*
 * Handles the photo-capture flow. A tap creates a temporary output file and asks the view to open
 * the camera on it. A successful capture promotes that URI to takenPhoto and shows it. Choosing
 * delivery passes takenPhoto on with the patient and pharmacy.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import android.content.Context;
import android.net.Uri;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.view.widgets.photo.PhotoProvider;

import com.google.common.base.Optional;

import java.io.IOException;

import timber.log.Timber;

/**
 * prescriptionPhoto is null until a temporary file has been created, and after that it holds the
 * latest URI. takenPhoto is the URI of the last capture that the camera completed.
 */
public class PrescriptionPhotoPresenter extends LoadDataBasePresenter<PrescriptionPhotoView> {

    private final Patient patient;
    private final PatientPharmacy patientPharmacy;
    private final Context context;
    private       Uri      prescriptionPhoto;
    private       Uri      takenPhoto;

    public PrescriptionPhotoPresenter(Patient patient, PatientPharmacy patientPharmacy, Context context) {
        this.context = context;
        this.patient = patient;
        this.patientPharmacy = patientPharmacy;

    }

    @Override
    public void onViewCreated(PrescriptionPhotoView view) {
        super.onViewCreated(view);
    }

    public void takePrescriptionPictureClicked() {

        // The event is tracked before the file is created, so taps where file creation fails are
        // counted too.
        withEventTracker(tracker -> tracker.trackEvent("prescriptionFillChooseImage"));

        Optional<Uri> opt = createTemporaryPrescriptionFile();

        if (!opt.isPresent()) {
            return;
        }

        // This is overwritten on every tap before the camera returns. After a cancelled retake it
        // points at an unused file, while takenPhoto still holds the earlier capture.
        prescriptionPhoto = opt.get();

        withView(view -> view.takePicture(prescriptionPhoto));

    }

    public void onChooseDeliveryMethodClick() {
        // Passes the photo shown, so a cancelled retake keeps the earlier one.
        withView(view -> view.navigateToChooseDeliveryMethod(patient, patientPharmacy, takenPhoto));
    }

    public void onPictureTaken() {
        takenPhoto = prescriptionPhoto;
        withView(view -> view.setPrescriptionPicture(prescriptionPhoto));
    }

    private Optional<Uri> createTemporaryPrescriptionFile() {

        try {
            Uri photoUri = PhotoProvider.getOutputMediaFileUri(context);
            return Optional.of(photoUri);
        } catch (IOException e) {
            Timber.e(e, "An error occurred while creating the temporary image file.");
            showErrorMessage(e);
        }

        return Optional.absent();
    }
}
