/*
 * A labelled text field widget. It inflates its layout into itself and binds the title, value,
 * label, right image button and divider. It then applies XML attributes from the Input styleable,
 * and last the standard android:inputType. Callers read the trimmed text through getValue, and
 * attach watchers, filters, errors and button listeners through delegating methods. Subclasses
 * reach the title and value views through the protected getters. The typed value survives
 * configuration changes by being stored in a Bundle beside the parent's saved state.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.renrorio.mckesson.presentation.ui.SimpleTextWatcher;

import com.guardianpharmacy.android.R;

public class Input extends LinearLayout {

    @BindView(R.id.input_title)
    TextView title;

    @BindView(R.id.input_value)
    EditText value;

    @BindView(R.id.input_label)
    TextView label;

    @BindView(R.id.input_image_right)
    ImageButton rightImageButton;

    @BindView(R.id.input_divider)
    View divider;

    /**
     * This typeface is applied only while the field has text. An empty field falls back to
     * Typeface.DEFAULT, so the hint never takes the value style.
     */
    private Typeface valueTextStyle;

    public Input(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.widget_input, this, true);

        ButterKnife.bind(this, view);

        setStyling(context, attrs);

        // Runs after setStyling, so the type from android:inputType is the last one set on the
        // value field.
        styleInputType(context, attrs);
    }

    private void setStyling(Context context, AttributeSet attrs) {
        // Attributes absent from XML take the defaults given here, and -1 means no resource.
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.Input, 0, 0);

        String titleText = styledAttributes.getString(R.styleable.Input_titleText);
        String hint = styledAttributes.getString(R.styleable.Input_hint);
        String valueText = styledAttributes.getString(R.styleable.Input_value);
        boolean divider = styledAttributes.getBoolean(R.styleable.Input_showDivider, false);
        int imageButton = styledAttributes.getResourceId(R.styleable.Input_image, -1);
        int titleColor = styledAttributes.getResourceId(R.styleable.Input_titleColor, -1);
        int valueColorRes = styledAttributes.getResourceId(R.styleable.Input_valueColor, -1);
        boolean readOnly = styledAttributes.getBoolean(R.styleable.Input_readOnly, false);
        int valueStyle = styledAttributes.getInt(R.styleable.Input_valueStyle, 0);

        styledAttributes.recycle();

        // Title
        setTitle(titleText);

        // Hint and value
        setHint(hint);
        setValue(valueText);

        setDivider(divider);

        setImageButton(imageButton);

        setTitleColor(titleColor);

        setValueStyle(valueColorRes, valueStyle);

        // A read-only field is disabled outright, so it takes neither focus nor typing.
        value.setEnabled(!readOnly);
    }

    private void setValueStyle(int valueColorRes, int valueStyle) {
        // valueStyle 1 selects bold. The default 0, or any other number, selects the normal
        // typeface.
        this.valueTextStyle = (valueStyle == 1) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;

        if (valueColorRes == -1) {
            return;
        }
        value.setTextColor(ContextCompat.getColor(getContext(), valueColorRes));
    }

    private void setTitleColor(int titleColor) {
        if (titleColor == -1) {
            return;
        }
        title.setTextColor(ContextCompat.getColor(getContext(), titleColor));
    }

    private void styleInputType(Context context, AttributeSet attrs) {
        TypedArray styledAttributes;
        // Values are read by their index in this array, so inputType must stay first for the read
        // at index 0 below.
        styledAttributes = context.obtainStyledAttributes(attrs, new int[] {
                android.R.attr.inputType,
                android.R.attr.textColor,
        });
        // Defaults to InputType.TYPE_CLASS_TEXT when android:inputType is absent.
        int inputType = styledAttributes.getInt(0, InputType.TYPE_CLASS_TEXT);
        styledAttributes.recycle();
        setInputType(inputType);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The keys "super state" and "value" must match the ones read in onRestoreInstanceState.
        Bundle bundle = new Bundle();
        bundle.putParcelable("super state", super.onSaveInstanceState());
        bundle.putString("value", value.getText().toString());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Parcelable parcelable = state;
        if (parcelable instanceof Bundle) {
            Bundle bundle = (Bundle) parcelable;
            // The text is restored before the parent state. A state that is not a Bundle skips
            // this and goes straight to the parent.
            value.setText(bundle.getString("value"));
            parcelable = bundle.getParcelable("super state");
        }
        super.onRestoreInstanceState(parcelable);
    }

    // *************************
    // OPERATIONS
    // *************************

    public void addTextChangedListener(TextWatcher textWatcher) {
        value.addTextChangedListener(textWatcher);
    }

    public void focus(Context context) {
        value.requestFocus();
    }

    /**
     * Focuses field and shows keyboard.
     */
    public void focusAndShowKeyboard(Context context) {
        value.requestFocus();

        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // toggleSoftInput shows the keyboard if it is hidden and hides it if it is showing, so two
        // calls in a row can close it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    // *************************
    // MANAGERS
    // *************************

    public String getValue() {
        // Leading and trailing spaces are dropped. For example, "  12 " returns "12", and an
        // all-space entry returns "".
        return value.getText().toString().trim();
    }

    public void setError(int resId) {
        setError(getContext().getString(resId));
    }

    public void setError(int resId, Object... formatArgs) {
        // Formats the resource string with the arguments. For example, a "%d left" string with 8
        // gives "8 left".
        setError(getContext().getString(resId, formatArgs));
    }

    public void setError(String error) {
        value.setError(error);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setHint(String hint) {
        value.setHint(hint);

        // Each call adds another watcher. Each watcher reads valueTextStyle when the text changes,
        // so the current style applies from the next edit on.
        value.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean hasInputText = !TextUtils.isEmpty(s);
                value.setTypeface(hasInputText ? valueTextStyle : Typeface.DEFAULT);
            }
        });
    }

    public void setValue(String value) {
        this.value.setText(value);

        // Focus is cleared after the text is set, so setting a value in code never leaves the
        // field focused.
        this.value.clearFocus();
    }

    public void setValue(int value) {
        setValue(String.valueOf(value));
    }

    public void setInputType(int inputType) {
        value.setInputType(inputType);
    }

    public void setImageButton(int resId) {
        // -1 leaves the button as inflated. A real id makes it visible, and nothing in this class
        // hides it again.
        if (resId == -1) {
            return;
        }

        this.rightImageButton.setVisibility(VISIBLE);
        this.rightImageButton.setImageResource(resId);
    }

    public void setImageButtonClickListener(OnClickListener onClickListener) {
        rightImageButton.setOnClickListener(onClickListener);
    }

    public void setDivider(boolean shouldShowDivider) {
        // INVISIBLE keeps the divider's space in the layout, so rows line up whether or not it is
        // drawn.
        divider.setVisibility(shouldShowDivider ? VISIBLE : INVISIBLE);
    }

    public void setFilters(InputFilter[] filters) {
        value.setFilters(filters);
    }

    public void setReadOnly(boolean readOnly) {
        value.setEnabled(!readOnly);
    }

    // *************************
    // GETTERS
    // *************************

    protected TextView getTitleField() {
        // Subclasses such as HighlightedInput use this to recolor the title.
        return title;
    }

    protected EditText getValueField() {
        // Subclasses such as HighlightedInput use this to listen for focus on the value field.
        return value;
    }
}
