package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ListWindowView extends android.view.View {

    /**
     * This is a plain pixel count, not dp. It is subtracted from the parent's height.
     */
    public static final int BOTTOM_GAP_HEIGHT = 135;
    private final RecyclerView recyclerView;
    private final android.view.View viewBehind;
    private final android.view.View parent;

    public ListWindowView(final android.view.View parent,
                          final android.view.View viewBehind,
                          final RecyclerView recyclerView) {

        super(parent.getContext());
        this.parent = parent;
        this.viewBehind = viewBehind;
        this.recyclerView = recyclerView;
        setSize();
    }

    private void setSize() {

        // The height is taken from the parent once, at construction. For example, a parent 1000 px
        // tall gives 865 px.
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                parent.getHeight() - BOTTOM_GAP_HEIGHT);
        setLayoutParams(layoutParams);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {

        // Stops ancestors from claiming the gesture, for example to scroll, so that every event of
        // it reaches this view.
        getParent().requestDisallowInterceptTouchEvent(true);

        /*
            When RecyclerView is scrolled, it actually scrolls it contents by the scrolled-height.
            So if we offset the Y by the recyclerView's scrolled height, we can get back
            the location where the touch event on the view behind occured.
         */
        event.offsetLocation(0, -recyclerView.computeVerticalScrollOffset());
        // The shifted event goes to the view behind, and its result reports whether that view
        // consumed it.
        return viewBehind.dispatchTouchEvent(event);
    }
}
