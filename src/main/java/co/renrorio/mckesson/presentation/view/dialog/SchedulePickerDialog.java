/*
 * Shows a bottom dialog for picking one period from a list. The caller fills a Config through a
 * Builder, and build() hands that Config to a new dialog. onCreateDialog falls back to an empty
 * Config when none was set, then createView builds the header and a NumberPicker in code, binds
 * them, applies the labels and theme color and fills the wheel. onResume then sizes the window.
 * The wheel's value is an index into config.periods, and okClicked reports the period at that
 * index before dismissing.
 */
package co.renrorio.mckesson.presentation.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.presentation.ui.DateFormatters;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.guardianpharmacy.android.R;
import com.jzxiang.pickerview.config.PickerConfig;

import java.util.List;

/**
 * Bottom-anchored picker of one time slot among the given periods (for example a pharmacy's pickup
 * or delivery slots). Same header as {@link DatePickerDialog}: the slot is reported only when OK
 * is tapped and a listener is set.
 */
public class SchedulePickerDialog extends DialogFragment {

    public static final String TAG = "SchedulePickerDialog";

    /**
     * Set only by Builder.build() and not kept in the fragment's saved state, so it is null when
     * the system recreates the dialog.
     */
    private Config config;
    /**
     * Created in createView before setupPeriods runs. Its values 0 to periods.size()-1 map one to
     * one onto config.periods.
     */
    private NumberPicker periodWheel;

    /**
     * Filled by ButterKnife.bind in createView, so they are unset until then. The ids match the
     * ones createView and headerText give their own views.
     */
    @BindColor(R.color.primary) int themeColor;
    @BindView(R.id.toolbar) View toolbarView;
    @BindView(R.id.tv_cancel) TextView cancelText;
    @BindView(R.id.tv_sure) TextView sureText;
    @BindView(R.id.tv_title) TextView titleText;

    /**
     * Settings read by createView and okClicked. The PickerConfig carries the title, button labels
     * and theme color, and periods starts as an empty list rather than null.
     */
    public static class Config {

        public PickerConfig picker;
        public SchedulePickedListener onSchedulePicked;
        public List<DateTimePeriod> periods = ImmutableList.of();
        public DateTimePeriod selectedPeriod;

        public Config() {
            picker = new PickerConfig();
            // Blank labels make createView fall back to the OK and Cancel string resources.
            picker.mSureString = "";
            picker.mCancelString = "";
        }
    }

    public interface SchedulePickedListener {
        void onPicked(DateTimePeriod pickedPeriod);
    }

    public static class Builder {

        /**
         * Every call writes into this one instance, and build() hands it over without copying, so
         * two dialogs built by the same Builder share one Config.
         */
        private Config config = new Config();

        public Builder titleString(String title) {
            // A null or blank title later shows the R.string.date text, through
            // getStringOrDefault.
            config.picker.mTitleString = title;
            return this;
        }

        public Builder periods(List<DateTimePeriod> periods) {
            // ImmutableList.copyOf detaches the dialog from later changes to the caller's list,
            // and it throws on a null list or a null element.
            config.periods = ImmutableList.copyOf(periods);
            return this;
        }

        public Builder selectedPeriod(DateTimePeriod selectedPeriod) {
            config.selectedPeriod = selectedPeriod;
            return this;
        }

        public Builder onSchedulePicked(SchedulePickedListener onSchedulePicked) {
            config.onSchedulePicked = onSchedulePicked;
            return this;
        }

