package co.renrorio.mckesson.presentation.view.recyclerview;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Objects;
import com.guardianpharmacy.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list whose items are grouped under section titles. Consecutive items with the same title share
 * one header row, so the items should come sorted by section. Header rows use
 * {@link SectionAdapter$SectionViewHolder}; subclasses create and bind the item rows.
 */
public abstract class SectionAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Item view types from subclasses must differ from this one.
     */
    protected static final int VIEW_TYPE_SECTION = -1;

    /**
     * Rows in display order: a Section for a header row, a T for an item row.
     */
    private final List<Object> rows = new ArrayList<>();

    public void setItems(List<T> items) {
        rows.clear();
        String currentTitle = null;
        for (T item : items) {
            String title = getSectionTitle(item);
            if (rows.isEmpty() || !Objects.equal(title, currentTitle)) {
                rows.add(new Section(title));
                currentTitle = title;
            }
            rows.add(item);
        }
        notifyDataSetChanged();
    }

    protected abstract String getSectionTitle(T item);

    protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, T item);

    /**
     * The view type of an item row; 0 unless overridden.
     */
    protected int getItemViewType(T item) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getItemViewType(int position) {
        Object row = rows.get(position);
        return row instanceof Section ? VIEW_TYPE_SECTION : getItemViewType((T) row);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_SECTION) {
            return new SectionAdapter$SectionViewHolder(createSectionView(parent));
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof Section) {
            ((SectionAdapter$SectionViewHolder) holder).title.setText(((Section) row).title);
        } else {
            onBindItemViewHolder(holder, (T) row);
        }
    }

    /**
     * The header row: a bold title with the id section_text. Override to use another view holding
     * a TextView with that id.
     */
    protected View createSectionView(ViewGroup parent) {
        int padding = parent.getResources().getDimensionPixelSize(R.dimen.spacing);
        TextView title = new TextView(parent.getContext());
        title.setId(R.id.section_text);
        title.setTypeface(title.getTypeface(), Typeface.BOLD);
        title.setPadding(padding, padding, padding, padding / 2);
        title.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return title;
    }

    private static final class Section {
        final String title;

        Section(String title) {
            this.title = title;
        }
    }
}
