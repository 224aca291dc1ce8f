/*
 * Builds a strip of banner filters, one view per BannerResources, inside the container from the
 * inflated filter layout. addBanners passes each entry to addBanner. addBanner skips EMPTY,
 * records the view in bannerMap and wires a click that updates the selection before telling the
 * listener. Selection is shown only through image alpha: selectBanner dims every child in the
 * container, then restores full opacity on the chosen one.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.bannerFilter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.renrorio.mckesson.presentation.databinding.ViewPharmacyResultListBannerBinding;
import co.renrorio.mckesson.presentation.databinding.ViewPharmacyResultListFilterBinding;
import co.renrorio.mckesson.presentation.ui.BannerResources;

import com.guardianpharmacy.android.R;

import java.util.HashMap;
import java.util.List;

public class BannerFilterView extends FrameLayout
{
    LinearLayout                                                    bannersContainer;
    ViewPharmacyResultListFilterBinding                             binding;
    /**
     * Keyed by banner. Adding the same banner twice leaves two views in the container but only the
     * later one in this map.
     */
    private HashMap<BannerResources, BannerView>                    bannerMap = new HashMap<>();

    public BannerFilterView(final Context context)
    {
        super(context);
        init(context);
    }

    /* INITIALIZATION */

    private void init(final Context context) {
        // Passing true attaches the inflated layout inside this FrameLayout. The container must
        // exist before any addBanner call.
        binding = ViewPharmacyResultListFilterBinding.inflate(LayoutInflater.from(context), this, true);
        bannersContainer = binding.pharmacyResultListFilterContainer;

        // Full width, with height wrapping the banner row. The elevation reuses the spacing
        // dimension.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setElevation(getResources().getDimension(R.dimen.spacing));
    }

    public void addBanners(List<BannerResources> bannerResourcesList, OnBannerSelectListener listener) {
        if (bannerResourcesList == null) {
            return;
        }

        for (BannerResources banner : bannerResourcesList) {
            addBanner(banner, listener);
        }

        // The first entry starts selected without notifying the listener, because only a click
        // calls it. An empty list leaves nothing selected.
        if (!bannerResourcesList.isEmpty()) {
            selectBanner(bannerResourcesList.get(0));
        }
    }

    public void addBanner(BannerResources banner, OnBannerSelectListener listener) {
        if (banner == BannerResources.EMPTY) {
            return;
        }

        BannerView bannerView = new BannerView(getContext(), banner);
        bannersContainer.addView(bannerView);
        bannerMap.put(banner,bannerView);
        // The view is highlighted before the listener runs, so the listener is called with the new
        // selection already drawn.
        bannerView.setOnClickListener((view) -> {
            selectBanner(banner);
            listener.onBannerSelect(banner);
        });
    }

    /**
     * The banner must have been added through addBanner first, because its view is looked up in
     * bannerMap.
     */
    public void selectBanner(BannerResources banner) {
        deselectBanners();
        bannerMap.get(banner).select();
    }

    private void deselectBanners() {
        // This walks the container's children rather than the map, so every child must be a
        // BannerView for the cast to hold.
        for (int i = 0; i < bannersContainer.getChildCount(); i++) {
            ((BannerView) bannersContainer.getChildAt(i)).deselect();
        }
    }

    /* CALLBACKS */

    public static interface OnBannerSelectListener
    {
        void onBannerSelect(BannerResources selectedBanner);
    }

    /**
     * Banner view that we add to our filter container
     */
    static class BannerView extends LinearLayout
    {
        ViewPharmacyResultListBannerBinding binding;
        ImageView bannerImageView;
        TextView bannerTextView;

        public BannerView(final Context context, BannerResources banner)
        {
            super(context);
            binding = ViewPharmacyResultListBannerBinding.inflate(LayoutInflater.from(context), this, true);
            bannerImageView = binding.bannerViewImageView;
            bannerTextView = binding.bannerViewTextView;

            bannerImageView.setImageResource(banner.getBigPinImageResource());
            bannerTextView.setText(banner.getBannerName());
        }

        /**
         * Full alpha (255 of 255) marks the selected banner. deselect lowers it to 127, roughly
         * half opacity.
         */
        public void select() {
            bannerImageView.setImageAlpha(255);
        }

        private void deselect() {
            bannerImageView.setImageAlpha(127);
        }
    }

}
