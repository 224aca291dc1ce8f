/*
 * Shows the patient's prescriptions as a multi-select list and forwards user actions to the
 * presenter, which calls back through the PrescriptionSelectionView methods. onViewCreated starts
 * the presenter, which fills the header, builds the adapter from the preselected items and then
 * loads the list. Adding a local prescription opens another screen with request code 1, and its
 * result is routed back to the presenter. The final selection and cancellation are handed to the
 * hosting PrescriptionSelectionActivity, which finishes with a result.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.internal.di.components.PrescriptionSelectionComponent;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.recyclerview.MultiSelectViewAdapter;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.google.common.base.Optional;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.guardianpharmacy.android.R;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import timber.log.Timber;

public class PrescriptionSelectionFragment extends LoadDataBaseFragment<PrescriptionSelectionComponent, PrescriptionSelectionPresenter> implements PrescriptionSelectionView {

    public static final String TAG = PrescriptionSelectionFragment.class.getSimpleName();

    @Inject
    PrescriptionSelectionPresenter presenter;

    @BindView(R.id.prescription_selection_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.prescription_selection_empty_view)
    TextView emptyView;

    @BindView(R.id.prescription_selection_add)
    FloatingActionButton addButton;

    SelectPrescriptionAdapter adapter;
    /**
     * The adapter reads this when initialize builds it. A value set later does not reach rows that
     * already exist.
     */
    boolean isPatientPharmacyLinked = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prescription_selection, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Wires the add button to the presenter, which opens the add-prescription screen with the
        // current patient and pharmacy.
        onClick(R.id.prescription_selection_add, presenter::onAddClicked);
        // The presenter builds the adapter inside this call, and the header's Next button reads
        // the adapter, so both depend on this call having run.
        presenter.onViewCreated(this);
    }

    @Override
    public void onActivityResult(
        int requestCode,
        int resultCode,
        Intent data
    ) {
        Timber.d("Got result code [%s] from request code [%s].", resultCode, requestCode);

        // Request code 1 matches the one used in navigateToAddLocalPrescription. Any other request
        // or result code goes to the superclass.
        if (requestCode == 1
            && resultCode == Activity.RESULT_OK) {

            // An OK result with data carries the new prescription under extra.prescription. An OK
            // result without data reruns onViewCreated, which rebuilds the header and adapter and
            // reloads the list.
            if (data != null) {
                Prescription prescription = Parcels.unwrap(data.getParcelableExtra("extra.prescription"));
                presenter.onPrescriptionAdded(prescription);
            } else {
                presenter.onViewCreated(this);
            }

        } else if (requestCode == 1
            && resultCode == Activity.RESULT_CANCELED) {

            // Cancelling the add screen also ends this screen, through the activity's back-pressed
            // result.
            presenter.onAddPrescriptionCanceled();

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void initialize(List<Prescription> selection) {
        // Each call replaces the adapter with a new one that starts from the given preselection.
        // Rows arrive later through showPrescriptions or addPrescription.
        adapter = new SelectPrescriptionAdapter(getActivity(), selection, isPatientPharmacyLinked);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setupView(String patientName) {
        header.title(patientName)
            .leftButton(R.string.cancel, presenter::onCancelClicked)
            .rightButton(R.string.next, () -> presenter.onContinueClicked(adapter.getSelectedItems()));
    }

    @Override
    public void addPrescription(Prescription prescription) {
        adapter.addPrescription(prescription);
    }

    @Override
    public void showEmptyView(boolean isEmpty) {
        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    public void setPatientPharmacyLinked(boolean patientPharmacyLinked) {
        isPatientPharmacyLinked = patientPharmacyLinked;
    }

    @Override
    public void showPrescriptions(List<Prescription> prescriptions) {
        adapter.setItems(prescriptions);
    }

    @Override
    public void showNoPrescriptionSelectedError() {
        showError(R.string.error_no_prescription_selected);
    }

    @Override
    protected void inject(PrescriptionSelectionComponent component) {
        component.inject(this);
    }

    @Override
    protected PrescriptionSelectionPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void cancel() {
        // The cast requires the host to be PrescriptionSelectionActivity; any other host throws
        // ClassCastException.
        PrescriptionSelectionActivity activity = (PrescriptionSelectionActivity) getActivity();
        activity.cancel();
    }

    @Override
    public void navigateToAddLocalPrescription(Patient patient, PatientPharmacy patientPharmacy) {
        navigateForResultFromFragment(
            1,
            state -> state.gotoPrescriptionActivity().patient(patient).patientPharmacy(patientPharmacy).build()
        );
    }

    @Override
    public void returnSelection(List<Prescription> selection) {
        PrescriptionSelectionActivity activity = (PrescriptionSelectionActivity) getActivity();
        activity.result(selection);
    }

    @Override
    public void showAddButton(boolean visible) {
        addButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Rows hold the loaded prescriptions, and the selection starts as the preselection passed in.
     * Rows count as selected by matching the prescription key, not by object identity.
     */
    public static class SelectPrescriptionAdapter
        extends MultiSelectViewAdapter<Prescription, SelectablePrescriptionViewHolder> {

        boolean isLinked;

        public SelectPrescriptionAdapter(Context context, List<Prescription> prescriptions, boolean isLinked) {
            // Items start as an empty list, and the given prescriptions are passed to the base
            // class as the selection.
            super(context, Lists.newArrayList(), prescriptions);
            this.isLinked = isLinked;
        }

        @Override
        protected SelectablePrescriptionViewHolder createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_selectable_prescription, parent, false);
            SelectablePrescriptionViewHolder viewHolder = new SelectablePrescriptionViewHolder(view);
            // Every holder gets the same linked flag, which was fixed when the adapter was
            // created.
            viewHolder.setLinked(isLinked);
            return viewHolder;
        }

        public void addPrescription(Prescription prescription) {
            items.add(prescription);
            // The new item is appended, so its position is size minus one. For example, with 3
            // items already shown, the new row is inserted at position 3.
            notifyItemInserted(items.size() - 1);
        }

        @Override
        protected Optional<Prescription> tryFind(Prescription item) {
            // A null item or a null key yields absent, so such an item never matches an entry in
            // selectedItems.
            if (item == null || item.getPrescriptionKey() == null) {
                return Optional.absent();
            }

            // Matching by key lets a preselected prescription count as selected even when the
            // freshly loaded copy is a different object.
            return Iterables.tryFind(selectedItems, selected -> item.getPrescriptionKey().equals(selected.getPrescriptionKey()));
        }
    }

}
