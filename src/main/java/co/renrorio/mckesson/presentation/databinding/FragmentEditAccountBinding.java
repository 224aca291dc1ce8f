/*
 * Binds the edit-account layout to typed references for its twenty-five child views plus the root
 * LinearLayout. inflate builds the view tree from R.layout.fragment_edit_account and hands it to
 * bind. bind looks up each child by resource id in a fixed order and stops at the first one that
 * is absent. Only when every lookup succeeds does bind call the private constructor, so a returned
 * instance has no null view fields. A missing view ends in a NullPointerException naming that
 * view's resource, and a root that is not a LinearLayout fails the cast in bind.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import co.renrorio.mckesson.presentation.view.customview.FormScrollView;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;
import co.renrorio.mckesson.presentation.view.widgets.element.Badge;
import co.renrorio.mckesson.presentation.view.widgets.element.BadgedPharmacyLabel;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable;
import co.renrorio.mckesson.presentation.view.widgets.element.Label;
import co.renrorio.mckesson.presentation.view.widgets.element.Toggle;

import com.guardianpharmacy.android.R;

/**
 * Holds the views as public final fields so callers read them directly; the instance keeps no
 * other state and exposes the root only through getRoot.
 */
public final class FragmentEditAccountBinding {
  /**
   * Private, unlike the child fields, so the root is reached only through getRoot; it holds the
   * same object that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Badge accountBadge;

  @NonNull
  public final Input addressInput;

  @NonNull
  public final InputClickable birthDateInput;

  @NonNull
  public final Input cityInput;

  @NonNull
  public final Toggle communicationsOptInToggle;

  @NonNull
  public final Button deleteAccountButton;

  @NonNull
  public final InputClickable editAccountChangePassword;

  @NonNull
  public final Label editAccountEmail;

  @NonNull
  public final InputClickable editAccountMfaPhone;

  @NonNull
  public final ImageButton editAccountProfileCustomization;

  @NonNull
  public final InputClickable editAccountSecurityQuestions;

  @NonNull
  public final InputClickable editRewardsCardInput;

  /**
   * A plain LinearLayout rather than one of the custom widgets; it is looked up by id like the
   * rest, so it must exist in the layout whatever its visibility.
   */
  @NonNull
  public final LinearLayout editRewardsCardSection;

  @NonNull
  public final InputClickable findPharmacyInputClickable;

  @NonNull
  public final Input firstNameInput;

  @NonNull
  public final Header header;

  @NonNull
  public final Input lastNameInput;

  @NonNull
  public final Input nicknameInput;

  @NonNull
  public final BadgedPharmacyLabel pharmacyInputLabel;

  @NonNull
  public final Input phoneInput;

  @NonNull
  public final Input postalCodeInput;

  @NonNull
  public final InputClickable provinceInput;

  @NonNull
  public final Toggle pushNotificationsToggle;

  @NonNull
  public final Toggle rewardsProgramOptInToggle;

  /**
   * FormScrollView is this app's own widget; the binding only stores the reference and does not
   * configure it.
   */
  @NonNull
  public final FormScrollView scrollview;

  /**
   * Private so that bind is the only path to an instance; arguments arrive in the same
   * alphabetical field order that bind passes them, and each has already passed its null check
   * there.
   */
  private FragmentEditAccountBinding(@NonNull LinearLayout rootView, @NonNull Badge accountBadge,
      @NonNull Input addressInput, @NonNull InputClickable birthDateInput,
      @NonNull Input cityInput, @NonNull Toggle communicationsOptInToggle,
      @NonNull Button deleteAccountButton, @NonNull InputClickable editAccountChangePassword,
      @NonNull Label editAccountEmail, @NonNull InputClickable editAccountMfaPhone,
      @NonNull ImageButton editAccountProfileCustomization,
      @NonNull InputClickable editAccountSecurityQuestions,
      @NonNull InputClickable editRewardsCardInput, @NonNull LinearLayout editRewardsCardSection,
      @NonNull InputClickable findPharmacyInputClickable, @NonNull Input firstNameInput,
      @NonNull Header header, @NonNull Input lastNameInput, @NonNull Input nicknameInput,
      @NonNull BadgedPharmacyLabel pharmacyInputLabel, @NonNull Input phoneInput,
      @NonNull Input postalCodeInput, @NonNull InputClickable provinceInput,
      @NonNull Toggle pushNotificationsToggle, @NonNull Toggle rewardsProgramOptInToggle,
      @NonNull FormScrollView scrollview) {
    this.rootView = rootView;
    this.accountBadge = accountBadge;
    this.addressInput = addressInput;
    this.birthDateInput = birthDateInput;
    this.cityInput = cityInput;
    this.communicationsOptInToggle = communicationsOptInToggle;
    this.deleteAccountButton = deleteAccountButton;
    this.editAccountChangePassword = editAccountChangePassword;
    this.editAccountEmail = editAccountEmail;
    this.editAccountMfaPhone = editAccountMfaPhone;
    this.editAccountProfileCustomization = editAccountProfileCustomization;
    this.editAccountSecurityQuestions = editAccountSecurityQuestions;
    this.editRewardsCardInput = editRewardsCardInput;
    this.editRewardsCardSection = editRewardsCardSection;
    this.findPharmacyInputClickable = findPharmacyInputClickable;
    this.firstNameInput = firstNameInput;
    this.header = header;
    this.lastNameInput = lastNameInput;
    this.nicknameInput = nicknameInput;
    this.pharmacyInputLabel = pharmacyInputLabel;
    this.phoneInput = phoneInput;
    this.postalCodeInput = postalCodeInput;
    this.provinceInput = provinceInput;
    this.pushNotificationsToggle = pushNotificationsToggle;
    this.rewardsProgramOptInToggle = rewardsProgramOptInToggle;
    this.scrollview = scrollview;
  }

