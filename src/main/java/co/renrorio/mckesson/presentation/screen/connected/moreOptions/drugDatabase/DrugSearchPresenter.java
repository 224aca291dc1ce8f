/*
 * Loads the full drug list for the view, keeps a filtered copy that matches what is displayed, and
 * runs searches and detail lookups through use cases. Each async result comes back through an
 * inner subscriber that updates the presenter's lists and then calls the view. The flow is:
 * onViewCreated sets up the view and starts the list load; that load's result may then start a
 * search with the initial term. Search edits, clearing, category lookups and item taps come in
 * later from the fragment.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.text.TextUtils;

import co.renrorio.mckesson.data.interactor.content.DrugSearchUseCase;
import co.renrorio.mckesson.data.interactor.content.GetDrugDetailsUseCase;
import co.renrorio.mckesson.data.interactor.content.GetDrugListUseCase;
import co.renrorio.mckesson.data.model.content.drugList.Drug;
import co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat;
import co.renrorio.mckesson.data.model.content.drugList.DrugDetails;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DrugSearchPresenter extends LoadDataBasePresenter<DrugSearchView> {

    private GetDrugListUseCase getDrugListUseCase;
    private GetDrugDetailsUseCase getDrugDetailsUseCase;
    private DrugSearchUseCase drugSearchUseCase;
    /**
     * The unfiltered list from the last load; every search runs over this list, not over earlier
     * results.
     */
    private List<Drug> drugList = new ArrayList<>();
    /**
     * Mirrors the list the adapter shows, so onListCategoryChange positions line up with the
     * displayed rows.
     */
    private List<Drug> filteredDrugList = new ArrayList<>();
    /**
     * Stored until the first list load finishes, because a search run earlier would search an
     * empty list.
     */
    private String initialSearchTerm;

    @Override
    protected String getScreenName() {
        return "DrugDatabase";
    }

    @Inject
    public DrugSearchPresenter(GetDrugListUseCase getDrugListUseCase, GetDrugDetailsUseCase getDrugDetailsUseCase, DrugSearchUseCase drugSearchUseCase) {
        super();
        this.getDrugListUseCase = getDrugListUseCase;
        this.getDrugDetailsUseCase = getDrugDetailsUseCase;
        this.drugSearchUseCase = drugSearchUseCase;
    }

    @Override
    public void onViewCreated(DrugSearchView view) {
        super.onViewCreated(view);
        // The view is set up before the load starts, so its adapter exists by the time results
        // arrive.
        withView(DrugSearchView::setupView);
        execute(getDrugListUseCase, new GetDrugListSubscriber());
    }

    void onDrugItemClick(Drug drug, DrugContentFormat contentFormat) {
        // Details are fetched by drug id, common-name id and format id; the subscriber keeps the
        // drug and format so it can pass them on to navigation.
        execute(getDrugDetailsUseCase.prepare(drug.getId(), drug.getCommonName().getId(), contentFormat.getId()), new GetDrugDetailsSubscriber(drug, contentFormat));
    }

    void onSearchTextChange(String searchText) {
        searchDatabase(searchText);
    }

    private void searchDatabase(String searchText) {
        execute(drugSearchUseCase.prepare(drugList, searchText), new DrugListSearchSubscriber());
    }

    void onClearSearch() {
        // Shows the full list again and resets the filtered copy to match it, so category lookups
        // use full-list positions.
        withView(v -> v.updateDrugList(drugList));
        filteredDrugList = Lists.newArrayList(drugList);
    }

    String onListCategoryChange(int position) {
        // Throws if position is outside the filtered list, so the caller must pass an index of the
        // displayed list.
        return filteredDrugList.get(position).getCategory();
    }

    void setInitialSearchTerm(String searchText) {
        this.initialSearchTerm = searchText;
        // A null or empty term is ignored: nothing is shown in the header and no search runs after
        // loading.
        if(!TextUtils.isEmpty(initialSearchTerm)) {
            withView(v -> v.setSearchText(searchText));
        }
    }
    
    private class GetDrugListSubscriber extends BaseSubscriber<List<Drug>> {

        @Override
        public DrugSearchPresenter getPresenter() {
            return DrugSearchPresenter.this;
        }

        @Override
        public void onNext(List<Drug> drugList) {
            super.onNext(drugList);
            // Both lists get their own copies, so later changes to one do not affect the other.
            DrugSearchPresenter.this.drugList = Lists.newArrayList(drugList);
            DrugSearchPresenter.this.filteredDrugList = Lists.newArrayList(drugList);
            withView(v -> v.updateDrugList(drugList));
            // Runs the pending initial search only after drugList has been filled.
            if(!TextUtils.isEmpty(initialSearchTerm)) {
                searchDatabase(initialSearchTerm);
            }
        }
    }

    private class DrugListSearchSubscriber extends BaseSubscriber<DrugSearchUseCase.DrugSearchResults> {
        @Override
        public DrugSearchPresenter getPresenter() {
            return DrugSearchPresenter.this;
        }

        @Override
        public void onNext(DrugSearchUseCase.DrugSearchResults drugSearchResults) {
            super.onNext(drugSearchResults);
            // Only patterns longer than three characters are tracked: "aspi" (4) sends a search
            // event with the result count, but "asp" (3) does not.
            if(drugSearchResults.searchPattern.length() > 3 ) {
                withEventTracker( tracker -> tracker.trackSearchEvent( "drugDatabaseSearchSuccess", drugSearchResults.searchPattern, drugSearchResults.searchResults.size()));
            }
            // The filtered copy is updated together with the displayed list, so fast-scroller
            // category lookups match the search results.
            DrugSearchPresenter.this.filteredDrugList = Lists.newArrayList(drugSearchResults.searchResults);
            withView(v-> v.updateDrugList(drugSearchResults.searchResults));
        }

        @Override
        protected boolean shouldShowLoading() {
            // Turns the loading state off for search results; the list and details subscribers
            // keep the base behaviour.
            return false;
        }
    }

    private class GetDrugDetailsSubscriber extends BaseSubscriber<List<DrugDetails>> {

        private Drug drug;
        private DrugContentFormat contentFormat;

        public GetDrugDetailsSubscriber(Drug drug, DrugContentFormat contentFormat) {
            this.drug = drug;
            this.contentFormat = contentFormat;
        }

        @Override
        public DrugSearchPresenter getPresenter() {
            return DrugSearchPresenter.this;
        }

        @Override
        public void onNext(List<DrugDetails> detailsList) {
            super.onNext(detailsList);
            // Navigation happens only once the details have arrived, using the drug and format
            // captured when the item was tapped.
            withView(v -> v.gotoDrugDetails(drug, contentFormat, detailsList));
        }
    }
}
