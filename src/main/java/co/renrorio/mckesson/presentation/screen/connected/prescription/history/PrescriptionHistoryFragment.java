/*
 * Shows the history of one prescription as a list whose data comes through the injected presenter.
 * Once its layout exists, the fragment passes itself to the presenter as the view. setupView
 * builds the adapter for a prescription, and setPrescriptionHistoryList fills it, so the first
 * must run before the second. The base class gets the presenter through getPresenter and the
 * component through inject.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.PrescriptionHistory;
import co.renrorio.mckesson.presentation.internal.di.components.PrescriptionComponent;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.guardianpharmacy.android.R;

import java.util.List;

import javax.inject.Inject;

public class PrescriptionHistoryFragment
        extends LoadDataBaseFragment<PrescriptionComponent, PrescriptionHistoryPresenter>
        implements PrescriptionHistoryView {

    public static final String TAG = PrescriptionHistoryFragment.class.getSimpleName();

    /**
     * Assigned by PrescriptionHistoryFragment_ViewBinding from the inflated layout and set back to
     * null on unbind.
     */
    @BindView(R.id.prescription_history_recycler_view)
    RecyclerView prescriptionHistoryRecyclerView;

    @Inject
    PrescriptionHistoryPresenter presenter;

    /**
     * Null until setupView runs.
     */
    private PrescriptionHistoryListAdapter prescriptionHistoryListAdapter;

    @Override
    protected PrescriptionHistoryPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void inject(PrescriptionComponent component) {
        component.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prescription_history, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hands this view to the presenter only after the layout is inflated, so its callbacks can
        // reach the recycler view.
        presenter.onViewCreated(this);
    }

    @Override
    protected void configureHeader(Header headerView) {
        headerView.title(R.string.prescription_history);
    }

    @Override
    public void setupView(Prescription prescription) {
        // Each call builds a new adapter, which drops any entries shown before; the default
        // LinearLayoutManager gives a vertical list.
        prescriptionHistoryListAdapter = new PrescriptionHistoryListAdapter(getActivity(), prescription);
        prescriptionHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        prescriptionHistoryRecyclerView.setAdapter(prescriptionHistoryListAdapter);
    }

    @Override
    public void setPrescriptionHistoryList(List<PrescriptionHistory> prescriptionHistoryList) {
        // Throws NullPointerException if setupView hasn't run yet, since the adapter is only
        // created there.
        prescriptionHistoryListAdapter.setPrescriptionHistories(prescriptionHistoryList);
    }
}
