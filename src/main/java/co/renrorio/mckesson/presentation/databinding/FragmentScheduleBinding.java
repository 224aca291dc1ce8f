/*
 * Binds the schedule screen, rooted at a LinearLayout, to typed references for its frequency and
 * interval radio buttons, three radio groups, day-of-month, time and refill inputs, header and
 * scrolling form. Callers either inflate the layout through inflate or hand an existing tree to
 * bind, and inflate always ends in bind. bind runs eighteen lookups in alphabetical order of the
 * id names. It then either builds the binding through the private nineteen-argument constructor or
 * throws with the first absent id, so no field of a returned binding is null.
 */
package co.renrorio.mckesson.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import co.renrorio.mckesson.presentation.view.customview.FormScrollView;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable;

import com.guardianpharmacy.android.R;

public final class FragmentScheduleBinding {
  /**
   * Private and exposed only through getRoot, which returns the same LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup amountDaysRadioGroup2;

  @NonNull
  public final InputClickable dayOfMonthInput;

  /**
   * The radio buttons are held as independent fields; the binding keeps no record of which one is
   * checked, so selection state lives only in the views.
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
  public final RadioButton everyAmountDaysRadioButton;

  @NonNull
  public final RadioButton everyMonthRadioButton;

  @NonNull
  public final RadioButton everyWeekRadioButton;

  @NonNull
  public final RadioGroup frequencyRadioGroup;

  @NonNull
  public final Header header;

  @NonNull
  public final TextView instructionsTextView2;

  @NonNull
  public final InputClickable numberOfRefillsInput2;

  @NonNull
  public final RadioButton offRadioButton;

  @NonNull
  public final FormScrollView scheduleScrollView;

  @NonNull
  public final InputClickable timeInput2;

  @NonNull
  public final LinearLayout timeSettingsLayout2;

  @NonNull
  public final RadioGroup weekdaysContainer;

  /**
   * Nine of the arguments are RadioButtons, three are InputClickables and three are RadioGroups,
   * so swapping two of the same type compiles yet binds a field to the wrong view. The order here
   * must match the call in bind exactly.
   */
  private FragmentScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup amountDaysRadioGroup2, @NonNull InputClickable dayOfMonthInput,
      @NonNull RadioButton every100DaysRadioButton, @NonNull RadioButton every30DaysRadioButton,
      @NonNull RadioButton every60DaysRadioButton, @NonNull RadioButton every90DaysRadioButton,
      @NonNull RadioButton everyAmountDaysRadioButton, @NonNull RadioButton everyMonthRadioButton,
      @NonNull RadioButton everyWeekRadioButton, @NonNull RadioGroup frequencyRadioGroup,
      @NonNull Header header, @NonNull TextView instructionsTextView2,
      @NonNull InputClickable numberOfRefillsInput2, @NonNull RadioButton offRadioButton,
      @NonNull FormScrollView scheduleScrollView, @NonNull InputClickable timeInput2,
      @NonNull LinearLayout timeSettingsLayout2, @NonNull RadioGroup weekdaysContainer) {
    this.rootView = rootView;
    this.amountDaysRadioGroup2 = amountDaysRadioGroup2;
    this.dayOfMonthInput = dayOfMonthInput;
    this.every100DaysRadioButton = every100DaysRadioButton;
    this.every30DaysRadioButton = every30DaysRadioButton;
    this.every60DaysRadioButton = every60DaysRadioButton;
    this.every90DaysRadioButton = every90DaysRadioButton;
    this.everyAmountDaysRadioButton = everyAmountDaysRadioButton;
    this.everyMonthRadioButton = everyMonthRadioButton;
    this.everyWeekRadioButton = everyWeekRadioButton;
    this.frequencyRadioGroup = frequencyRadioGroup;
    this.header = header;
    this.instructionsTextView2 = instructionsTextView2;
    this.numberOfRefillsInput2 = numberOfRefillsInput2;
    this.offRadioButton = offRadioButton;
    this.scheduleScrollView = scheduleScrollView;
    this.timeInput2 = timeInput2;
    this.timeSettingsLayout2 = timeSettingsLayout2;
    this.weekdaysContainer = weekdaysContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated root rather than
    // parent, so bind always receives the layout's own root. parent only supplies layout params at
    // this point.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // With eighteen checks, a tree missing only weekdaysContainer runs all seventeen earlier
    // lookups before failing on the last one. A tree missing amountDaysRadioGroup2 fails at once
    // and reports just that id.
    missingId: {
      id = R.id.amountDaysRadioGroup2;
      RadioGroup amountDaysRadioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (amountDaysRadioGroup2 == null) {
        break missingId;
      }

      id = R.id.dayOfMonthInput;
      InputClickable dayOfMonthInput = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonthInput == null) {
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

      id = R.id.everyAmountDaysRadioButton;
      RadioButton everyAmountDaysRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (everyAmountDaysRadioButton == null) {
        break missingId;
      }

      id = R.id.everyMonthRadioButton;
      RadioButton everyMonthRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (everyMonthRadioButton == null) {
        break missingId;
      }

      id = R.id.everyWeekRadioButton;
      RadioButton everyWeekRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (everyWeekRadioButton == null) {
        break missingId;
      }

      id = R.id.frequencyRadioGroup;
      RadioGroup frequencyRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (frequencyRadioGroup == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.instructionsTextView2;
      TextView instructionsTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTextView2 == null) {
        break missingId;
      }

      id = R.id.numberOfRefillsInput2;
      InputClickable numberOfRefillsInput2 = ViewBindings.findChildViewById(rootView, id);
      if (numberOfRefillsInput2 == null) {
        break missingId;
      }

      id = R.id.offRadioButton;
      RadioButton offRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (offRadioButton == null) {
        break missingId;
      }

      // The scroll view is a child found by id, distinct from the LinearLayout root returned by
      // getRoot.
      id = R.id.scheduleScrollView;
      FormScrollView scheduleScrollView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleScrollView == null) {
        break missingId;
      }

      id = R.id.timeInput2;
      InputClickable timeInput2 = ViewBindings.findChildViewById(rootView, id);
      if (timeInput2 == null) {
        break missingId;
      }

      id = R.id.timeSettingsLayout2;
      LinearLayout timeSettingsLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (timeSettingsLayout2 == null) {
        break missingId;
      }

      id = R.id.weekdaysContainer;
      RadioGroup weekdaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (weekdaysContainer == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup succeeds, so a root of another type
      // with all children present throws ClassCastException here rather than the missing-view
      // error.
      return new FragmentScheduleBinding((LinearLayout) rootView, amountDaysRadioGroup2,
          dayOfMonthInput, every100DaysRadioButton, every30DaysRadioButton, every60DaysRadioButton,
          every90DaysRadioButton, everyAmountDaysRadioButton, everyMonthRadioButton,
          everyWeekRadioButton, frequencyRadioGroup, header, instructionsTextView2,
          numberOfRefillsInput2, offRadioButton, scheduleScrollView, timeInput2, timeSettingsLayout2,
          weekdaysContainer);
    }
    // id still holds the failing lookup, so the message carries that resource's full name, for
    // example the timeInput2 id when only the time input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
