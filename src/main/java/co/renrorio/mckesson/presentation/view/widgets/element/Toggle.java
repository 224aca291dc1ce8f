/*
 * Labelled switch view that inflates its own layout, binds the title and switch, and then applies
 * the title, title colour and initial checked state from XML. Inflating must come before binding,
 * and binding before setStyling, because the setters use the bound fields. Callers can react
 * through a plain click handler or a checked-change listener.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.renrorio.mckesson.presentation.view.widgets.core.OnClickHandler;

import com.guardianpharmacy.android.R;

public class Toggle extends LinearLayout {

    @BindView(R.id.toggle_title)
    TextView title;

    @BindView(R.id.toggle_button)
    Switch button;


    public Toggle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.widget_toggle, this, true);
        ButterKnife.bind(this, rootView);
        setStyling(context, attrs);
    }


    private void setStyling(Context context, AttributeSet attrs) {
        //Read the styling from the element
        TypedArray styles = context.obtainStyledAttributes(attrs, co.renrorio.mckesson.presentation.R.styleable.Input, 0, 0);
        String titleValue = styles.getString(R.styleable.Input_titleText);
        // Defaults to unchecked when the attribute is absent.
        boolean toggleState = styles.getBoolean(R.styleable.Input_checked, false);
        // This is null when no colour is given, and setTitleColor then keeps the layout's own
        // colour.
        ColorStateList colorStateList = styles.getColorStateList(R.styleable.Input_titleColor);

        // The values are copied first, so recycling here does not affect the setters that follow.
        styles.recycle();
        setTitle(titleValue);
        setTitleColor(colorStateList);
        setChecked(toggleState);
    }


    public void setToggleHandler(OnClickHandler handler) {
        // A null handler leaves any earlier click listener in place. The handler runs on user
        // clicks only, not on setChecked calls.
        if (handler != null) button.setOnClickListener(v -> handler.handle());
    }

    public void setTitle(String titleValue) {
        title.setText(titleValue);
    }

    public void setChecked(boolean state) {
        button.setChecked(state);
    }

    public boolean isChecked () {
        // Returns false instead of throwing when the switch field is null, for example after
        // unbinding.
        return button != null && button.isChecked();
    }

    public void setTitleColor(ColorStateList colorStateList){
        if(colorStateList == null) { return; }
        title.setTextColor(colorStateList);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener){
        // Replaces any earlier listener. CompoundButton also calls it when setChecked changes the
        // state in code.
        button.setOnCheckedChangeListener(listener);
    }
}
