/*
 * A drug database screen that shows a scrollable drug list with category headers, a fast scroller
 * and a header search box. The presenter drives it: its onViewCreated calls back into setupView
 * and loads the list, and later results arrive through updateDrugList. Taps, search edits,
 * clearing and fast-scroller category lookups are all passed to presenter methods. While the list
 * scrolls, the first visible row's category header stays pinned at the top, and any header that
 * repeats the previous row's category is hidden.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.content.drugList.Drug;
import co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat;
import co.renrorio.mckesson.data.model.content.drugList.DrugDetails;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.view.customview.FastScrollerView;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.f2prateek.dart.InjectExtra;
import com.guardianpharmacy.android.R;

import java.util.List;

import javax.inject.Inject;

public class DrugSearchFragment extends LoadDataBaseFragment<ConnectedComponent, DrugSearchPresenter> implements DrugSearchView {

    final static String TAG = DrugSearchFragment.class.getSimpleName();

    @Inject DrugSearchPresenter presenter;

    @BindView(R.id.drug_search_list) RecyclerView drugListRecyclerView;
    @BindView(R.id.drug_search_fast_scroller) FastScrollerView fastScrollerView;

    private DrugListAdapter drugListAdapter;

    /**
     * Stays null unless an injector or caller fills it; setInitialSearchTerm treats null and empty
     * the same way.
     */
    @InjectExtra("initial_search_term") String initialSearchTerm = null;

    public static DrugSearchFragment newInstance(String search_term) {
        Bundle args = new Bundle();
        args.putString("initial_search_term", search_term);

        DrugSearchFragment fragment = new DrugSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_drug_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs setupView, which creates drugListAdapter. It has to happen before any
        // updateDrugList call, or the adapter would still be null.
        presenter.onViewCreated(this);
        // The actual search waits until the presenter has loaded the full list; here the term is
        // only stored and, if non-empty, shown in the header.
        presenter.setInitialSearchTerm(initialSearchTerm);
    }

    @Override
    protected void inject(ConnectedComponent component) {
        component.inject(this);
    }

    @Override
    protected DrugSearchPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void configureHeader(Header header) {
        header.title(R.string.more_options_drug_database);
        // Each edit in the search box goes to onSearchTextChange, and clearing it goes to
        // onClearSearch, which restores the full list.
        header.addSearchView(R.string.search, presenter::onSearchTextChange, presenter::onClearSearch);
    }

    @Override
    public void setupView() {
        // Setup RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        drugListRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter reports taps, with the drug and the chosen content format, to the presenter,
        // which then fetches details.
        drugListAdapter = new DrugListAdapter(presenter::onDrugItemClick);
        drugListRecyclerView.setAdapter(drugListAdapter);

        // Allow views to go outside the bounds of the parent (for the FastScrollerView to show outside the parent view)
        drugListRecyclerView.setClipChildren(false);

        // Setup the FastScrollerView
        fastScrollerView.setRecyclerView(drugListRecyclerView);
        // The fast scroller asks the presenter for the category at a position; that lookup reads
        // the presenter's filtered list, so that list must match the adapter's current contents.
        fastScrollerView.setOnCategoryChangeListener(presenter::onListCategoryChange);

        // Listener for changes to scroll position in RecyclerView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            drugListRecyclerView.setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                updateSectionHeaders();
                fastScrollerView.updateScrollPosition();
            });
        else
            drugListRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    updateSectionHeaders();
                    fastScrollerView.updateScrollPosition();
                }
            });
    }

    /**
     * Walks the attached child views from top to bottom and sets each category header's visibility
     * and vertical offset, imitating sticky section headers.
     */
    private void updateSectionHeaders() {
        for (int i = 0; i < drugListRecyclerView.getChildCount(); i++) {
            View item = drugListRecyclerView.getChildAt(i);
            View headerView = item.findViewById(R.id.view_drug_list_item_category);

            // Skip items that have no category view
            if(headerView == null) {
                continue;
            }

            // Maps the child view back to its adapter position so its Drug can be looked up in the
            // adapter's current list.
            int pos = drugListRecyclerView.getChildAdapterPosition(item);
            List<Drug> currentDrugList = drugListAdapter.getDrugList();
            String category = currentDrugList.get(pos).getCategory();
            String nextCategory = null;
            // The topmost visible child always shows its header and compares its category with the
            // next row's.
            if(i == 0) {
                headerView.setVisibility(View.VISIBLE);
                // If this is the last item, there is no next category to compare with
                if (pos != drugListAdapter.getItemCount() - 1) {
                    pos += 1;
                    nextCategory = currentDrugList.get(pos).getCategory();
                }
                // When the next row shares this category, the header is moved down by how far the
                // row has scrolled above the list's top. For example, a list top of 0 and a row
                // top of -40 gives a diff of 40, so the header sits 40px lower in the row and
                // appears fixed. A diff of 0 or less gives 0. When the categories differ, or this
                // is the last row and nextCategory is null, the offset is reset to 0 and the
                // header leaves with its row.
                if(category.equals(nextCategory)) {
                    int diff = drugListRecyclerView.getTop() - item.getTop();
                    int pushDist = diff > 0 ? diff: 0;
                    headerView.setY(pushDist);
                } else {
                    headerView.setY(0);
                }
            } else {
                // For every other child, nextCategory holds the previous row's category. The
                // header is hidden when it matches: in the rows A, A, B, the second A is hidden
                // and B is shown. Position 0 has no previous row, so its header stays visible.
                if (pos != 0) {
                    pos -= 1;
                    nextCategory = currentDrugList.get(pos).getCategory();
                }
                headerView.setVisibility(category.equals(nextCategory) ? View.INVISIBLE : View.VISIBLE);
                // Clears any pinning offset left on this header from a time it was the topmost
                // child.
                headerView.setY(0f);
            }
        }
    }

    @Override
    public void updateDrugList(List<Drug> newList) {
        drugListAdapter.setDrugList(newList);
    }

    @Override
    public void gotoDrugDetails(Drug drug, DrugContentFormat format, List<DrugDetails> drugDetailsList) {
        // Opens the drug details screen, passing the content format, the drug and the fetched
        // details list through the navigation builder.
        navigate(r -> r.gotoDrugDetailsActivity().contentFormat(format).drug(drug).drugDetailsList(drugDetailsList).build());
    }

    @Override
    public void setSearchText(String searchText) {
        // Uses the header from the base fragment, which configureHeader has already given a search
        // view.
        header.setSearchText(searchText);
    }
}
