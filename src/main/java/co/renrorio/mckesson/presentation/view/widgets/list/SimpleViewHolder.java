/*
 * Holder for rows with fixed content: bindElement ignores its argument, so any object is accepted.
 */
package co.renrorio.mckesson.presentation.view.widgets.list;

import android.view.View;

public class SimpleViewHolder extends RecyclerViewHolder {


    public SimpleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindElement(Object object) {
        //Don't bind anything
    }
}
