/*
 * Shows one address from a location search as a list row, or a blank slot when given null. The
 * constructor binds the annotated views through ButterKnife and keeps the click listener given by
 * the adapter. Each bind resets the text, the visibility and the row's click handler.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.renrorio.mckesson.data.model.pharmacy.Address;
import co.renrorio.mckesson.presentation.utils.Location;
import co.renrorio.mckesson.presentation.view.widgets.list.ItemClickListener;
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder;

import com.guardianpharmacy.android.R;

public class SearchResultViewHolder extends RecyclerViewHolder<Address> {

    @BindView(R.id.pharmacy_search_result_address)
    TextView pharmacySearchResultAddress;
    @BindView(R.id.pharmacy_search_result_distance)
    TextView pharmacySearchResultDistance;
    @BindView(R.id.pharmacy_search_result_layout)
    View pharmacySearchResultLayout;


    /**
     * This copy of the row view serves for click handling and for the context used to format the
     * distance.
     */
    View itemView;
    ItemClickListener<Address> searchResultClickListener;

    public SearchResultViewHolder(View itemView, ItemClickListener<Address> searchResultClickListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
        this.searchResultClickListener = searchResultClickListener;
    }

    @Override
    public void bindElement(Address address) {
        if (address != null) {
            pharmacySearchResultAddress.setText(address.getName());
            bindDistance(address.getDistance());
            pharmacySearchResultLayout.setVisibility(View.VISIBLE);
            // The handler is replaced on every bind and captures the current address, so a
            // recycled row reports the address it now shows.
            this.itemView.setOnClickListener(view -> searchResultClickListener.onClick(address));
        } else {
            // The layout is made INVISIBLE rather than GONE, so a blank slot keeps its height and
            // the list stays at a fixed size.
            pharmacySearchResultAddress.setText(null);
            pharmacySearchResultDistance.setText(null);
            pharmacySearchResultLayout.setVisibility(View.INVISIBLE);
            // A blank slot has no click handler, so it cannot report a stale address.
            this.itemView.setOnClickListener(null);
        }
    }

    private void bindDistance(double distanceInKilometers) {
        // -1 means no known distance
        if (distanceInKilometers != -1.0) {
            this.pharmacySearchResultDistance.setText(Location.getDistanceFormated
                    (itemView.getContext(), distanceInKilometers));
        } else {
            this.pharmacySearchResultDistance.setText(null);
        }
    }
}
