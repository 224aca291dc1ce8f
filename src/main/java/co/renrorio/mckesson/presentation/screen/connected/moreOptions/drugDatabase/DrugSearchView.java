/*
 * Lists the operations the drug search presenter calls on its screen: setting up the view,
 * replacing the displayed list, filling the search text and opening drug details.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import co.renrorio.mckesson.data.model.content.drugList.Drug;
import co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat;
import co.renrorio.mckesson.data.model.content.drugList.DrugDetails;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import java.util.List;

public interface DrugSearchView extends LoadDataView {
    /**
     * Replaces the whole displayed list; the caller keeps its own filtered copy in step with it.
     */
    void updateDrugList(List<Drug> newList);
    void gotoDrugDetails(Drug drug, DrugContentFormat contentFormat, List<DrugDetails> drugDetails);
    void setupView();
    void setSearchText(String searchText);
}
