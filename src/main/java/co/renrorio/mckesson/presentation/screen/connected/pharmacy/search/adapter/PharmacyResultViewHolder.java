/*
 * Shows one PharmacySearchResult as a list row: the distance, name, address and banner logo, plus
 * a tick image when the row is used in SELECTION mode. The owning adapter calls setSelected before
 * each bind, because bindElement reads that flag. A click on the row container goes through
 * notifyClickListener to the ClickListener passed to the constructor. The annotated view fields
 * stay empty until the matching ViewBinding class fills them.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.renrorio.mckesson.data.model.pharmacy.PharmacySearchResult;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyFragment;
import co.renrorio.mckesson.presentation.ui.BannerResources;
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder;

import com.guardianpharmacy.android.R;

import java.util.Locale;

public class PharmacyResultViewHolder extends RecyclerViewHolder<PharmacySearchResult> {

    @BindView(R.id.pharmacy_result_banner)
    ImageView pharmacyResultBanner;
    @BindView(R.id.pharmacy_result_name)
    TextView pharmacyResultName;
    @BindView(R.id.pharmacy_result_address)
    TextView pharmacyResultAddress;
    @BindView(R.id.pharmacy_result_distance)
    TextView pharmacyResultDistance;
    @BindView(R.id.pharmacy_result_image)
    ImageView pharmacyResultImage;

    /**
     * Fixed for the life of the holder; only SELECTION mode shows the tick.
     */
    private final SearchPharmacyFragment.ViewMode viewMode;

    /**
     * Read only in bindElement, so a change takes effect on the next bind.
     */
    private boolean isSelected;

    public PharmacyResultViewHolder(View itemView, SearchPharmacyFragment.ViewMode viewMode, ClickListener clickListener) {
        super(itemView, clickListener);
        this.viewMode = viewMode;
    }

    @OnClick(R.id.pharmacy_result_container)

    public void onResultClicked() {
        notifyClickListener();
    }

    @Override
    public void bindElement(PharmacySearchResult pharmacyResult) {
        // An absent distance becomes null here, and bindDistance hides the distance text for it.
        bindDistance(pharmacyResult.getDistanceInKilometers().orNull());
        pharmacyResultName.setText(pharmacyResult.getName());
        pharmacyResultAddress.setText(pharmacyResult.getAddress());
        BannerResources bannerResource = BannerResources.Companion.fromModelBanner(pharmacyResult.getBanner());

        // When the banner has no matching resource, the logo view keeps whatever image it already
        // had.
        if (bannerResource != null) {
            pharmacyResultBanner.setImageResource(bannerResource.getLogoImageResource());
        }

        // In other modes the tick view is left untouched.
        if (viewMode == SearchPharmacyFragment.ViewMode.SELECTION) {
            pharmacyResultImage.setImageResource(R.drawable.ic_tick_primary);
            pharmacyResultImage.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * A null distance hides the field entirely, so a row never shows an empty label.
     */
    private void bindDistance(Float distanceInKilometers) {
        if (distanceInKilometers == null) {
            pharmacyResultDistance.setVisibility(View.GONE);
        } else {
            pharmacyResultDistance.setVisibility(View.VISIBLE);
            pharmacyResultDistance.setText(getDistanceText(distanceInKilometers));
        }
    }

    /**
     * Locale.US keeps a dot as the decimal separator in every device locale; for example, 12.46
     * becomes "12.5km".
     */
    private String getDistanceText(Float distance) {
        return String.format(Locale.US, "%.1fkm", distance);
    }

}
