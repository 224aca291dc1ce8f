/*
 * Connects the bottom sheet's fields and click handlers to views found under a given root view.
 * The constructor assigns five typed views to the fragment and gives six clickable views listeners
 * that call the matching fragment method. It keeps those six views so that unbind can detach the
 * listeners later. unbind clears every reference it set and may be called only once.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.guardianpharmacy.android.R;

public class PrescriptionSettingsBottomSheet_ViewBinding implements Unbinder {
  private PrescriptionSettingsBottomSheet target;

  private View view2131297077;

  private View view2131297073;

  private View view2131297067;

  private View view2131297070;

  private View view2131297068;

  private View view2131297074;

  /**
   * Each lookup throws if its id is missing from source or, for the typed lookups, if the view has
   * the wrong class, so the layout must contain all eleven ids.
   */
  public PrescriptionSettingsBottomSheet_ViewBinding(PrescriptionSettingsBottomSheet target,
      View source) {
    this.target = target;

    // Reused as a temporary for each clickable view before that view is saved in its own field.
    View view;
    target.prescriptionNameTextView = Utils.findRequiredViewAsType(source, R.id.prescription_settings_name, "field 'prescriptionNameTextView'", TextView.class);
    target.prescriptionDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.prescription_settings_description, "field 'prescriptionDescriptionTextView'", TextView.class);
    target.prescriptionHistoryButtonLayout = Utils.findRequiredViewAsType(source, R.id.prescription_settings_history_button_layout, "field 'prescriptionHistoryButtonLayout'", FrameLayout.class);
    target.prescriptionReminderButton = Utils.findRequiredViewAsType(source, R.id.prescription_settings_reminder_button, "field 'prescriptionReminderButton'", Button.class);
    target.leafletButtonLayout = Utils.findRequiredViewAsType(source, R.id.prescription_settings_leaflet_button_layout, "field 'leafletButtonLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.prescription_settings_schedule_button_layout, "method 'onScheduleButtonClick'");
    view2131297077 = view;
    // The debouncing listener ignores further clicks until the main thread's next pass, so a quick
    // double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onScheduleButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.prescription_settings_preferences_button_layout, "method 'onRefillPreferencesButtonClick'");
    view2131297073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRefillPreferencesButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.prescription_settings_edit_button, "method 'onEditButtonClick'");
    view2131297067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEditButtonClick();
      }
    });
    // This binds the leaflet button itself, while the fragment hides the separate leaflet layout
    // bound above.
    view = Utils.findRequiredView(source, R.id.prescription_settings_leaflet_button, "method 'onLeafletButtonClick'");
    view2131297070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLeafletButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.prescription_settings_history_button, "method 'onHistoryButtonClick'");
    view2131297068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHistoryButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.prescription_settings_refill_button, "method 'onRefillButtonClick'");
    view2131297074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRefillButtonClick();
      }
    });
  }

  /**
   * Copying target into a local and clearing the field first makes a second call throw "Bindings
   * already cleared." instead of repeating the work.
   */
  @Override
  public void unbind() {
    PrescriptionSettingsBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so the fragment no longer holds the released views.
    target.prescriptionNameTextView = null;
    target.prescriptionDescriptionTextView = null;
    target.prescriptionHistoryButtonLayout = null;
    target.prescriptionReminderButton = null;
    target.leafletButtonLayout = null;

    // Removing each listener drops the anonymous listeners' hold on the fragment, and the stored
    // view is then cleared.
    view2131297077.setOnClickListener(null);
    view2131297077 = null;
    view2131297073.setOnClickListener(null);
    view2131297073 = null;
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131297070.setOnClickListener(null);
    view2131297070 = null;
    view2131297068.setOnClickListener(null);
    view2131297068 = null;
    view2131297074.setOnClickListener(null);
    view2131297074 = null;
  }
}