  /**
   * Returns the same root instance on every call: the view inflate created, or the view handed to
   * bind.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step; with attachToParent true, parent must be
   * non-null because addView is called on it directly.
   */
  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build layout params for the root, while
    // leaving the attach to the branch below, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_edit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks a required view, and when attachToParent was true
    // the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, not only on one produced by inflate; each
   * lookup searches rootView's descendants for the id and yields null when none matches.
   */
  @NonNull
  public static FragmentEditAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below with id still
    // holding the id just tried; control cannot fall out of the block without a break because its
    // last statement returns.
    missingId: {
      // Lookups run in alphabetical field order, which fixes the reported id when several views
      // are absent: if both header and phoneInput are missing, the header check comes first, so
      // the exception names header and phoneInput is never checked.
      id = R.id.accountBadge;
      Badge accountBadge = ViewBindings.findChildViewById(rootView, id);
      if (accountBadge == null) {
        break missingId;
      }

      id = R.id.addressInput;
      Input addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.birthDateInput;
      InputClickable birthDateInput = ViewBindings.findChildViewById(rootView, id);
      if (birthDateInput == null) {
        break missingId;
      }

      id = R.id.cityInput;
      Input cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.communicationsOptInToggle;
      Toggle communicationsOptInToggle = ViewBindings.findChildViewById(rootView, id);
      if (communicationsOptInToggle == null) {
        break missingId;
      }

      // Resource ids here mix snake_case and camelCase while every field is camelCase, so
      // delete_account_button in the layout becomes deleteAccountButton.
      id = R.id.delete_account_button;
      Button deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.edit_account_change_password;
      InputClickable editAccountChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (editAccountChangePassword == null) {
        break missingId;
      }

      id = R.id.editAccountEmail;
      Label editAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (editAccountEmail == null) {
        break missingId;
      }

      id = R.id.edit_account_mfa_phone;
      InputClickable editAccountMfaPhone = ViewBindings.findChildViewById(rootView, id);
      if (editAccountMfaPhone == null) {
        break missingId;
      }

      id = R.id.edit_account_profile_customization;
      ImageButton editAccountProfileCustomization = ViewBindings.findChildViewById(rootView, id);
      if (editAccountProfileCustomization == null) {
        break missingId;
      }

      id = R.id.edit_account_security_questions;
      InputClickable editAccountSecurityQuestions = ViewBindings.findChildViewById(rootView, id);
      if (editAccountSecurityQuestions == null) {
        break missingId;
      }

      id = R.id.editRewardsCardInput;
      InputClickable editRewardsCardInput = ViewBindings.findChildViewById(rootView, id);
      if (editRewardsCardInput == null) {
        break missingId;
      }

      id = R.id.editRewardsCardSection;
      LinearLayout editRewardsCardSection = ViewBindings.findChildViewById(rootView, id);
      if (editRewardsCardSection == null) {
        break missingId;
      }

      id = R.id.findPharmacyInputClickable;
      InputClickable findPharmacyInputClickable = ViewBindings.findChildViewById(rootView, id);
      if (findPharmacyInputClickable == null) {
        break missingId;
      }

      id = R.id.firstNameInput;
      Input firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lastNameInput;
      Input lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.nicknameInput;
      Input nicknameInput = ViewBindings.findChildViewById(rootView, id);
      if (nicknameInput == null) {
        break missingId;
      }

      id = R.id.pharmacyInputLabel;
      BadgedPharmacyLabel pharmacyInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyInputLabel == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      Input phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.postalCodeInput;
      Input postalCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeInput == null) {
        break missingId;
      }

      id = R.id.provinceInput;
      InputClickable provinceInput = ViewBindings.findChildViewById(rootView, id);
      if (provinceInput == null) {
        break missingId;
      }

      id = R.id.pushNotificationsToggle;
      Toggle pushNotificationsToggle = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationsToggle == null) {
        break missingId;
      }

      id = R.id.rewardsProgramOptInToggle;
      Toggle rewardsProgramOptInToggle = ViewBindings.findChildViewById(rootView, id);
      if (rewardsProgramOptInToggle == null) {
        break missingId;
      }

      id = R.id.scrollview;
      FormScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new FragmentEditAccountBinding((LinearLayout) rootView, accountBadge, addressInput,
          birthDateInput, cityInput, communicationsOptInToggle, deleteAccountButton,
          editAccountChangePassword, editAccountEmail, editAccountMfaPhone,
          editAccountProfileCustomization, editAccountSecurityQuestions, editRewardsCardInput,
          editRewardsCardSection, findPharmacyInputClickable, firstNameInput, header,
          lastNameInput, nicknameInput, pharmacyInputLabel, phoneInput, postalCodeInput,
          provinceInput, pushNotificationsToggle, rewardsProgramOptInToggle, scrollview);
    }
    // getResourceName turns the numeric id into a package:type/name string so the message names
    // the view, for example the scrollview entry if that was the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
