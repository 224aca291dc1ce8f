/*
 * Shows one tappable button per content format of a drug's common name in a RecyclerView. The list
 * is read from the Drug in the constructor, and both item count and binding index into it. Each
 * view holder labels its button with the content and format on two lines and forwards taps,
 * together with the adapter's drug, to the listener passed in.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.renrorio.mckesson.data.model.content.drugList.Drug;
import co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat;

import com.guardianpharmacy.android.R;

import java.util.List;

public class DrugContentFormatListAdapter extends RecyclerView.Adapter {

    private final DrugListAdapter.OnDrugItemClickListener onDrugItemClickListener;

    private List<DrugContentFormat> drugContentFormatList;

    private Drug drug;

    public DrugContentFormatListAdapter(Drug drug, DrugListAdapter.OnDrugItemClickListener onDrugItemClickListener) {
        this.drug = drug;
        this.drugContentFormatList = drug.getCommonName().getContentFormats();
        this.onDrugItemClickListener = onDrugItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentFormatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_drug_list_item_content_format_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((ContentFormatViewHolder) holder).bindElement(drugContentFormatList.get(position));
    }

    @Override
    public int getItemCount() {
        return drugContentFormatList.size();
    }

    class ContentFormatViewHolder extends RecyclerView.ViewHolder {
        
        @BindView(R.id.view_drug_list_item_content_format_item_content)
        Button content;

        public ContentFormatViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindElement(DrugContentFormat element) {

            // For content "500 mg" and format "tablet" the button reads "500 mg" on one line and
            // "tablet" below it.
            content.setText(String.format("%s\n%s", element.getContent(), element.getFormat()));

            // The listener is set again on every bind, so a recycled holder reports the element it
            // currently shows rather than an earlier one.
            content.setOnClickListener(v -> onDrugItemClickListener.onDrugItemClick(drug, element));
        }
    }
}
