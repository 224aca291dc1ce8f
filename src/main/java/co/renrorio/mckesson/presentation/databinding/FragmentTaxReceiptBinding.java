/*
 * Binds the tax-receipt screen, rooted at a LinearLayout, to its start and end date fields,
 * download button, availability text, a family-account container, header and a plain text view.
 * inflate builds the tree and always delegates to bind. bind checks seven children in order and
 * returns a binding only when all are present; otherwise it throws with the first missing resource
 * name.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.guardianpharmacy.android.R;

public final class FragmentTaxReceiptBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its lookup id is account_family_container, the only id in this binding whose name differs from
   * its field, so the error message for it shows the underscored form.
   */
  @NonNull
  public final LinearLayout accountFamilyContainer;

  @NonNull
  public final TextView downloadAvailability;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final Header header;

  @NonNull
  public final EditText taxReceiptEndDate;

  @NonNull
  public final EditText taxReceiptStartDate;

  @NonNull
  public final TextView textView;

  /**
   * taxReceiptEndDate comes before taxReceiptStartDate, and both are EditTexts, so swapping these
   * arguments compiles yet reverses the two date fields.
   */
  private FragmentTaxReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountFamilyContainer, @NonNull TextView downloadAvailability,
      @NonNull Button downloadButton, @NonNull Header header, @NonNull EditText taxReceiptEndDate,
      @NonNull EditText taxReceiptStartDate, @NonNull TextView textView) {
    this.rootView = rootView;
    this.accountFamilyContainer = accountFamilyContainer;
    this.downloadAvailability = downloadAvailability;
    this.downloadButton = downloadButton;
    this.header = header;
    this.taxReceiptEndDate = taxReceiptEndDate;
    this.taxReceiptStartDate = taxReceiptStartDate;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, which bind needs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tax_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxReceiptBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Because this is the first check, a tree lacking every child reports
      // account_family_container.
      id = R.id.account_family_container;
      LinearLayout accountFamilyContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountFamilyContainer == null) {
        break missingId;
      }

      id = R.id.downloadAvailability;
      TextView downloadAvailability = ViewBindings.findChildViewById(rootView, id);
      if (downloadAvailability == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      Button downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.taxReceiptEndDate;
      EditText taxReceiptEndDate = ViewBindings.findChildViewById(rootView, id);
      if (taxReceiptEndDate == null) {
        break missingId;
      }

      id = R.id.taxReceiptStartDate;
      EditText taxReceiptStartDate = ViewBindings.findChildViewById(rootView, id);
      if (taxReceiptStartDate == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed; a root of another type throws
      // ClassCastException here.
      return new FragmentTaxReceiptBinding((LinearLayout) rootView, accountFamilyContainer,
          downloadAvailability, downloadButton, header, taxReceiptEndDate, taxReceiptStartDate,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
