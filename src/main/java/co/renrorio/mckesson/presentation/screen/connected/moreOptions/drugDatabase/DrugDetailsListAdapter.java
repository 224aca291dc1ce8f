/*
 * Shows one drug's details as a RecyclerView list: a header card at position 0, then one
 * collapsible row for each info group, where groups with a null topic are drawn as plain footer
 * text. setData copies the groups and puts a null slot in front, so list positions and infoGroups
 * indices match one to one, and getItemViewType picks each cell type from the element at that
 * position. At most one group is drawn expanded; rows report taps back through onInfoGroupClick,
 * which records the expanded group and redraws the affected rows. The header holder is kept so
 * that a new brand choice can refresh it in place.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.renrorio.mckesson.data.model.content.drugList.Drug;
import co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat;
import co.renrorio.mckesson.data.model.content.drugList.DrugDetails;
import co.renrorio.mckesson.presentation.view.customview.FaqCollapsibleView;

import com.google.common.collect.Lists;
import com.guardianpharmacy.android.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class DrugDetailsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Drug drug;
    private DrugContentFormat contentFormat;
    private List<DrugDetails> drugDetailsList;
    /**
     * Index into drugDetailsList of the brand the header shows. It must be a valid index when the
     * header is created, because the header reads that element at once.
     */
    private int selectedDrugDetailsBrand;

    /**
     * Starts empty, so getItemCount is 0 and not even the header is drawn until setData is called.
     */
    private List<DrugDetailsPresenter.InfoGroup> infoGroups = new ArrayList<>();
    /**
     * The group drawn expanded, or null when all groups are collapsed. InfoGroup does not override
     * equals, so the match made when binding is by identity.
     */
    private DrugDetailsPresenter.InfoGroup expandedInfoGroup;
    private Context context;
    /**
     * Assigned only when the header row is created; setSelectedDrugDetailsBrand updates the card
     * through it.
     */
    private DrugHeaderHolder drugHeaderHolder;

    public DrugDetailsListAdapter(Context context, Drug drug, DrugContentFormat contentFormat, List<DrugDetails> drugDetailsList, int selectedDrugDetailsBrand) {
        this.context = context;
        this.drug = drug;
        this.contentFormat = contentFormat;
        this.drugDetailsList = drugDetailsList;
        this.selectedDrugDetailsBrand = selectedDrugDetailsBrand;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is an ordinal returned by getItemViewType, so values()[viewType] maps it back
        // to the same constant.
        switch (CellType.values()[viewType]) {
            case ITEM:
                // Item rows are a FaqCollapsibleView built in code rather than inflated, and their
                // taps come back to onInfoGroupClick.
                return new InfoGroupHolder(new FaqCollapsibleView(context), this::onInfoGroupClick);
            case HEADER:
                // The header fills its views from the selected brand as soon as it is built, not
                // in onBindViewHolder.
                drugHeaderHolder = new DrugHeaderHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.view_drug_details_board, parent, false),
                        drug,
                        contentFormat,
                        drugDetailsList,
                        selectedDrugDetailsBrand);
                return drugHeaderHolder;
            case FOOTER:
                return new FooterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_drug_details_footer, parent, false));
            default:
                // Reached only if CellType gains a constant that this switch does not handle.
                throw new IllegalStateException("This should not happen");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header is not touched here, because its views change only in its constructor and in
        // setSelectedDrugDetailsBrand.
        CellType cellType = CellType.values()[getItemViewType(position)];
        if (cellType == CellType.ITEM) {
            // Positions index infoGroups directly; element 0 is the header's empty slot.
            DrugDetailsPresenter.InfoGroup infoGroup = infoGroups.get(position);
            ((InfoGroupHolder) holder).bindElement(infoGroup, infoGroup.equals(expandedInfoGroup));
        } else if (cellType == CellType.FOOTER) {
            // The footer group's null topic is what made getItemViewType pick FOOTER, so only its
            // description is shown.
            DrugDetailsPresenter.InfoGroup infoGroup = infoGroups.get(position);
            ((FooterHolder) holder).bindElement(infoGroup);
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the header slot, so n groups give n + 1 rows.
        return infoGroups.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, whose slot holds no group. A later group with a null
        // topic is a footer that shows only its description.
        return position == 0 ? CellType.HEADER.ordinal() : infoGroups.get(position).topic == null ? CellType.FOOTER.ordinal() : CellType.ITEM.ordinal();
    }


    public void setData(List<DrugDetailsPresenter.InfoGroup> infoGroups) {
        // The adapter keeps a copy, so later changes to the caller's list do nothing until setData
        // is called again. Its element 0 is an empty slot for the header.
        this.infoGroups = Lists.newArrayList(infoGroups);
        // Every group moves up by one, e.g. groups [A, B] become [null, A, B], with A at row 1 and
        // B at row 2.
        this.infoGroups.add(0, null);
        // A full refresh is used because every position may have changed.
        notifyDataSetChanged();
    }

    /**
     * When isExpanded is true, this group becomes the expanded one; when false, no group stays
     * expanded. Both the old and the new row are redrawn.
     */
    private void onInfoGroupClick(DrugDetailsPresenter.InfoGroup infoGroup, boolean isExpanded) {
        // The old value is kept so that its row can be redrawn as collapsed after the field
        // changes.
        DrugDetailsPresenter.InfoGroup previouslyExpanded = expandedInfoGroup;
        expandedInfoGroup = !isExpanded ? null : infoGroup;

        // indexOf searches the padded list, so it gives the row position directly. For example,
        // expanding B while A is open redraws rows A and B, and only B binds as expanded.
        if (previouslyExpanded != null) {
            notifyItemChanged(infoGroups.indexOf(previouslyExpanded));
        }
        if (expandedInfoGroup != null) {
            notifyItemChanged(infoGroups.indexOf(expandedInfoGroup));
        }
    }

    /**
     * The ordinals of these constants serve as the RecyclerView view types.
     */
    enum CellType {
        HEADER,
        ITEM,
        FOOTER
    }


    /**
     * Header card that shows the selected brand's manufacturer, getDin value and image, together
     * with the content format's dose and format text.
     */
    static class DrugHeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.drug_details_dose)
        TextView doseTextView;

        @BindView(R.id.drug_details_format)
        TextView formatTextView;

        @BindView(R.id.drug_details_din)
        TextView dinTextView;

        @BindView(R.id.drug_details_manufacturer)
        TextView manufacturerTextView;

        @BindView(R.id.drug_details_image)
        ImageView imageView;

        DrugContentFormat contentFormat;
        private List<DrugDetails> drugDetailsList;
        private int selectedDrugDetailsBrand;

        public DrugHeaderHolder(View view,Drug drug, DrugContentFormat contentFormat, List<DrugDetails> drugDetailsList, int selectedDrugDetailsBrand) {
            super(view);
            // Views are bound first because setSelectedDrugDetailsBrand writes to them straight
            // away.
            ButterKnife.bind(this, view);
            this.drugDetailsList = drugDetailsList;
            this.contentFormat = contentFormat;
            setSelectedDrugDetailsBrand(selectedDrugDetailsBrand);
        }

        /**
         * Refreshes the whole card for a brand index, which must be inside drugDetailsList; index
         * 2, for example, needs at least three entries. Dose and format come from contentFormat,
         * so they stay the same across brands.
         */
        public void setSelectedDrugDetailsBrand(int selectedDrugDetailsBrand) {
            this.selectedDrugDetailsBrand = selectedDrugDetailsBrand;
            manufacturerTextView.setText(drugDetailsList.get(selectedDrugDetailsBrand).getManufacturer());
            doseTextView.setText(contentFormat.getContent());
            formatTextView.setText(contentFormat.getFormat());
            dinTextView.setText(drugDetailsList.get(selectedDrugDetailsBrand).getDin());
            // Without an image the view is GONE and takes no room. With one, Picasso loads the URL
            // into it asynchronously.
            if (drugDetailsList.get(selectedDrugDetailsBrand).hasImage()) {
                imageView.setVisibility(View.VISIBLE);
                Picasso.with(itemView.getContext()).load(drugDetailsList.get(selectedDrugDetailsBrand).getImageUrl()).into(imageView);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Looks up its description view on every bind instead of keeping it in a field.
     */
    private static class FooterHolder extends RecyclerView.ViewHolder {

        public FooterHolder(View view) {
            super(view);
        }

        public void bindElement(DrugDetailsPresenter.InfoGroup infoGroup) {
            TextView description = itemView.findViewById(R.id.drug_details_footer_description);
            description.setText(infoGroup.description);
        }
    }

    /**
     * Shows a group in a FaqCollapsibleView, with the topic as the question and the description as
     * the answer.
     */
    private static class InfoGroupHolder extends RecyclerView.ViewHolder {

        private OnInfoGroupClickListener onInfoGroupClickListener;

        public InfoGroupHolder(View view, OnInfoGroupClickListener onInfoGroupClickListener) {
            super(view);
            this.onInfoGroupClickListener = onInfoGroupClickListener;
        }

        public void bindElement(DrugDetailsPresenter.InfoGroup group, boolean expanded) {
            FaqCollapsibleView faq = (FaqCollapsibleView) itemView;
            faq.setQuestion(group.topic);
            faq.setAnswer(group.description);
            // The state comes from the adapter's flag on every bind, so a recycled view does not
            // keep the state of the group it showed before.
            faq.collapseView(expanded);
            // The listener is replaced on each bind so that it reports the group shown now, not
            // one from an earlier bind of this recycled view.
            faq.setOnViewCollapseListener(isExpanded -> {
                onInfoGroupClickListener.onInfoGroupClick(group, isExpanded);
            });
        }
    }

    /**
     * The adapter implements this with a method reference to onInfoGroupClick.
     */
    interface OnInfoGroupClickListener {
        void onInfoGroupClick(DrugDetailsPresenter.InfoGroup group, boolean isExpanded);
    }

    /**
     * Stores the index and redraws the header in place. drugHeaderHolder is assigned only in
     * onCreateViewHolder, so the header row must have been created first.
     */
    public void setSelectedDrugDetailsBrand(int position) {
        selectedDrugDetailsBrand = position;
        drugHeaderHolder.setSelectedDrugDetailsBrand(position);
    }
}
