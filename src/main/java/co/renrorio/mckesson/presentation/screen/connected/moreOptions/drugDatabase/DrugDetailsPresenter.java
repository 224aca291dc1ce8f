/*
 * Holds the drug, content format, brand list and selected brand index for the details screen. When
 * the view is created, it turns the selected brand's sections into InfoGroup rows and passes them
 * to the view. The setters must run before onViewCreated, which reads drugDetailsList; an empty
 * list gives the view no groups.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.text.Html;
import android.text.Spanned;

import co.renrorio.mckesson.data.model.content.drugList.Drug;
import co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat;
import co.renrorio.mckesson.data.model.content.drugList.DrugDetails;
import co.renrorio.mckesson.data.model.content.drugList.DrugDetailsSection;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;

import java.util.ArrayList;
import java.util.List;

public class DrugDetailsPresenter extends LoadDataBasePresenter<DrugDetailsView> {

    private Drug drug;
    private DrugContentFormat contentFormat;
    private List<DrugDetails> drugDetailsList;
    /**
     * Defaults to the first brand. When the list is non-empty, onViewCreated uses it as an index,
     * so it must be below the list size.
     */
    private int selectedDrugBrand = 0;
    @Override
    protected String getScreenName() {
        return "DrugDetail";
    }

    @Override
    public void onViewCreated(DrugDetailsView view) {
        super.onViewCreated(view);
        if(drugDetailsList.size() > 0){
            List<InfoGroup> infoGroups = getDrugDetailsInfo(drugDetailsList.get(selectedDrugBrand).getDrugDetailsSections());
            view.setupView(drug, contentFormat, infoGroups);
        } else {
            view.setupView(drug, contentFormat, new ArrayList<>());
        }
    }

    /**
     * Keeps the sections' order; each key becomes a topic and each value is parsed as HTML.
     */
    private List<InfoGroup> getDrugDetailsInfo(List<DrugDetailsSection> drugDetailsSections) {
        List<InfoGroup> infoGroups = new ArrayList<>();
        for(DrugDetailsSection drugDetailsSection : drugDetailsSections){
            infoGroups.add(new InfoGroup(drugDetailsSection.getKey(), drugDetailsSection.getValue()));
        }
        return infoGroups;
    }

    void setDrugDetailsList(List<DrugDetails> drugDetailsList) {
        this.drugDetailsList = drugDetailsList;
    }

    void setDrug(Drug drug) {
        this.drug = drug;
    }

    void setDrugContentFormat(DrugContentFormat drugContentFormat) {
        this.contentFormat = drugContentFormat;
    }

    public void setSelectedDrugBrand(int selectedBrand) {
        this.selectedDrugBrand = selectedBrand;
    }

    public static class InfoGroup {

        public String topic;
        public Spanned description;

        /**
         * Leaves both fields null; the list adapter draws a group with a null topic as a footer.
         */
        public InfoGroup() {}

        public InfoGroup(String topic, String description) {
            this.topic = topic;

            // Markup in the section value shows as formatting rather than as raw tags.
            this.description = Html.fromHtml(description);
        }


    }
}
