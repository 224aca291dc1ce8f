// Stand-in for Google Maps Android utils (IconGenerator), written from the app's calls: draws the
// content view, with the given text in its "amu_text" TextView (or the content view itself when it
// is a TextView), over the background into a bitmap.
package com.google.maps.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class IconGenerator {

    private final Context context;
    private final FrameLayout container;
    private TextView textView;

    public IconGenerator(Context context) {
        this.context = context;
        this.container = new FrameLayout(context);
        // Unlike the library, which starts from its own bubble layout and background, this stub
        // starts with a bare TextView and no background.
        TextView defaultText = new TextView(context);
        setContentView(defaultText);
    }

    public void setContentView(View contentView) {
        container.removeAllViews();
        container.addView(contentView, contentView.getLayoutParams() != null ? contentView.getLayoutParams()
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int id = context.getResources().getIdentifier("amu_text", "id", context.getPackageName());
        View found = id != 0 ? contentView.findViewById(id) : null;
        // The stub falls back to the content view itself when that view is a TextView, while the
        // library looks only for the amu_text view.
        textView = found instanceof TextView ? (TextView) found
                : contentView instanceof TextView ? (TextView) contentView : null;
    }

    public void setTextAppearance(int resId) {
        if (textView != null) {
            textView.setTextAppearance(resId);
        }
    }

    public void setBackground(@Nullable Drawable background) {
        container.setBackground(background);
    }

    public Bitmap makeIcon(CharSequence text) {
        if (textView != null) {
            textView.setText(text);
        }
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        container.measure(unspecified, unspecified);
        int width = Math.max(1, container.getMeasuredWidth());
        int height = Math.max(1, container.getMeasuredHeight());
        container.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        container.draw(new Canvas(bitmap));
        return bitmap;
    }
}
