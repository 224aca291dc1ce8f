/*
 * Custom row view that inflates its own layout into itself, binds the child views through
 * ButterKnife and then applies the title, value and divider attributes from XML. The constructor's
 * order matters: the layout must be inflated before binding, and binding must finish before
 * setStyling, because every setter writes to a bound field. Later calls to the public setters
 * replace the values set from XML.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.guardianpharmacy.android.R;

public class Label extends LinearLayout {

    @BindView(R.id.input_divider)
    View divider;

    @BindView(R.id.label_title)
    TextView title;

    @BindView(R.id.label_value)
    TextView value;

    @BindView(R.id.label_image)
    Badge badge;

    public Label(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.widget_label, this, true);
        ButterKnife.bind(this, rootView);
        setStyling(context, attrs);
    }

    private void setStyling(Context context, AttributeSet attrs) {
        //Read the styling from the element
        TypedArray styles = context.obtainStyledAttributes(attrs, co.renrorio.mckesson.presentation.R.styleable.Input, 0, 0);
        String titleValue = styles.getString(R.styleable.Input_titleText);
        String value = styles.getString(R.styleable.Input_value);
        // Defaults to false when the attribute is absent, which hides the divider.
        boolean dividerVisibility = styles.getBoolean(R.styleable.Input_showDivider, false);

        styles.recycle();
        setTitle(titleValue);
        setValue(value);
        setDividerVisibility(dividerVisibility);
    }

    private void setDividerVisibility(boolean visible){
        // INVISIBLE keeps the divider's space in the layout, so rows keep the same height whether
        // or not it is drawn.
        divider.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    // Expose the value setters of this
    public void setBadge(char badgeValue){
        badge.setBadge(badgeValue);
        badge.setVisibility(View.VISIBLE);
    }

    public void setBadge(int badgeImage){
        badge.setBadge(badgeImage);
        badge.setVisibility(View.VISIBLE);
    }

    public void setBadge(String badgeText){
        badge.setBadge(badgeText);
        badge.setVisibility(View.VISIBLE);
    }

    public void setTitle(String titleValue){
        title.setText(titleValue);
    }

    public void setValue(int valueValue){
        // Converts the number to its decimal text, for example 42 becomes "42".
        setValue(String.valueOf(valueValue));
    }

    public void setValue(String valueValue){
        // A null value leaves the current text in place instead of clearing it.
        if(valueValue == null) { return; }
        value.setText(valueValue);
    }

    public String getValue(){
        // Returns whatever text is on screen, whether it came from XML or from a setter.
        return value.getText().toString();
    }

}
