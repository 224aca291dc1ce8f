/*
 * An Input whose title switches to a highlight color while the value field has focus, and returns
 * to its earlier color when focus leaves. Both colors are fixed in this constructor, which runs
 * after Input's constructor has already applied any titleColor attribute.
 */
package co.renrorio.mckesson.presentation.view.widgets.element;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import co.renrorio.mckesson.presentation.R;

public class HighlightedInput extends Input {
    private int highlightedTitleColor;

    private int originalTitleColor;

    public HighlightedInput(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray styledAttributes;
        styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.Input, 0, 0);
        highlightedTitleColor = styledAttributes.getResourceId(R.styleable.Input_highlightedTitleColor, -1);

        // With no titleColor attribute, the title's current color from the layout is recorded as
        // the one to restore.
        setOriginalTitleColor(styledAttributes.getResourceId(R.styleable.Input_titleColor, -1));

        // Replaces any focus listener previously set on the value field.
        getValueField().setOnFocusChangeListener(new HighlightTitleColorOnFocus());

        styledAttributes.recycle();
    }

    private void setOriginalTitleColor(int titleColor) {
        if (titleColor == -1) {
            originalTitleColor = getTitleField().getCurrentTextColor();
        } else {
            originalTitleColor = ContextCompat.getColor(getContext(), titleColor);
        }
    }

    private class HighlightTitleColorOnFocus implements OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Without a highlightedTitleColor attribute, focus changes leave the title color
            // untouched.
            if (highlightedTitleColor == -1) {
                return;
            }

            int color = hasFocus
                    ? ContextCompat.getColor(getContext(), highlightedTitleColor)
                    : originalTitleColor;

            getTitleField().setTextColor(color);
        }
    }
}
