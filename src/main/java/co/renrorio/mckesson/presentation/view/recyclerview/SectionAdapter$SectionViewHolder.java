/*
 * A RecyclerView view holder for a section heading, whose title text view is bound from the item
 * view.
 */
package co.renrorio.mckesson.presentation.view.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.guardianpharmacy.android.R;

public class SectionAdapter$SectionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.section_text) TextView title;

    protected SectionAdapter$SectionViewHolder(View itemView) {
        super(itemView);
        // Binding runs in the constructor, so title is set before any bind call uses the holder.
        ButterKnife.bind(this, itemView);
    }

}
