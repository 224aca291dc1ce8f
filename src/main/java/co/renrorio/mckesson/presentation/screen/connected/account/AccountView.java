/*
 * Lists what AccountPresenter can ask the account screen to do: show the signed-in or anonymous
 * panel, list family members, confirm account deletion, and open other screens. It extends
 * LoadDataView, whose members are not repeated here.
 */
package co.renrorio.mckesson.presentation.screen.connected.account;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import java.util.List;

public interface AccountView extends LoadDataView {

  void showAccount(String badgeName, char badgeLetter, String badgeColor);

  void showAnonymousAccount();

  void showFamilyPanel(List<Patient> familyMembers);

  void navigateToHistory();

  void navigateToAddFamilyMember();

  void navigateToEditFamilyMember(Patient familyMember);

  void navigateToLogIn();

  void navigateToLogin();

  void navigateToCreateAccount();

  void navigateToEditAccount();

  void navigateToTaxReceipt();

  void gotoPromptPassword();

  void confirmDeleteAccount();
}
