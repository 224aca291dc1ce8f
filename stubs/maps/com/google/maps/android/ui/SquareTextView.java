// Stand-in for Google Maps Android utils (SquareTextView), written from the app's calls: a TextView
// measured as a square of its larger side, with the text centred in it.
package com.google.maps.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class SquareTextView extends TextView {

    private int offsetTop;
    private int offsetLeft;

    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int dimension = Math.max(width, height);
        offsetLeft = dimension - width;
        offsetTop = dimension - height;
        setMeasuredDimension(dimension, dimension);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.translate(offsetLeft / 2f, offsetTop / 2f);
        super.draw(canvas);
    }
}
