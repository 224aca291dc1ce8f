/*
 * Gives typed access to the twenty-six child views of one inflated layout, mixing platform widgets
 * with the custom Header and InputClickable types. inflate builds the layout and passes its root
 * to bind. bind resolves each child in a fixed sequence and builds the object only when none is
 * missing; otherwise it throws with the first missing ID. The constructor, the lookup sequence and
 * the final constructor call all list the views in the same order, sorted by field name.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import co.renrorio.mckesson.presentation.view.widgets.core.Header;
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable;

import com.guardianpharmacy.android.R;

public final class FragmentRefillPreferencesBinding {
  /**
   * The same object that bind received, narrowed to LinearLayout; it is private and reachable only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup amountDaysRadioGroup;

  @NonNull
  public final LinearLayout autoRefillPreferencesLayout;

  @NonNull
  public final RadioButton autoRefillRadioButton;

  @NonNull
  public final Button cancelReminderButton;

  @NonNull
  public final RadioButton deliveryRadioButton;

  /**
   * Placed before every30DaysRadioButton, following the text ordering of names used throughout,
   * where "1" sorts before "3". The number is only part of the name; no interval value is stored
   * here.
   */
  @NonNull
  public final RadioButton every100DaysRadioButton;

  @NonNull
  public final RadioButton every30DaysRadioButton;

  @NonNull
  public final RadioButton every60DaysRadioButton;

  @NonNull
  public final RadioButton every90DaysRadioButton;

  @NonNull
  public final RadioButton everyWeekRadioButton;

  @NonNull
  public final Header header;

  @NonNull
  public final TextView instructionsTextView;

  @NonNull
  public final LinearLayout notificationPreferencesLayout;

  @NonNull
  public final Switch notificationSwitch;

  @NonNull
  public final InputClickable numberOfRefillsInput;

  @NonNull
  public final RadioButton pickupRadioButton;

  @NonNull
  public final TextView prescriptionsLeftTextView;

  /**
   * Typed only as View, so a view of any class with this ID satisfies the lookup. Fields with a
   * narrower type fail with ClassCastException when the found view is not of their class.
   */
  @NonNull
  public final View prescriptionsLeftTextViewTopDivider;

  @NonNull
  public final RadioGroup refillOptionRadioGroup;

  @NonNull
  public final LinearLayout refillQuickReminderLayout;

  @NonNull
  public final LinearLayout reminderPreferencesLayout;

  @NonNull
  public final ListView reminderPrescriptionList;

  @NonNull
  public final RadioButton reminderRadioButton;

  @NonNull
  public final TextView scheduleInfo;

  @NonNull
  public final LinearLayout schedulesContainer;

  @NonNull
  public final InputClickable timeInput;

  /**
   * Nine parameters share the RadioButton type and six share LinearLayout, counting the root.
   * Swapping two of them in the call at the end of bind would still compile and silently bind
   * fields to the wrong views, so keep parameter order and argument order in step when adding a
   * view.
   */
  private FragmentRefillPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup amountDaysRadioGroup, @NonNull LinearLayout autoRefillPreferencesLayout,
      @NonNull RadioButton autoRefillRadioButton, @NonNull Button cancelReminderButton,
      @NonNull RadioButton deliveryRadioButton, @NonNull RadioButton every100DaysRadioButton,
      @NonNull RadioButton every30DaysRadioButton, @NonNull RadioButton every60DaysRadioButton,
      @NonNull RadioButton every90DaysRadioButton, @NonNull RadioButton everyWeekRadioButton,
      @NonNull Header header, @NonNull TextView instructionsTextView,
      @NonNull LinearLayout notificationPreferencesLayout, @NonNull Switch notificationSwitch,
      @NonNull InputClickable numberOfRefillsInput, @NonNull RadioButton pickupRadioButton,
      @NonNull TextView prescriptionsLeftTextView,
      @NonNull View prescriptionsLeftTextViewTopDivider,
      @NonNull RadioGroup refillOptionRadioGroup,
      @NonNull LinearLayout refillQuickReminderLayout,
      @NonNull LinearLayout reminderPreferencesLayout,
      @NonNull ListView reminderPrescriptionList, @NonNull RadioButton reminderRadioButton,
      @NonNull TextView scheduleInfo, @NonNull LinearLayout schedulesContainer,
      @NonNull InputClickable timeInput) {
    this.rootView = rootView;
    this.amountDaysRadioGroup = amountDaysRadioGroup;
    this.autoRefillPreferencesLayout = autoRefillPreferencesLayout;
    this.autoRefillRadioButton = autoRefillRadioButton;
    this.cancelReminderButton = cancelReminderButton;
    this.deliveryRadioButton = deliveryRadioButton;
    this.every100DaysRadioButton = every100DaysRadioButton;
    this.every30DaysRadioButton = every30DaysRadioButton;
    this.every60DaysRadioButton = every60DaysRadioButton;
    this.every90DaysRadioButton = every90DaysRadioButton;
    this.everyWeekRadioButton = everyWeekRadioButton;
    this.header = header;
    this.instructionsTextView = instructionsTextView;
    this.notificationPreferencesLayout = notificationPreferencesLayout;
    this.notificationSwitch = notificationSwitch;
    this.numberOfRefillsInput = numberOfRefillsInput;
    this.pickupRadioButton = pickupRadioButton;
    this.prescriptionsLeftTextView = prescriptionsLeftTextView;
    this.prescriptionsLeftTextViewTopDivider = prescriptionsLeftTextViewTopDivider;
    this.refillOptionRadioGroup = refillOptionRadioGroup;
    this.refillQuickReminderLayout = refillQuickReminderLayout;
    this.reminderPreferencesLayout = reminderPreferencesLayout;
    this.reminderPrescriptionList = reminderPrescriptionList;
    this.reminderRadioButton = reminderRadioButton;
    this.scheduleInfo = scheduleInfo;
    this.schedulesContainer = schedulesContainer;
    this.timeInput = timeInput;
  }

  /**
   * Returns the top of the bound tree; after inflate with attachToParent false it has no parent
   * yet.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefillPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root rather than the parent, while a
    // non-null parent still supplies its layout parameters. The root is attached afterwards only
    // on request, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_refill_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefillPreferencesBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so leaving the block by break keeps the ID that just
    // failed for the message after the block. A complete layout costs twenty-six searches. If only
    // timeInput is absent, all twenty-five earlier searches still run before the failure is found,
    // and if several views are absent only the first in this order is reported.
    missingId: {
      id = R.id.amountDaysRadioGroup;
      // findChildViewById searches below the root, not the root itself. The result is cast to the
      // variable's type on assignment, so a view of the wrong class under this ID throws
      // ClassCastException instead of reaching the null check.
      RadioGroup amountDaysRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (amountDaysRadioGroup == null) {
        break missingId;
      }

      id = R.id.autoRefillPreferencesLayout;
      LinearLayout autoRefillPreferencesLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoRefillPreferencesLayout == null) {
        break missingId;
      }

      id = R.id.autoRefillRadioButton;
      RadioButton autoRefillRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (autoRefillRadioButton == null) {
        break missingId;
      }

      id = R.id.cancelReminderButton;
      Button cancelReminderButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelReminderButton == null) {
        break missingId;
      }

      id = R.id.deliveryRadioButton;
      RadioButton deliveryRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRadioButton == null) {
        break missingId;
      }

      id = R.id.every100DaysRadioButton;
      RadioButton every100DaysRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (every100DaysRadioButton == null) {
        break missingId;
      }

      id = R.id.every30DaysRadioButton;
      RadioButton every30DaysRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (every30DaysRadioButton == null) {
        break missingId;
      }

      id = R.id.every60DaysRadioButton;
      RadioButton every60DaysRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (every60DaysRadioButton == null) {
        break missingId;
      }

      id = R.id.every90DaysRadioButton;
      RadioButton every90DaysRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (every90DaysRadioButton == null) {
        break missingId;
      }

      id = R.id.everyWeekRadioButton;
      RadioButton everyWeekRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (everyWeekRadioButton == null) {
        break missingId;
      }

      id = R.id.header;
      // Header is a custom view class; bind requires it like any other child and does not look
      // inside it.
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.instructionsTextView;
      TextView instructionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTextView == null) {
        break missingId;
      }

      id = R.id.notificationPreferencesLayout;
      LinearLayout notificationPreferencesLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesLayout == null) {
        break missingId;
      }

      id = R.id.notificationSwitch;
      Switch notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.numberOfRefillsInput;
      // numberOfRefillsInput and timeInput both need the custom InputClickable class, so a plain
      // widget declared under either ID fails here with ClassCastException.
      InputClickable numberOfRefillsInput = ViewBindings.findChildViewById(rootView, id);
      if (numberOfRefillsInput == null) {
        break missingId;
      }

      id = R.id.pickupRadioButton;
      RadioButton pickupRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (pickupRadioButton == null) {
        break missingId;
      }

      id = R.id.prescriptionsLeftTextView;
      TextView prescriptionsLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsLeftTextView == null) {
        break missingId;
      }

      id = R.id.prescriptionsLeftTextViewTopDivider;
      View prescriptionsLeftTextViewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsLeftTextViewTopDivider == null) {
        break missingId;
      }

      id = R.id.refillOptionRadioGroup;
      RadioGroup refillOptionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (refillOptionRadioGroup == null) {
        break missingId;
      }

      id = R.id.refillQuickReminderLayout;
      LinearLayout refillQuickReminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (refillQuickReminderLayout == null) {
        break missingId;
      }

      id = R.id.reminderPreferencesLayout;
      LinearLayout reminderPreferencesLayout = ViewBindings.findChildViewById(rootView, id);
      if (reminderPreferencesLayout == null) {
        break missingId;
      }

      id = R.id.reminderPrescriptionList;
      ListView reminderPrescriptionList = ViewBindings.findChildViewById(rootView, id);
      if (reminderPrescriptionList == null) {
        break missingId;
      }

      id = R.id.reminderRadioButton;
      RadioButton reminderRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (reminderRadioButton == null) {
        break missingId;
      }

      id = R.id.scheduleInfo;
      TextView scheduleInfo = ViewBindings.findChildViewById(rootView, id);
      if (scheduleInfo == null) {
        break missingId;
      }

      id = R.id.schedulesContainer;
      LinearLayout schedulesContainer = ViewBindings.findChildViewById(rootView, id);
      if (schedulesContainer == null) {
        break missingId;
      }

      id = R.id.timeInput;
      InputClickable timeInput = ViewBindings.findChildViewById(rootView, id);
      if (timeInput == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root class. A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentRefillPreferencesBinding((LinearLayout) rootView, amountDaysRadioGroup,
          autoRefillPreferencesLayout, autoRefillRadioButton, cancelReminderButton,
          deliveryRadioButton, every100DaysRadioButton, every30DaysRadioButton,
          every60DaysRadioButton, every90DaysRadioButton, everyWeekRadioButton, header,
          instructionsTextView, notificationPreferencesLayout, notificationSwitch,
          numberOfRefillsInput, pickupRadioButton, prescriptionsLeftTextView,
          prescriptionsLeftTextViewTopDivider, refillOptionRadioGroup, refillQuickReminderLayout,
          reminderPreferencesLayout, reminderPrescriptionList, reminderRadioButton, scheduleInfo,
          schedulesContainer, timeInput);
    }
    // Reached only by a break. getResourceName converts the stored ID to its package:type/entry
    // name, and the failure surfaces as NullPointerException rather than as a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
