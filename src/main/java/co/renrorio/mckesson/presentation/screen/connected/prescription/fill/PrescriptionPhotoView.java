package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import android.net.Uri;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.presentation.view.LoadDataView;

public interface PrescriptionPhotoView extends LoadDataView {

    /**
     * prescriptionPhoto is the URI given earlier to takePicture. It is passed on to the delivery
     * options screen together with the patient and pharmacy.
     */
    void navigateToChooseDeliveryMethod(Patient patient, PatientPharmacy patientPharmacy, Uri prescriptionPhoto);

    /**
     * Takes an actual picture from the device camera
     *
     * @param outputMediaFileUri where to save the picture
     */
    void takePicture(Uri outputMediaFileUri);

    /**
     * Displays the fact that the user has done its action of taking a picture. The
     * view should update to let the user go forward.
     *
     * @param prescriptionPhoto The picture that the user just took
     */
    void setPrescriptionPicture(Uri prescriptionPhoto);
}
