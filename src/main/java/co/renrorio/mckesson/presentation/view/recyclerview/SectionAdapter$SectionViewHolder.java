package co.renrorio.mckesson.presentation.view.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public class SectionAdapter$SectionViewHolder extends RecyclerView.ViewHolder {

    protected SectionAdapter$SectionViewHolder() {
        //TODO use actual view instead of null
        super(null);
    }

}
