/*
 * A non-editable row that shows a title, a value text, an optional Badge and a right arrow, meant
 * to be tapped rather than typed into. The constructor inflates the layout into itself, binds the
 * views with ButterKnife, and applies attributes from the Input styleable: title size, style and
 * colors, the divider, the badge and an arrow theme. Most setters ignore their no-value inputs (a
 * null string, a null color or a -1 id) and keep the current view state. Each badge setter that
 * does act also makes the badge visible.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.guardianpharmacy.android.R;

public class InputClickable extends LinearLayout {

    @BindView(R.id.input_clickable_title)
    TextView title;

    @BindView(R.id.input_clickable_value)
    TextView value;

    @BindView(R.id.input_clickable_label)
    TextView label;

    @BindView(R.id.input_clickable_image)
    Badge badge;

    @BindView(R.id.input_clickable_arrow)
    ImageView arrow;

    @BindView(R.id.input_divider)
    View divider;

    public InputClickable(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.widget_input_clickable, this, true);

        ButterKnife.bind(this, view);

        setStyling(context, attrs);
    }

    private void setStyling(Context context, AttributeSet attrs) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.Input, 0, 0);

        String titleText = styledAttributes.getString(R.styleable.Input_titleText);
        String valueText = styledAttributes.getString(R.styleable.Input_value);
        String hint = styledAttributes.getString(R.styleable.Input_hint);
        ColorStateList titleTextColor = styledAttributes.getColorStateList(R.styleable.Input_titleColor);
        ColorStateList valueTextColor = styledAttributes.getColorStateList(R.styleable.Input_valueColor);
        int badge = styledAttributes.getResourceId(R.styleable.Input_image, -1);
        // Falls back to the font_normal dimension in pixels. The size is later applied in px, so
        // it is not scaled for density a second time.
        float fontSize = styledAttributes.getDimensionPixelSize(R.styleable.Input_titleSize,
                                                                getResources().getDimensionPixelSize(R.dimen.font_normal));
        // The integer goes straight to setTypeface as a Typeface style: 0 is normal, 1 bold, 2
        // italic and 3 bold italic.
        int textStyle = styledAttributes.getInteger(R.styleable.Input_titleStyle, 0);
        boolean divider = styledAttributes.getBoolean(R.styleable.Input_showDivider, false);
        int arrowTheme = styledAttributes.getInt(R.styleable.Input_arrowTheme, 0);

        styledAttributes.recycle();

        setTitle(titleText);

        setHint(hint);

        setValue(valueText);

        setDividerVisibility(divider);

        setBadge(badge);

        setTitleColor(titleTextColor);

        setValueColor(valueTextColor);

        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);

        // Keeps the current typeface family and changes only its style.
        title.setTypeface(title.getTypeface(), textStyle);

        // arrowTheme 0 picks the primary chevron, and any other value picks the light gray arrow.
        arrow.setImageResource(arrowTheme == 0 ? R.drawable.icon_chevron_right_primary :
                               R.drawable.ic_arrow_right_gray_light);
    }

    private void setDividerVisibility(boolean showDivider) {
        // INVISIBLE keeps the divider's space in the layout, unlike GONE.
        divider.setVisibility(showDivider ? VISIBLE : INVISIBLE);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setTitle(int title) {
        // The number is looked up as a string resource id, so it must name a valid string.
        this.title.setText(title);
    }

    public void setValue(String value){
        // Null is ignored, so an absent value attribute leaves the layout's own text in place.
        if (value == null) {
            return;
        }

        this.value.setText(value);
    }

    public void setValue(int value) {
        // The number is treated as a string resource id, not as digits to display. -1 is ignored.
        if (value == -1) {
            return;
        }

        this.value.setText(value);
    }

    public void setHint(String hint) {
        this.value.setHint(hint);
    }

    public void setBadge(char initials) {
        badge.setBadge(initials);
        badge.setVisibility(VISIBLE);
    }

    public void setBadge(char initials, String color) {
        badge.setBadge(initials, color);
        badge.setVisibility(VISIBLE);
    }

    public void setBadge(int drawableId) {
        // -1 is what setStyling passes when no image attribute is set, so in that case the badge
        // stays as it is.
        if (drawableId == -1) {
            return;
        }

        badge.setBadge(drawableId);
        badge.setVisibility(VISIBLE);
    }

    public void setBadge(String initials) {
        badge.setBadge(initials);
        badge.setVisibility(VISIBLE);
    }

    public String getValue() {
        // Unlike Input.getValue, the text is returned without trimming.
        return value.getText().toString();
    }

    public void setError(int resId) {
        // The error marker is attached to the value text, not the title.
        value.setError(getContext().getString(resId));
    }

    public void setError(String error) {
        value.setError(error);
    }

    public void setValueColor(ColorStateList color) {
        if (color == null) {
            return;
        }

        this.value.setTextColor(color);
    }

    public void setTitleColor(ColorStateList color) {
        if (color == null) {
            return;
        }

        this.title.setTextColor(color);
    }
}
