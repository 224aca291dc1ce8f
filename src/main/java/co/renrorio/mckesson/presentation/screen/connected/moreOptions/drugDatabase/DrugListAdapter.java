/*
 * Lists drugs in a RecyclerView, one row for each drug, and shows a category label only where the
 * category differs from the row above. Tapping a row unfolds a nested list of the drug's content
 * formats, built fresh on each unfold, and tapping again folds it. The listener given at
 * construction is handed to that nested list's adapter. setDrugList copies the drugs and redraws
 * everything.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.renrorio.mckesson.data.model.App;
import co.renrorio.mckesson.data.model.content.drugList.Drug;
import co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat;

import com.google.common.collect.Lists;
import com.guardianpharmacy.android.R;

import java.util.ArrayList;
import java.util.List;

class DrugListAdapter extends RecyclerView.Adapter{
    private final OnDrugItemClickListener onDrugItemClickListener;
    /**
     * Starts empty, so nothing is shown until setDrugList is called.
     */
    private List<Drug> drugList = new ArrayList<>();

    public DrugListAdapter(OnDrugItemClickListener onDrugItemClickListener) {
        this.onDrugItemClickListener = onDrugItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DrugItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_drug_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String nextCategory = position == drugList.size() - 1 ? null : drugList.get(position + 1).getCategory();
        // At the ends of the list the neighbouring category is null, so the first row always shows
        // its category label.
        String previousCategory = position == 0 ? null : drugList.get(position - 1).getCategory();
        ((DrugListAdapter.DrugItemViewHolder)holder).bindElement(drugList.get(position), nextCategory, previousCategory, onDrugItemClickListener);
    }

    @Override
    public int getItemCount() {
        return drugList.size();
    }

    public void setDrugList(List<Drug> drugs){
        // Copies the input, so later changes to the caller's list show only after another
        // setDrugList call.
        this.drugList = Lists.newArrayList(drugs);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own copy, not the list that was passed to setDrugList.
     */
    List<Drug> getDrugList() {
        return drugList;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a row's id follows its place in the list, not the drug shown in
        // it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for its position, which
        // after a new search shows another drug.
        return position;
    }

    interface OnDrugItemClickListener{
        void onDrugItemClick(Drug drug, DrugContentFormat contentFormat);
    }

    class DrugItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.view_drug_list_item_title)
        TextView title;

        @BindView(R.id.view_drug_list_item_description)
        TextView description;

        @BindView(R.id.view_drug_list_item_category)
        TextView category;

        @BindView(R.id.view_drug_list_item_content_formats)
        RecyclerView drugContentFormatRecyclerView;


        public DrugItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Visibility serves as the open or closed state. GONE means folded, so the first tap
         * builds a new adapter for this drug and shows the list, and the next tap hides it.
         */
        private void onDrugItemClick(Drug drug, OnDrugItemClickListener listener) {
            if (drugContentFormatRecyclerView.getVisibility() == View.GONE) {
                DrugContentFormatListAdapter adapter = new DrugContentFormatListAdapter(drug, listener);
                drugContentFormatRecyclerView.setAdapter(adapter);
                drugContentFormatRecyclerView.setVisibility(View.VISIBLE);
                drugContentFormatRecyclerView.setLayoutManager(new LinearLayoutManager(App.getContext()));
            }
            else{
                drugContentFormatRecyclerView.setVisibility(View.GONE);
            }
        }

        public void bindElement(Drug drug, String nextCategory, String previousCategory, OnDrugItemClickListener listener) {
            title.setText(drug.getName());

            // With a common name, a drug named X with common name Y gets the title "X (Y)".
            if (!drug.getCommonName().getName().isEmpty()) {
                title.setText(String.format("%s (%s)",title.getText(), drug.getCommonName().getName()));
            }

            // A missing or empty description leaves the view INVISIBLE, so its space in the row
            // stays.
            if (drug.getDescription() == null || drug.getDescription().isEmpty()) {
                description.setVisibility(View.INVISIBLE);
            } else {
                description.setText(Html.fromHtml(drug.getDescription()));
                description.setVisibility(View.VISIBLE);
            }

            // The click handler is replaced on each bind so that it acts on the drug shown now.
            itemView.setOnClickListener(v -> onDrugItemClick(drug, listener));
            // A bound row starts folded; the holder may have been unfolded for another drug.
            drugContentFormatRecyclerView.setVisibility(View.GONE);

            category.setText(drug.getCategory());
            // The label is INVISIBLE when the category equals the row above. For example,
            // categories A, A, B show the label on rows 0 and 2 only.
            category.setVisibility(drug.getCategory().equals(previousCategory) ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
