/*
 * Lays out one prescription's history as four fixed rows followed by one row per history entry.
 * The fixed rows are the product name with dosage, a header, the count of renewals left, and a
 * second header. Each CellType ordinal serves as a view type: headers get a HeaderViewHolder, and
 * every other row gets an ItemViewHolder whose look follows the Item's PrescriptionType.
 * setPrescriptionHistories replaces the entries and redraws all rows.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.PrescriptionHistory;
import co.renrorio.mckesson.presentation.ui.DateFormatters;
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder;

import com.google.common.collect.Lists;
import com.guardianpharmacy.android.R;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionHistoryListAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * Used by the name, count and history rows; ButterKnife fills its view fields in the
     * constructor.
     */
    static class ItemViewHolder extends RecyclerViewHolder<Item> {
        @BindView(R.id.history_action_icon_image_view)
        ImageView iconImageView;
        @BindView(R.id.history_action_title_text_view)
        TextView titleTextView;
        @BindView(R.id.history_action_description_text_view)
        TextView descriptionTextView;
        @BindView(R.id.history_action_divider_view)
        View divider;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindElement(Item element) {
            titleTextView.setText(element.title);
            descriptionTextView.setText(element.description);
            // Everything is made visible first, so a reused holder doesn't keep views that an
            // earlier NONE or COUNT binding hid.
            descriptionTextView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            iconImageView.setVisibility(View.VISIBLE);
            // getDimension returns pixels as a float, and the cast truncates, e.g. 32.5 becomes
            // 32.
            int margins = (int) divider.getResources().getDimension(R.dimen.spacing_double);

            switch (element.prescriptionType) {
                case FILL:
                    iconImageView.setImageResource(R.drawable.icon_fill);
                    ((FrameLayout.LayoutParams) divider.getLayoutParams()).setMargins(margins, 0, margins, 0);
                    break;
                case REFILL:
                    iconImageView.setImageResource(R.drawable.icon_refill);
                    ((FrameLayout.LayoutParams) divider.getLayoutParams()).setMargins(margins, 0, margins, 0);
                    break;
                case COUNT:
                    iconImageView.setImageResource(R.drawable.icon_history);
                    // The count row has only a title, so its description is hidden and its divider
                    // runs full width.
                    descriptionTextView.setVisibility(View.GONE);
                    ((FrameLayout.LayoutParams) divider.getLayoutParams()).setMargins(0, 0, 0, 0);
                    break;
                case NONE:
                    // The name row shows no icon or divider; clearing the drawable drops any image
                    // an earlier binding set. Divider margins are left as they were.
                    divider.setVisibility(View.GONE);
                    iconImageView.setVisibility(View.GONE);
                    iconImageView.setImageDrawable(null);
                    break;
            }
        }

        public static ItemViewHolder newInstance(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_history_action_list_item, parent, false);
            return new ItemViewHolder(view);
        }
    }

    /**
     * Section title row. An element equal to TYPE_IS_HEADER selects prescription_history_left, and
     * any other value selects prescription_history_past.
     */
    static class HeaderViewHolder extends RecyclerViewHolder<Integer> {
        @BindView(R.id.small_section_title_text)
        TextView titleView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindElement(Integer element) {
            // The Integer is unboxed for the comparison, so a null element would throw
            // NullPointerException.
            if (element == TYPE_IS_HEADER) {
                titleView.setText(R.string.prescription_history_left);
            } else {
                titleView.setText(R.string.prescription_history_past);
            }
        }

        public static HeaderViewHolder newInstance(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_small_section_title, parent, false);
            return new HeaderViewHolder(view);

        }
    }

    /**
     * Ordinals are the RecyclerView view types, and onCreateViewHolder turns them back with
     * values(). Reordering the constants changes the numbers but keeps both sides consistent.
     */
    static enum CellType {
        HEADER, PRESCRIPTION_NAME, PRESCRIPTIONS_COUNT, ITEM
    }

    /**
     * Picks the icon and divider of an item row: FILL for the first history entry, REFILL for
     * later ones, COUNT for the renewals row and NONE for the name row.
     */
    private enum PrescriptionType {
        FILL, REFILL, COUNT, NONE
    }

    private static final class Item {
        public String title;
        public String description;
        public PrescriptionType prescriptionType;

        private Item(String title, String description, PrescriptionType prescriptionType) {
            this.title = title;
            this.description = description;
            this.prescriptionType = prescriptionType;
        }
    }

    /**
     * The first header binds this value, and the second header binds this plus one, i.e. 2.
     */
    private final static int TYPE_IS_HEADER = 1;

    private final Context context;
    private final Prescription prescription;
    /**
     * Empty until setPrescriptionHistories is called, so at first only the four fixed rows show.
     */
    private List<PrescriptionHistory> prescriptionHistories = new ArrayList<>();
    /**
     * Must equal the number of fixed positions (0 to 3) in getItemViewType, because a history
     * entry's index is its position minus this.
     */
    private static int HEADER_ITEMS_COUNT = 4;

    public PrescriptionHistoryListAdapter(Context context, Prescription prescription) {
        this.context = context;
        this.prescription = prescription;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 3 are fixed; with three entries, positions 4, 5 and 6 are all ITEM.
        switch (position) {
            case 0:
                return CellType.PRESCRIPTION_NAME.ordinal();
            case 1:
                return CellType.HEADER.ordinal();
            case 2:
                return CellType.PRESCRIPTIONS_COUNT.ordinal();
            case 3:
                return CellType.HEADER.ordinal();
            default:
                return CellType.ITEM.ordinal();
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        CellType cellType = CellType.values()[viewType];
        if (cellType == CellType.HEADER) {
            return HeaderViewHolder.newInstance(parent);
        } else {
            return ItemViewHolder.newInstance(parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        CellType cellType = CellType.values()[getItemViewType(position)];
        switch (cellType) {
            case HEADER:
                // Position 1 binds TYPE_IS_HEADER and position 3 binds 2, so the two headers show
                // different titles.
                if (position == 1) {
                    holder.bindElement(TYPE_IS_HEADER);
                } else {
                    holder.bindElement(TYPE_IS_HEADER + 1);
                }
                break;
            case PRESCRIPTION_NAME:
                holder.bindElement(new Item(prescription.getProductName(),
                        prescription.getDosage(), PrescriptionType.NONE));
                break;

            case PRESCRIPTIONS_COUNT:
                // The renewals left are formatted into the count text. The null description is
                // hidden by the COUNT binding.
                String prescriptionCount = context.getString(R.string.prescription_history_count_left, prescription.getLeftRenewals());
                holder.bindElement(new Item(prescriptionCount, null, PrescriptionType.COUNT));
                break;

            case ITEM:
                // Position 4 reads entry 0 and is marked FILL; position 6 reads entry 2 and is
                // marked REFILL. Only the list's first entry ever gets the FILL row.
                PrescriptionHistory prescriptionHistory = prescriptionHistories.get(position - HEADER_ITEMS_COUNT);
                PrescriptionType prescriptionType;
                if ((position - HEADER_ITEMS_COUNT) == 0) {
                    prescriptionType = PrescriptionType.FILL;
                } else {
                    prescriptionType = PrescriptionType.REFILL;
                }
                // Both texts are formatted with the entry's dosage, and the row's type picks which
                // one becomes the description under the formatted service date.
                String fillDescription = context.getString(R.string.prescription_history_fill_description_text, prescriptionHistory.getDosage());
                String refillDescription = context.getString(R.string.prescription_history_refill_description_text, prescriptionHistory.getDosage());
                holder.bindElement(new Item(DateFormatters.INSTANCE.serviceDate(prescriptionHistory.getServiceDate()),
                        prescriptionType == PrescriptionType.FILL ? fillDescription : refillDescription, prescriptionType));

                break;
        }
    }

    @Override
    public int getItemCount() {
        int historyCount = prescriptionHistories.size();
        // Three entries give seven rows, and an empty list still gives the four fixed rows.
        return historyCount + HEADER_ITEMS_COUNT;
    }

    public void setPrescriptionHistories(List<PrescriptionHistory> prescriptionHistories) {
        // The list is copied, so later changes to the caller's list don't show until it is passed
        // in again; notifyDataSetChanged then redraws every row.
        this.prescriptionHistories = Lists.newArrayList(prescriptionHistories);
        notifyDataSetChanged();
    }
}
