/*
 * Renders one prescription row with a title, a description and a check mark that shows selection.
 * For a linked pharmacy, the description comes from a localized format string filled with the
 * description, an empty string and the remaining renewals, formatted with Locale.CANADA. Otherwise
 * the description is shown as stored. An empty description hides its view.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.view.widgets.list.SelectableViewHolder;

import com.google.common.base.Strings;
import com.guardianpharmacy.android.R;

import java.util.Formatter;
import java.util.Locale;

public class SelectablePrescriptionViewHolder extends SelectableViewHolder<Prescription> {

    @BindView(R.id.selectable_prescription_title)
    TextView title;

    @BindView(R.id.selectable_prescription_description)
    TextView description;

    @BindView(R.id.selectable_prescription_check)
    ImageView check;

    /**
     * Read on every bind, so it must be set before bindItem runs; the adapter sets it when it
     * creates the holder.
     */
    boolean isLinked = false;

    public SelectablePrescriptionViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setSelection(boolean selected) {
        // INVISIBLE keeps the check's space, so the row text does not shift when the selection
        // toggles.
        check.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void bindItem(Prescription prescription) {
        bindTitle(prescription.getDisplayName());

        StringBuilder descriptionBuilder;
        if (isLinked) {
            descriptionBuilder = new StringBuilder();
            // The Formatter appends into descriptionBuilder, so the builder holds the formatted
            // text once format returns.
            Formatter formatter = new Formatter(descriptionBuilder, Locale.CANADA);
            formatter.format(
                getItemView().getContext().getString(R.string.prescriptions_details_refills_remaining),
                prescription.getDescription(),
                "",
                prescription.getLeftRenewals()
            );
        } else {
            descriptionBuilder = new StringBuilder(prescription.getDescription());
        }

        bindDescription(descriptionBuilder.toString());
    }

    public void setLinked(boolean linked) {
        isLinked = linked;
    }

    private void bindTitle(String text) {
        title.setText(text);
    }

    private void bindDescription(String text) {
        description.setText(text);
        // Null or empty text hides the view with GONE, so no blank line is left in the row.
        description.setVisibility(Strings.isNullOrEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
