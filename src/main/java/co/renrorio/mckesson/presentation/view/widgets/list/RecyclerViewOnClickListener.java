package co.renrorio.mckesson.presentation.view.widgets.list;

import android.view.View;

/**
 * Defines the onClick behaviour for the RecyclerView
 * */
public interface RecyclerViewOnClickListener {
    /**
     * pos comes from getAdapterPosition and can be NO_POSITION (-1).
     */
    void onClicked(View v, int pos);
}
