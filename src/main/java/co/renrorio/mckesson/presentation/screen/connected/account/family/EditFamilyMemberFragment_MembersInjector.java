/*
 * Assigns the given EditFamilyMemberPresenter directly to the fragment's presenter field, with no
 * checks.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.family;

public final class EditFamilyMemberFragment_MembersInjector {

    public static void injectPresenter(final EditFamilyMemberFragment instance, final EditFamilyMemberPresenter presenter) {
        instance.presenter = presenter;
    }
}
