/*
 * Shows the account screen and carries out what AccountPresenter decides. The injected presenter
 * is given this view in onViewCreated. It then calls back through the AccountView methods to
 * switch between the signed-in and anonymous panels, fill the family list, confirm deletion or
 * navigate. Button clicks go straight to presenter methods. Each navigate method builds the target
 * Intent from the navigation state passed to its lambda. The tax-receipt row keeps its layout
 * visibility unless the presenter asks for it to be shown.
 */
package co.renrorio.mckesson.presentation.screen.connected.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.utils.Keyboard;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.element.Badge;
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable;

import com.guardianpharmacy.android.R;

import java.util.List;

import javax.inject.Inject;

public class AccountFragment extends LoadDataBaseFragment<ConnectedComponent, AccountPresenter>
    implements AccountView {

  /**
   * AccountActivity uses this tag both to add the fragment and to find it again when forwarding
   * activity results.
   */
  public static final String TAG = "AccountFragment";

  /**
   * Filled when the ConnectedComponent injects this fragment. It must be set before onViewCreated,
   * which uses it straight away.
   */
  @Inject
  AccountPresenter presenter;

  @BindView(R.id.account_connected)
  View accountConnected;

  @BindView(R.id.account_anonymous)
  View accountAnonymous;

  @BindView(R.id.account_badge)
  Badge badge;

  @BindView(R.id.account_name)
  TextView badgeName;

  @BindView(R.id.account_family_card_title)
  TextView familyCardTitle;

  @BindView(R.id.account_family_card)
  LinearLayout familyCard;

  @BindView(R.id.account_family_container)
  LinearLayout familyMemberContainer;

  @BindView(R.id.tax_receipt_button)
  InputClickable taxReceiptButton;

  @BindView(R.id.tax_receipt_separator)
  View taxReceiptSeparator;

  @BindView(R.id.delete_account_button)
  Button deleteAccountButton;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_account, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The presenter receives this view before any click listener is registered.
    presenter.onViewCreated(this);

    onClick(R.id.account_edit_account, presenter::onEditAccountClicked);
    onClick(R.id.anonymous_create_account, presenter::onCreateAccountClicked);
    onClick(R.id.anonymous_sign_in, presenter::onLogInClicked);
    onClick(R.id.account_history, presenter::onHistoryClicked);
    onClick(R.id.account_sign_out, presenter::onLogoutClicked);
    onClick(R.id.tax_receipt_button, presenter::onTaxReceiptClicked);
    onClick(R.id.delete_account_button, presenter::onDeleteAccountClicked);

    // Only the shown state is set here. When the presenter returns false, the visibility from the
    // layout is left as it is.
    if (presenter.shouldShowTaxReceipt()) {
      taxReceiptSeparator.setVisibility(View.VISIBLE);
      taxReceiptButton.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Inflates one row with the container as parent but without attaching it, so the container's
   * layout params apply. It fills the row's title and badge from the Patient and then adds the row
   * to the container itself.
   */
  private void addFamilyMemberView(final Patient familyMember) {
    View familyMemberNode =
        LayoutInflater.from(getActivity()).inflate(R.layout.view_family_member_input,
            familyMemberContainer, false);

    InputClickable familyMemberInput =
        familyMemberNode.findViewById(R.id.family_member_input);
    familyMemberInput.setTitle(familyMember.getBadgeName());
    familyMemberInput.setBadge(familyMember.getBadgeLetter(), familyMember.getBadgeColor());

    // The lambda captures this Patient, so each row reports its own member to the presenter.
    familyMemberNode.setOnClickListener(view ->
            presenter.onFamilyMemberClicked(familyMember));

    familyMemberContainer.addView(familyMemberNode);
  }

  @Override
  public void showAccount(String badgeName, char badgeLetter, String badgeColor) {
    this.badgeName.setText(badgeName);
    badge.setBadge(badgeLetter, badgeColor);
    accountConnected.setVisibility(View.VISIBLE);
    accountAnonymous.setVisibility(View.GONE);
  }

  @Override
  public void showAnonymousAccount() {
    accountConnected.setVisibility(View.GONE);
    accountAnonymous.setVisibility(View.VISIBLE);
  }

  @Override
  public void showFamilyPanel(List<Patient> familyMembers) {
    familyCardTitle.setVisibility(View.VISIBLE);
    familyCard.setVisibility(View.VISIBLE);
    // The add-member listener is registered again each time the panel is shown.
    onClick(R.id.account_add_family_member, presenter::onAddFamilyMemberClicked);

    // Removes the rows from any earlier call, so repeated calls rebuild the list instead of
    // appending duplicates. An empty list leaves the card visible with no rows.
    familyMemberContainer.removeAllViews();
    for (Patient familyMember : familyMembers) {
      addFamilyMemberView(familyMember);
    }
  }

  @Override
  public void navigateToHistory() {
    navigate(state -> state.gotoHistoryActivity().build());
  }

  @Override
  public void navigateToAddFamilyMember() {
    navigate(state -> state.gotoEditFamilyMemberActivity().build());
  }

  @Override
  public void navigateToCreateAccount() {
    navigate(state -> state.gotoRegisterActivity().build());
  }

  @Override
  public void navigateToEditAccount() {
    navigate(state -> state.gotoEditAccountActivity().build());
  }

  @Override
  public void navigateToEditFamilyMember(Patient familyMember) {
    // Passes the chosen Patient to the edit screen. navigateToAddFamilyMember opens the same
    // screen without one.
    navigate(state -> state.gotoEditFamilyMemberActivity().patient(familyMember).build());
  }

  @Override
  public void navigateToTaxReceipt() {
    navigate(state -> state.gotoTaxReceiptActivity().build());
  }

  @Override
  public void navigateToLogIn() {
    navigate(state -> state.gotoLoginActivity().build());
  }

  @Override
  protected void inject(ConnectedComponent component) {
    component.inject(this);
  }

  @Override
  protected AccountPresenter getPresenter() {
    return presenter;
  }

  @Override
  public void gotoPromptPassword() {
    // Uses the navigate overload with a true flag, as navigateToLogin does.
    // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing prompt-password activity to the front
    // instead of starting another one.
    navigate(state -> {
      Intent intent = state.gotoPromptPasswordActivity().build();
      intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
      return intent;
    }, true);
  }

  @Override
  public void confirmDeleteAccount() {
    // Deletion only goes ahead from the positive button. The negative button only dismisses the
    // dialog, so the presenter is not told about a cancel.
    new AlertDialog.Builder(requireContext())
        .setTitle(getString(R.string.account_edit_delete_account_alert_title))
        .setMessage(getString(R.string.account_edit_delete_account_alert_body))
        .setPositiveButton(getString(R.string.account_edit_delete_account_alert_confirm),
            (dialog, which) -> {
              presenter.deleteAccount();
              dialog.dismiss();
            })
        .setNegativeButton(getString(R.string.no), (dialog, which) -> {
          dialog.dismiss();
        })
        .show();
  }

  @Override
  public void navigateToLogin() {
    // Unlike navigateToLogIn, this hides the soft keyboard first and uses the navigate overload
    // with the true flag.
    Keyboard.hide(getActivity());
    navigate(state -> state.gotoLoginActivity().build(), true);
  }

}
