/*
 * Writes the presenter straight into the fragment's field, so that field must stay non-private
 * within this package.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details.local;

public final class LocalPrescriptionFragment_MembersInjector {
    public static void injectPresenter(LocalPrescriptionFragment instance, LocalPrescriptionPresenter presenter) {
        instance.presenter = presenter;
    }
}
