/*
 * The details screen implements this contract; the presenter hands it the drug, the chosen content
 * format and the info groups to list, which may be empty.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import co.renrorio.mckesson.data.model.content.drugList.Drug;
import co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import java.util.List;

public interface DrugDetailsView extends LoadDataView {
    void setupView(Drug drug, DrugContentFormat contentFormat, List<DrugDetailsPresenter.InfoGroup> infoGroups);
}
