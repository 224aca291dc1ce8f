/*
 * Assigns the given presenter straight into the fragment's package-visible presenter field.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection;

public final class PrescriptionSelectionFragment_MembersInjector {

    public static void injectPresenter(PrescriptionSelectionFragment instance, PrescriptionSelectionPresenter presenter) {
        instance.presenter = presenter;
    }

}
