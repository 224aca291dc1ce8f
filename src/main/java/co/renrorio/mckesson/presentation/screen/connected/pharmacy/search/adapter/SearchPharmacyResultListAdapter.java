/*
 * Feeds a RecyclerView that stacks fixed header rows above the data. Position 0 is a window onto
 * the view behind the list, 1 a border, 2 the search box, 3 the banner filter, and 4 onward one
 * pharmacy each, so element index equals position minus 4. While a location search is active, the
 * adapter switches to exactly 13 rows: the first three header rows followed by ten address slots.
 * selectedPosition is kept in adapter positions, and item clicks both notify the caller and move
 * the tick.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.renrorio.mckesson.data.model.pharmacy.Address;
import co.renrorio.mckesson.data.model.pharmacy.PharmacySearchResult;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.ListWindowView;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyFragment;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.bannerFilter.BannerFilterView;
import co.renrorio.mckesson.presentation.ui.BannerResources;
import co.renrorio.mckesson.presentation.view.customview.SearchView;
import co.renrorio.mckesson.presentation.view.widgets.list.ItemClickListener;
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder;
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewListAdapter;
import co.renrorio.mckesson.presentation.view.widgets.list.SimpleViewHolder;

import com.google.common.collect.Lists;
import com.guardianpharmacy.android.R;

import java.util.ArrayList;
import java.util.List;

public class SearchPharmacyResultListAdapter extends RecyclerViewListAdapter<PharmacySearchResult, RecyclerViewHolder<PharmacySearchResult>> {

    /**
     * The ordinal is the integer view type; getItemViewType returns it and onCreateViewHolder maps
     * it back with values().
     */
    private enum ViewType {
        WINDOW,
        BORDER,
        SEARCH,
        SEARCH_RESULT,
        FILTER,
        ITEM,
    }

    private final SearchPharmacyFragment.ViewMode viewMode;
    private final ItemClickListener<PharmacySearchResult> clickListener;
    private final SearchView
            .OnSearchTextChangeListener searchListener;
    private final SearchView
            .OnCancelSearchClickListener cancelSearchListener;
    private final ItemClickListener<Address> searchResultClickListener;
    private final BannerFilterView.OnBannerSelectListener onBannerSelectListener;
    private Activity activity;
    private List<Address> searchLocationResults = new ArrayList<>();
    /**
     * This is an adapter position, not an element index. It starts at 0, the window row, which
     * never shows a tick, so nothing is selected at first.
     */
    private int selectedPosition;
    /**
     * Kept from the last FILTER row created, so setupBannerFilter can update a filter that is
     * already on screen.
     */
    private BannerFilterView bannerFilterView;
    private List<BannerResources> banners;
    /**
     * Switches between the pharmacy layout and the 13-row address layout, and tells the search row
     * whether to keep its text.
     */
    private boolean searchActivated;
    private View viewBehind;
    private RecyclerView recyclerView;

    public SearchPharmacyResultListAdapter(Activity activity, SearchPharmacyFragment.ViewMode viewMode, ItemClickListener<PharmacySearchResult> clickListener, View viewBehindTheHeader, RecyclerView recyclerView,
                                           BannerFilterView.OnBannerSelectListener onBannerSelectListener, SearchView
                                                   .OnSearchTextChangeListener searchListener,
                                           SearchView.OnCancelSearchClickListener cancelSearchListener, ItemClickListener<Address> searchResultClickListener) {
        this.viewMode = viewMode;
        this.clickListener = clickListener;
        this.viewBehind = viewBehindTheHeader;
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.onBannerSelectListener = onBannerSelectListener;
        this.searchListener = searchListener;
        this.cancelSearchListener = cancelSearchListener;
        this.searchResultClickListener = searchResultClickListener;

    }

    /**
     * Copies the banner list for filter rows created later, and also pushes it into the filter row
     * if one exists.
     */
    public void setupBannerFilter(List<BannerResources> banners) {
        this.banners = Lists.newArrayList(banners);
        if (bannerFilterView != null) {
            bannerFilterView.addBanners(banners, this.onBannerSelectListener::onBannerSelect);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view;
        // Each row type is built here; WINDOW, BORDER and FILTER rows get their content now,
        // because onBindViewHolder has no case for them.
        switch (ViewType.values()[type]) {
            case WINDOW:
                ListWindowView listWindowView = new ListWindowView(parent, viewBehind, recyclerView);
                return new SimpleViewHolder(listWindowView);
            case BORDER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_pharmacy_result_list_border, parent, false);
                return new SimpleViewHolder(view);
            case SEARCH:
                View searchView = new SearchView(activity,
                        this.searchListener,
                        this.cancelSearchListener);
                searchView.setBackground(ContextCompat.getDrawable(parent.getContext(), R.color.white));
                return new SearchViewHolder(searchView);
            case FILTER:
                // The reference is stored so that later banner updates reach this view.
                bannerFilterView = new BannerFilterView(parent.getContext());
                bannerFilterView.addBanners(banners, this.onBannerSelectListener::onBannerSelect);
                return new BannerViewHolder(bannerFilterView);
            case ITEM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_pharmacy_result_list_item, parent, false);
                // The position received is treated as an adapter position: getPharmacyResult
                // subtracts 4 from it. The caller hears of the click before the tick moves.
                return new PharmacyResultViewHolder(view, viewMode, position -> {
                    clickListener.onClick(getPharmacyResult(position));
                    selectItem(position);
                });
            case SEARCH_RESULT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_pharmacy_result_list_search_result_item, parent, false);
                return new SearchResultViewHolder(view, searchResultClickListener);

        }
        return null;
    }

    public void deselectItems() {
        selectItem(0);
    }

    /**
     * Refreshes the old row first, then the new one, so the tick moves between rows. For example,
     * going from 5 to 7 rebinds row 5 without the tick and row 7 with it.
     */
    private void selectItem(int position) {
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        notifyItemChanged(position);
    }

    public void selectItem(PharmacySearchResult pharmacyResultToSelect) {
        int indexPharmacyResult = this.getElements().indexOf(pharmacyResultToSelect);
        // A result not in the list leaves the selection as it is.
        if (indexPharmacyResult == -1) return;

        // Turns an element index into an adapter position past the four header rows; element 2
        // becomes position 6.
        int selectedPosition = indexPharmacyResult + 4;

        selectItem(selectedPosition);
    }

    @Override
    public int getItemViewType(int position) {
        // Rows 0 to 2 never change with the mode. Rows from 3 onward are address slots during a
        // search; otherwise row 3 is the filter and later rows are pharmacies.
        switch (position) {
            case 0:
                return ViewType.WINDOW.ordinal();
            case 1:
                return ViewType.BORDER.ordinal();
            case 2:
                return ViewType.SEARCH.ordinal();
            case 3:
                return searchActivated ? ViewType.SEARCH_RESULT.ordinal() : ViewType.FILTER.ordinal();
            default:
                return searchActivated ? ViewType.SEARCH_RESULT.ordinal() : ViewType.ITEM.ordinal();
        }
    }

    /**
     * The count is read before searchActivated is set, so it is still the pharmacy count. With 20
     * pharmacies, for example, the count is 24: rows 13 to 23 are reported removed and rows 3 to
     * 12 changed.
     */
    public void updateSearchLocationResults(List<Address> searchLocationResults) {
        this.searchLocationResults = searchLocationResults;
        int previousItemCount = getItemCount();
        searchActivated = true;
        if (13 < previousItemCount) {
            notifyItemRangeRemoved(13, previousItemCount - 13);
            notifyItemRangeChanged(3, 10);
        } else {
            notifyItemRangeChanged(3, 10);
        }
    }

    @Override
    public int getItemCount() {

        // The row count stays at 13 however many addresses came back; slots without an address are
        // bound blank.
        if (searchActivated) {
            return 13; // Window, border and search rows + 10 search result rows
        }
        return super.getItemCount() + 4; // Window, border, search and filter rows + pharmacy items
    }

    /**
     * A full refresh rebuilds the pharmacy layout, and the search row, bound with false, clears
     * its text.
     */
    public void disableSearch() {
        searchActivated = false;
        notifyDataSetChanged();
    }

    /**
     * Position 4 maps to element 0; header positions give negative indices.
     */
    public PharmacySearchResult getPharmacyResult(int position) {
        return super.getElement(position - 4);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {

        switch (ViewType.values()[getItemViewType(position)]) {
            case SEARCH:
                holder.bindElement(searchActivated);
                break;
            case SEARCH_RESULT:
                // With 3 addresses, for example, rows 3 to 5 show addresses 0 to 2 and rows 6 to
                // 12 are bound with null, which blanks them.
                if (position < (searchLocationResults.size() + 3)) {
                    holder.bindElement(searchLocationResults.get(position - 3));
                } else {
                    holder.bindElement(null);
                }
                break;

            case ITEM:
                PharmacyResultViewHolder pharmacyResultViewHolder = (PharmacyResultViewHolder) holder;
                // The flag is set before binding, because the holder reads it while binding. The
                // parent bind then receives the element index, position minus 4.
                pharmacyResultViewHolder.setSelected(position == selectedPosition);
                super.onBindViewHolder(holder, position - 4);
                break;
        }
    }

    /**
     * Wraps a BannerFilterView; the item view must be of that type, or the constructor cast fails.
     * Binding selects the given banner on it.
     */
    public static class BannerViewHolder extends RecyclerViewHolder<BannerResources> {

        BannerFilterView bannerFilterView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            bannerFilterView = (BannerFilterView) itemView;
        }

        @Override
        public void bindElement(BannerResources data) {
            bannerFilterView.selectBanner(data);
        }
    }

    /**
     * Bound with searchActivated. False clears the search box, and true leaves the typed text
     * alone. The item view must be a SearchView.
     */
    public static class SearchViewHolder extends RecyclerViewHolder<Boolean> {

        public SearchViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindElement(Boolean data) {
            if (!data) {
                ((SearchView) itemView).clearSearch();
            }
        }
    }

}
