/*
 * Shows a date wheel in a dialog anchored to the bottom of the screen and reports the chosen date
 * to a listener. A Builder fills a Config with the picker settings, the listener and the initial
 * date, and newInstance hands that Config to the fragment. createView binds the views, copies the
 * theme colour into the picker settings and builds the DateWheel from that Config. OK passes the
 * wheel's date on only when there is a listener and the date is not null, then dismisses. The
 * Config lives only in a fragment field, not in the fragment arguments.
 */
package co.renrorio.mckesson.presentation.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import co.renrorio.mckesson.presentation.view.dialog.date.DateWheel;

import com.google.common.base.Strings;
import com.guardianpharmacy.android.R;
import com.jzxiang.pickerview.config.PickerConfig;

import org.threeten.bp.LocalDate;

public class DatePickerDialog extends DialogFragment {

    public static final String TAG = "DatePickerDialog";

    private Config config;
    private DateWheel dateWheel;

    /**
     * ButterKnife binds this in createView, so read it only after that bind.
     */
    @BindColor(R.color.primary) int themeColor;
    @BindView(R.id.toolbar) View toolbarView;
    @BindView(R.id.tv_cancel) TextView cancelText;
    @BindView(R.id.tv_sure) TextView okText;
    @BindView(R.id.tv_title) TextView titleText;

    public static class Config {

        public PickerConfig picker;
        public DatePickedListener onDatePicked;
        public LocalDate selectedDate;

        public Config() {
            picker = new PickerConfig();
            // Empty button labels make createView fall back to the ok and cancel string resources.
            picker.mSureString = "";
            picker.mCancelString = "";
        }
    }

    public interface DatePickedListener {
        void onPicked(LocalDate pickedDate);
    }

    public static class Builder {

        private Config config = new Config();

        public Builder() {
        }

        public Builder titleString(String title) {
            config.picker.mTitleString = title;
            return this;
        }

        public Builder onDatePicked(DatePickedListener onDatePicked) {
            config.onDatePicked = onDatePicked;
            return this;
        }

        public Builder selectedDate(LocalDate selectedDate) {
            config.selectedDate = selectedDate;
            return this;
        }

        /**
         * The dialog keeps the Builder's Config by reference, so Builder calls made after build
         * still change that dialog.
         */
        public DatePickerDialog build() {
            return DatePickerDialog.newInstance(this);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private static DatePickerDialog newInstance(Builder wrapper) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.initialize(wrapper.config);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden on the host window while the picker is open.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window is sized again on each resume: full width, the fixed picker height, pinned to
        // the bottom edge. This is skipped when the dialog has no window.
        int height = getResources().getDimensionPixelSize(R.dimen.picker_height);

        Window win = getDialog().getWindow();
        if (win == null) return;
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
        win.setGravity(Gravity.BOTTOM);
    }

    private void initialize(Config config) {
        this.config = config;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (config == null) {
            // Recreated through the empty constructor: show an empty picker that OK or Cancel closes.
            config = new Config();
        }
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(createView());

        return dialog;
    }

    @SuppressLint("InflateParams")
    private View createView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_date_picker, null);
        ButterKnife.bind(this, view);

        // themeColor is only valid after the bind above, and it is stored before the DateWheel
        // receives the Config.
        config.picker.mThemeColor = themeColor;
        okText.setOnClickListener(v -> okClicked());
        cancelText.setOnClickListener(v -> dismiss());

        titleText.setText(getStringOrDefault(config.picker.mTitleString, R.string.date));
        cancelText.setText(getStringOrDefault(config.picker.mCancelString, R.string.cancel));
        okText.setText(getStringOrDefault(config.picker.mSureString, R.string.ok));
        toolbarView.setBackgroundColor(config.picker.mThemeColor);

        // dateWheel is set only here, and okClicked reads it.
        dateWheel = new DateWheel(view, config);

        return view;
    }

    private String getStringOrDefault(String value, int defaultStringResId) {
        // null, "" and "   " all give the resource string. Any other value is returned as given,
        // so " Birthday " keeps its spaces.
        return Strings.nullToEmpty(value).trim().isEmpty() ? getString(defaultStringResId) : value;
    }

    private void okClicked() {
        // Without a listener the wheel is not read, so OK just closes, as it does after the
        // fragment is recreated.
        if (config.onDatePicked != null) {
            notifyDatePicked(dateWheel.getSelectedDate());
        }

        dismiss();
    }

    private void notifyDatePicked(LocalDate pickedDate) {
        if (pickedDate == null) {
            return;
        }

        config.onDatePicked.onPicked(pickedDate);
    }
}
