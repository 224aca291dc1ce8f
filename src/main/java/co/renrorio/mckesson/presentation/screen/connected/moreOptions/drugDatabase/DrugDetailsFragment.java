/*
 * Shows the details of one drug in a chosen content format. A spinner picks among the brands in
 * drugDetailsList, and a RecyclerView lists description entries through DrugDetailsListAdapter.
 * onViewCreated drops brands without sections and gives the drug, format and filtered list to the
 * presenter. setupView then receives the ingredient groups and builds the spinner and the list.
 * Spinner callbacks update selectedDrugDetailBrand, the presenter, the header title and the
 * adapter together, so all four use the same brand index.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.content.drugList.Drug;
import co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat;
import co.renrorio.mckesson.data.model.content.drugList.DrugDetails;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.guardianpharmacy.android.R;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class DrugDetailsFragment extends LoadDataBaseFragment<ConnectedComponent, DrugDetailsPresenter> implements DrugDetailsView, AdapterView.OnItemSelectedListener {

    /**
     * Tag under which the activity adds this fragment.
     */
    static final String TAG = "DrugDetailsFragment";

    DrugDetailsPresenter presenter;

    @BindView(R.id.drug_details_brand_spinner)
    Spinner drugDetailsBrandSpinner;

    @BindView(R.id.drug_details_description)
    RecyclerView descriptionRecyclerView;

    Header header;

    List<DrugDetails> drugDetailsList;

    Drug drug;

    DrugContentFormat contentFormat;

    /**
     * Index into the filtered drugDetailsList, which lines up with the spinner positions. It
     * starts at the first brand.
     */
    private int selectedDrugDetailBrand = 0;

    /**
     * Packs the three models as Parcelables under the keys that the fragment's extra injector
     * requires, so all three must be supplied.
     */
    static Fragment newInstance(Drug drug, DrugContentFormat contentFormat, List<DrugDetails> drugDetailsList) {
        Bundle argument = new Bundle();

        argument.putParcelable("drug", Parcels.wrap(drug));
        argument.putParcelable("contentFormat", Parcels.wrap(contentFormat));
        argument.putParcelable("drugDetailsList", Parcels.wrap(drugDetailsList));

        Fragment fragment = new DrugDetailsFragment();
        fragment.setArguments(argument);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_drug_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter.setDrug(drug);
        presenter.setDrugContentFormat(contentFormat);

        // The filtering happens here, before the presenter sees the list, so that spinner
        // positions, the header index and the adapter index all line up. Brand 2 in the spinner is
        // element 2 of this list.
        List<DrugDetails> drugDetailsWithSections = new ArrayList<>();

        for (DrugDetails drugDetails : drugDetailsList) {
            if (!drugDetails.getDrugDetailsSections().isEmpty()) {
                drugDetailsWithSections.add(drugDetails);
            }
        }

        // Because the field is replaced, configureHeader, setupView and the selection callbacks
        // all index into the filtered list.
        drugDetailsList = drugDetailsWithSections;

        presenter.setDrugDetailsList(drugDetailsWithSections);
        presenter.onViewCreated(this);
        drugDetailsBrandSpinner.setOnItemSelectedListener(this);
    }

    @Override
    protected void inject(ConnectedComponent component) {
        component.inject(this);
    }

    @Override
    protected DrugDetailsPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void configureHeader(Header header) {
        this.header = header;
        // The title is the name of the selected brand, which is the first brand until the spinner
        // reports a selection.
        header.title(String.format("%s", drugDetailsList.get(selectedDrugDetailBrand).getName()));
    }

    @Override
    public void setupView(Drug drug, DrugContentFormat contentFormat, List<DrugDetailsPresenter.InfoGroup> ingredients) {

        List<String> itemList = new ArrayList<>();

        // drugDetailsList is already filtered, so this check keeps every entry and each spinner
        // position equals its list index.
        for (DrugDetails drugDetails : drugDetailsList) {
            String manufacturerName = drugDetails.getManufacturer().toString();
            if (!drugDetails.getDrugDetailsSections().isEmpty()) {
                // With a manufacturer the entry reads "Name (Maker)". When the manufacturer text
                // is empty, only the name is shown.
                if (!manufacturerName.isEmpty())
                    itemList.add(String.format("%s (%s)", drugDetails.getName(), manufacturerName));
                else
                    itemList.add(drugDetails.getName());
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.support_simple_spinner_dropdown_item, itemList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        drugDetailsBrandSpinner.setAdapter(adapter);

        // The adapter receives the whole filtered list and the current index, so it can switch
        // brands later without being rebuilt.
        DrugDetailsListAdapter drugDetailsListAdapter = new DrugDetailsListAdapter(getActivity(), drug, contentFormat, drugDetailsList, selectedDrugDetailBrand);

        descriptionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        descriptionRecyclerView.setAdapter(drugDetailsListAdapter);

        drugDetailsListAdapter.setData(ingredients);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        this.selectedDrugDetailBrand = position;
        presenter.setSelectedDrugBrand(position);

        // Uses the header stored by configureHeader, so that call must already have run.
        header.title(String.format("%s", drugDetailsList.get(selectedDrugDetailBrand).getName()));

        ((DrugDetailsListAdapter) descriptionRecyclerView.getAdapter()).setSelectedDrugDetailsBrand(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // With no selection the screen falls back to the first brand, index 0, which matches the
        // starting state.
        this.selectedDrugDetailBrand = 0;
        presenter.setSelectedDrugBrand(0);

        header.title(String.format("%s", drugDetailsList.get(selectedDrugDetailBrand).getName()));

        ((DrugDetailsListAdapter) descriptionRecyclerView.getAdapter()).setSelectedDrugDetailsBrand(selectedDrugDetailBrand);
    }

}