        public SchedulePickerDialog build() {
            SchedulePickerDialog dialog = new SchedulePickerDialog();
            dialog.config = config;
            return dialog;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Full width, fixed picker height, at the bottom of the screen.
        int height = getResources().getDimensionPixelSize(R.dimen.picker_height);

        Window win = getDialog().getWindow();
        // Without a window the dialog keeps the size and position its style gives it.
        if (win == null) return;
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
        win.setGravity(Gravity.BOTTOM);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (config == null) {
            // Recreated through the empty constructor: show an empty picker that OK or Cancel closes.
            config = new Config();
        }
        // FEATURE_NO_TITLE has to be requested before setContentView, as the platform requires.
        // Together with the no-title style it keeps a system title bar off the custom header.
        Dialog dialog = new Dialog(requireActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and a touch outside close the dialog without calling the listener, as Cancel does.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(createView());

        return dialog;
    }

    /**
     * Built in code: a header bar (Cancel, title, OK) carrying the ids the binding looks up, above
     * one wheel listing the periods.
     */
    private View createView() {
        int padding = getResources().getDimensionPixelSize(R.dimen.spacing);

        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout toolbar = new LinearLayout(requireContext());
        toolbar.setId(R.id.toolbar);
        toolbar.setOrientation(LinearLayout.HORIZONTAL);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        // Only the title gets weight 1, so it fills the width left between the Cancel and OK
        // texts.
        toolbar.addView(headerText(R.id.tv_cancel, padding, 0));
        toolbar.addView(headerText(R.id.tv_title, padding, 1));
        toolbar.addView(headerText(R.id.tv_sure, padding, 0));
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        periodWheel = new NumberPicker(requireContext());
        // Blocking descendant focus keeps the NumberPicker's inner edit field from taking focus,
        // so the wheel only scrolls and no keyboard opens for typing.
        periodWheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        LinearLayout.LayoutParams wheelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wheelParams.gravity = Gravity.CENTER_HORIZONTAL;
        root.addView(periodWheel, wheelParams);

        // Binding must come first: it sets themeColor and the header views used below.
        ButterKnife.bind(this, root);

        // The bound primary color replaces any theme color already in the PickerConfig, and the
        // header background below is painted from it.
        config.picker.mThemeColor = themeColor;
        sureText.setOnClickListener(v -> okClicked());
        cancelText.setOnClickListener(v -> dismiss());

        // Each label falls back to its string resource when the configured text is null or blank,
        // which is the case for the buttons by default.
        titleText.setText(getStringOrDefault(config.picker.mTitleString, R.string.date));
        cancelText.setText(getStringOrDefault(config.picker.mCancelString, R.string.cancel));
        sureText.setText(getStringOrDefault(config.picker.mSureString, R.string.ok));
        toolbarView.setBackgroundColor(config.picker.mThemeColor);

        // Must come after the wheel is created above and after binding.
        setupPeriods();

        return root;
    }

    /**
     * A weight above 0 gives a width of 0, so the weight alone decides the width; otherwise the
     * text wraps its content. The text is white, to show on the theme-colored header.
     */
    private TextView headerText(int id, int padding, float weight) {
        TextView text = new TextView(requireContext());
        text.setId(id);
        text.setGravity(Gravity.CENTER);
        text.setPadding(padding, padding, padding, padding);
        text.setTextColor(getResources().getColor(R.color.white, null));
        text.setLayoutParams(new LinearLayout.LayoutParams(
                weight > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return text;
    }

    private void setupPeriods() {
        List<DateTimePeriod> periods = config.periods;
        // The wheel keeps its default range, disabled, and okClicked then skips the listener
        // because the list is empty.
        if (periods.isEmpty()) {
            periodWheel.setEnabled(false);
            return;
        }

        String[] labels = new String[periods.size()];
        for (int i = 0; i < periods.size(); i++) {
            DateTimePeriod period = periods.get(i);
            // Each label is DateFormatters.servicePeriod of the period's start and end.
            labels[i] = DateFormatters.INSTANCE.servicePeriod(requireContext(), period.getStartDateTime(), period.getEndDateTime());
        }

        // The range 0 to n-1 makes the value an index; for example, three periods give values 0, 1
        // and 2. The max is set before the labels, whose count equals max-min+1.
        periodWheel.setMinValue(0);
        periodWheel.setMaxValue(labels.length - 1);
        periodWheel.setDisplayedValues(labels);
        // Scrolling stops at the first and last periods instead of cycling around.
        periodWheel.setWrapSelectorWheel(false);

        // A preset period missing from the list leaves the first one selected.
        int selected = config.selectedPeriod == null ? -1 : periods.indexOf(config.selectedPeriod);
        periodWheel.setValue(Math.max(selected, 0));
    }

    private String getStringOrDefault(String value, int defaultStringResId) {
        // Null, empty or whitespace-only text gives the resource string; any other text is
        // returned untrimmed.
        return Strings.nullToEmpty(value).trim().isEmpty() ? getString(defaultStringResId) : value;
    }

    private void okClicked() {
        // Without a listener or periods, OK just dismisses the dialog.
        if (config.onSchedulePicked != null && !config.periods.isEmpty()) {
            // getValue is within range here because setupPeriods set the range from this same
            // list.
            config.onSchedulePicked.onPicked(config.periods.get(periodWheel.getValue()));
        }

        dismiss();
    }
}
