/*
 * Shows one patient's prescriptions at a time and passes every tap to the presenter, which answers
 * through the PrescriptionsView calls. setupView builds the patient tabs and clears the stored
 * lists, and selectPatient picks whose list is shown. addPrescriptionList stores each patient's
 * list as it arrives and redraws only for the selected patient. showSelectedList joins the stored
 * list with a pharmacy and feeds the nested adapter, which draws the rows plus the checks and
 * schedules of selection mode. The navigation calls each build an intent for another screen from
 * what the presenter passes.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.PrescriptionList;
import co.renrorio.mckesson.data.model.prescription.ReminderPrescriptions;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;
import co.renrorio.mckesson.presentation.ui.ScheduleFormatter;
import co.renrorio.mckesson.presentation.view.customview.PatientTabLayout;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.guardianpharmacy.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The prescriptions tab of the main screen: a tab per family member, the prescriptions of the
 * selected one at their pharmacy, and the refill selection mode.
 */
public class PrescriptionsFragment extends LoadDataBaseFragment<ConnectedComponent, PrescriptionsPresenter>
        implements PrescriptionsView, OnPrescriptionItemSelectedListener {

    public static final String TAG = "PrescriptionsFragment";

    /**
     * ButterKnife fills these fields from the inflated layout, and it needs them non-private.
     */
    @BindView(R.id.prescriptions_patient_tabs_container)
    FrameLayout patientTabsContainer;

    @BindView(R.id.prescriptions_pharmacy_label)
    TextView pharmacyLabel;

    @BindView(R.id.prescriptions_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.prescriptions_empty_view)
    TextView emptyView;

    @BindView(R.id.prescriptions_new_button)
    Button newPrescriptionButton;

    @BindView(R.id.prescriptions_refill_button)
    Button refillButton;

    @BindView(R.id.prescriptions_selection_bar)
    LinearLayout selectionBar;

    @BindView(R.id.prescriptions_selection_next_button)
    Button nextButton;

    @BindView(R.id.prescriptions_fab)
    FloatingActionButton fab;

    PrescriptionsPresenter presenter;

    /**
     * Null when there are fewer than two patients, and the tab calls are then skipped.
     */
    private PatientTabLayout patientTabLayout;
    private PrescriptionListAdapter adapter;

    /**
     * Lists received from the presenter, by patient key; the adapter shows the selected one.
     */
    private final Map<String, PrescriptionList> prescriptionLists = new HashMap<>();
    /**
     * Null until the presenter first selects a patient, and nothing is drawn before that.
     */
    private Patient selectedPatient;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prescriptions, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Row taps come back through this fragment's onPrescriptionItemSelected, while settings
        // taps go straight to the presenter.
        adapter = new PrescriptionListAdapter(this, presenter::onPrescriptionSettingsClicked);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Selection mode starts off; the presenter turns it on from the refill button.
        selectionBar.setVisibility(View.GONE);

        // Each of these taps goes to the presenter, which decides what the screen does next.
        onClick(R.id.prescriptions_pharmacy_label, presenter::onPharmacyClicked);
        onClick(R.id.prescriptions_new_button, presenter::onNewPrescriptionClicked);
        onClick(R.id.prescriptions_refill_button, presenter::onRefillClicked);
        onClick(R.id.prescriptions_selection_cancel_button, presenter::onCancelSelectionClicked);
        onClick(R.id.prescriptions_selection_next_button, presenter::onNextClicked);
        onClick(R.id.prescriptions_fab, presenter::onFabClicked);

        // This comes last, so the presenter's first calls find the adapter and click handlers in
        // place.
        presenter.onViewCreated(this);
    }

    @Override
    protected void configureHeader(Header header) {
        header.title(R.string.prescriptions_title);
    }

    @Override
    protected void inject(ConnectedComponent component) {
        component.inject(this);
    }

    @Override
    protected PrescriptionsPresenter getPresenter() {
        return presenter;
    }

    //region PrescriptionsView

    @Override
    public void setupView(List<Patient> patients) {
        // Rebuilding for a new patient set drops the old tabs and every stored list, so the lists
        // must be sent again after each setupView.
        patientTabsContainer.removeAllViews();
        prescriptionLists.clear();
        // The tabs only matter when the account has family members.
        if (patients.size() < 2) {
            patientTabLayout = null;
            patientTabsContainer.setVisibility(View.GONE);
            return;
        }
        patientTabLayout = new PatientTabLayout(requireContext());
        // Full width and its own height inside the frame container.
        patientTabLayout.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        patientTabLayout.setPatients(patients);
        // The fragment does not change the shown list here; the presenter is told, and it drives
        // the selection.
        patientTabLayout.setCallback(patient -> presenter.onPatientSelected(patient));
        patientTabsContainer.addView(patientTabLayout);
        patientTabsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void selectPatient(Patient patientToBeSelected) {
        // Kept even when there are no tabs, so showSelectedList also works for a one-patient
        // account.
        selectedPatient = patientToBeSelected;
        if (patientTabLayout != null) {
            patientTabLayout.select(patientToBeSelected);
        }
        showSelectedList();
    }

    @Override
    public void addPrescriptionList(PrescriptionList prescriptionList) {
        // A list with no patient has no key to store it under, so it is ignored.
        if (prescriptionList.getPatient() == null) {
            return;
        }
        // A later list for the same patient key replaces the earlier one.
        prescriptionLists.put(prescriptionList.getPatient().getPatientKey(), prescriptionList);
        // Lists for other patients are only stored, ready for when their tab is chosen.
        if (selectedPatient != null
                && prescriptionList.getPatient().getPatientKey().equals(selectedPatient.getPatientKey())) {
            showSelectedList();
        }
    }

    /**
     * The tab callback reaches the presenter; this only redraws for the patient it names.
     */
    private void showSelectedList() {
        if (selectedPatient == null) {
            return;
        }
        // The list can be missing if it hasn't arrived yet. Then an empty list is shown with the
        // patient's preferred pharmacy.
        PrescriptionList list = prescriptionLists.get(selectedPatient.getPatientKey());
        // The list's pharmacy wins, then the patient's preferred one. For example, a list without
        // a pharmacy for a patient with a preferred pharmacy labels the screen with the preferred
        // one.
        PatientPharmacy patientPharmacy = list != null && list.getPatientPharmacy() != null
                ? list.getPatientPharmacy()
                : selectedPatient.getPreferredPatientPharmacy();

        // With no pharmacy at all, the label asks the user to select one.
        if (patientPharmacy == null) {
            pharmacyLabel.setText(R.string.register_select_pharmacy);
        } else {
            pharmacyLabel.setText(patientPharmacy.getPharmacy().getName());
        }
        // Set before setPrescriptions because setLinked does not refresh by itself; the
        // notifyDataSetChanged in setPrescriptions rebinds the rows using it.
        adapter.setLinked(patientPharmacy != null && patientPharmacy.isLinked());
        // A missing list becomes an empty one, so the adapter always receives a list.
        adapter.setPrescriptions(list == null ? new ArrayList<>() : list, selectedPatient, patientPharmacy);
        // The empty message shows both for a missing list and for an empty one.
        emptyView.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPrescriptionItemSelected(Prescription prescription, PatientPharmacy patientPharmacy, Patient patient) {
        // The row's pharmacy and patient are not passed on; the presenter gets only the
        // prescription.
        presenter.onPrescriptionClicked(prescription);
    }

    @Override
    public void navigateToFindPharmacy(String patientUid) {
        // navigate takes a lambda that builds the target intent with a generated builder; each
        // builder's chain fixes which extras are set and in what order.
        navigate(state -> state.gotoChangePharmacyActivity().patientKey(patientUid).build());
    }

    @Override
    public void navigateToNewPrescription(Patient viewPatient, PatientPharmacy patientPharmacy) {
        navigate(state -> state.gotoPrescriptionActivity()
                .patient(viewPatient)
                .patientPharmacy(patientPharmacy)
                .build());
    }

    @Override
    public void navigateToPharmacyDetails(Pharmacy pharmacy) {
        navigate(state -> state.gotoPharmacyDetailsActivity().pharmacy(pharmacy).build());
    }

    @Override
    public void navigateToPrescriptionDetails(Patient patient, Prescription prescription, PatientPharmacy patientPharmacy) {
        navigate(state -> state.gotoPrescriptionActivity()
                .patient(patient)
                .patientPharmacy(patientPharmacy)
                .prescription(prescription)
                .build());
    }

    @Override
    public void navigateToPrescriptionPhoto(Patient patient, PatientPharmacy patientPharmacy) {
        navigate(state -> state.gotoPrescriptionPhotoActivity()
                .patient(patient)
                .patientPharmacy(patientPharmacy)
                .build());
    }

    @Override
    public void navigateToPrescriptionHistory(Patient viewPatient, PatientPharmacy patientPharmacy, Prescription prescription) {
        navigate(state -> state.gotoPrescriptionHistoryActivity()
                .patient(viewPatient)
                .patientPharmacy(patientPharmacy)
                .prescription(prescription)
                .build());
    }

    @Override
    public void navigateToDeliveryOptions(Patient viewPatient, PatientPharmacy patientPharmacy, List<Prescription> prescriptions) {
        // The scenario is always REFILL, whichever path led here.
        navigate(state -> state.gotoPrescriptionsDeliveryOptionActivity()
                .patient(viewPatient)
                .patientPharmacy(patientPharmacy)
                .prescriptionScenario(PrescriptionsDeliveryOptionsModule.PrescriptionScenario.REFILL)
                .prescriptions(prescriptions)
                .build());
    }

    @Override
    public void navigateToRefillPreferences(Prescription prescription, ReminderPrescriptions selectedPrescription,
                                            Patient patient, PatientPharmacy patientPharmacy) {
        // The reminder set goes as prescriptionList, and the prescription's schedule is also
        // passed separately.
        navigate(state -> state.gotoRefillPreferencesActivity()
                .patient(patient)
                .patientPharmacy(patientPharmacy)
                .prescription(prescription)
                .prescriptionList(selectedPrescription)
                .schedule(prescription.getSchedule())
                .build());
    }

    /**
     * GONE takes each hidden button out of the layout.
     */
    @Override
    public void showNewPrescriptionButton(boolean show) {
        newPrescriptionButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRefillPrescriptionButton(boolean show) {
        refillButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFabButton(boolean show) {
        fab.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPrescriptionSettingsBottomSheet(Prescription prescription, Patient patient, PatientPharmacy patientPharmacy,
                                                    boolean isPharmacyLinked, boolean showHistoryLink) {
        // The sheet gets its own list holding the patient's stored prescriptions, or an empty one
        // when none has arrived.
        PrescriptionList list = prescriptionLists.get(patient.getPatientKey());
        ReminderPrescriptions reminderPrescriptions = new ReminderPrescriptions();
        if (list != null) {
            reminderPrescriptions.list.addAll(list);
        }
        // The flags passed are: whether to show the history link, whether there is a product name
        // (edit), whether there is a schedule, and whether the pharmacy is linked.
        PrescriptionSettingsBottomSheet bottomSheet = PrescriptionSettingsBottomSheet.newInstance(
                prescription,
                reminderPrescriptions,
                showHistoryLink,
                !TextUtils.isEmpty(prescription.getProductName()),
                prescription.getSchedule() != null,
                isPharmacyLinked);
        // Each sheet action goes to the presenter with the prescription the sheet was opened for.
        bottomSheet.setPrescriptionSettingsActionListener(new PrescriptionSettingsBottomSheet.PrescriptionSettingsActionListener() {
            @Override
            public void onRefillPreferencesButtonClick() {
                presenter.onRefillPreferencesClicked(prescription);
            }

            @Override
            public void onEditButtonClick() {
                presenter.onEditPrescriptionClicked(prescription);
            }

            @Override
            public void onHistoryButtonClick() {
                presenter.onPrescriptionHistoryClicked(prescription);
            }

            @Override
            public void onRefillButtonClick() {
                presenter.onRefillPrescriptionClicked(prescription);
            }
        });
        // Shown through the child fragment manager and tagged with the sheet's class name.
        bottomSheet.show(getChildFragmentManager(), PrescriptionSettingsBottomSheet.class.getSimpleName());
    }

    @Override
    public void cancelPrescriptionSelectionMode() {
        // Leaving selection clears every check and hides the schedules.
        selectionBar.setVisibility(View.GONE);
        adapter.setSelectionMode(false, new ArrayList<>(), false);
    }

    @Override
    public void togglePrescriptionSelectionMode(List<Prescription> selectedPrescriptions, boolean hasRemindersPrescriptions) {
        // Each call replaces the whole checked set with the presenter's list, so it serves both to
        // enter selection and to update it.
        selectionBar.setVisibility(View.VISIBLE);
        adapter.setSelectionMode(true, selectedPrescriptions, hasRemindersPrescriptions);
    }

    @Override
    public void setNextButtonEnabled(boolean enabled) {
        nextButton.setEnabled(enabled);
    }

    //endregion

    /**
     * Rows of one patient's prescriptions. In selection mode a check marks the chosen rows, and
     * when the patient has reminders each row also tells its schedule.
     */
    static class PrescriptionListAdapter extends RecyclerView.Adapter<PrescriptionListAdapter.ViewHolder> {

        interface OnSettingsClickListener {
            void onSettingsClicked(Prescription prescription);
        }

        private final OnPrescriptionItemSelectedListener itemSelectedListener;
        private final OnSettingsClickListener settingsClickListener;

        /**
         * The rows read their own copies, so later changes to the caller's lists reach them only
         * when the lists are set again.
         */
        private final List<Prescription> prescriptions = new ArrayList<>();
        private final List<Prescription> selectedPrescriptions = new ArrayList<>();
        private Patient patient;
        private PatientPharmacy patientPharmacy;
        /**
         * linked decides whether the refills wording is used. showSchedules counts only in
         * selection mode.
         */
        private boolean linked;
        private boolean selectionMode;
        private boolean showSchedules;

        PrescriptionListAdapter(OnPrescriptionItemSelectedListener itemSelectedListener,
                                OnSettingsClickListener settingsClickListener) {
            this.itemSelectedListener = itemSelectedListener;
            this.settingsClickListener = settingsClickListener;
        }

        void setPrescriptions(List<Prescription> prescriptions, Patient patient, PatientPharmacy patientPharmacy) {
            this.prescriptions.clear();
            this.prescriptions.addAll(prescriptions);
            this.patient = patient;
            this.patientPharmacy = patientPharmacy;
            notifyDataSetChanged();
        }

        /**
         * This does not notify the list; the next setPrescriptions or setSelectionMode redraws
         * with the new value.
         */
        void setLinked(boolean linked) {
            this.linked = linked;
        }

        /**
         * showSchedules is stored even when selection mode is off, but the rows ignore it then.
         */
        void setSelectionMode(boolean selectionMode, List<Prescription> selection, boolean showSchedules) {
            this.selectionMode = selectionMode;
            this.showSchedules = showSchedules;
            this.selectedPrescriptions.clear();
            this.selectedPrescriptions.addAll(selection);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_prescription_list_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Prescription prescription = prescriptions.get(position);
            holder.name.setText(prescription.getDisplayName());

            String description = prescription.getDescription();
            // The refills wording needs a linked pharmacy and a non-empty description.
            if (linked && !TextUtils.isEmpty(description)) {
                // Same wording as the settings sheet: description, warning symbol, refills left.
                String warningSymbol = prescription.getLeftRenewals() <= 1
                        ? holder.itemView.getContext().getString(R.string.prescriptions_details_refills_warning_symbol) : "";
                // The template is filled with the description, the symbol and the count. The
                // symbol appears at one refill or fewer, so 1 or 0 left shows it and 2 left does
                // not.
                description = String.format(Locale.CANADA,
                        holder.itemView.getContext().getString(R.string.prescriptions_details_refills_remaining),
                        description, warningSymbol, prescription.getLeftRenewals());
            }
            holder.description.setText(description);
            // An empty description hides the line rather than leaving a blank gap.
            holder.description.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);

            // For example, a prescription with a schedule shows it only in selection mode and only
            // for a patient with reminders.
            boolean showSchedule = selectionMode && showSchedules && prescription.getSchedule() != null;
            holder.schedule.setVisibility(showSchedule ? View.VISIBLE : View.GONE);
            if (showSchedule) {
                holder.schedule.setText(ScheduleFormatter.INSTANCE.getScheduleDisplayText(
                        prescription.getSchedule(), holder.itemView.getContext()));
            }

            // INVISIBLE keeps the row from shifting while rows are checked and unchecked.
            holder.check.setVisibility(selectionMode && selectedPrescriptions.contains(prescription) ? View.VISIBLE : View.INVISIBLE);
            // The settings icon is removed in selection mode, which leaves the row tap as the only
            // action.
            holder.settings.setVisibility(selectionMode ? View.GONE : View.VISIBLE);

            // The listeners are set on each bind because holders are recycled; each one captures
            // this row's prescription.
            holder.itemView.setOnClickListener(v ->
                    itemSelectedListener.onPrescriptionItemSelected(prescription, patientPharmacy, patient));
            holder.settings.setOnClickListener(v -> settingsClickListener.onSettingsClicked(prescription));
        }

        @Override
        public int getItemCount() {
            return prescriptions.size();
        }

        /**
         * Finds the row's views once, so binding doesn't search the layout each time.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {
            final ImageView check;
            final TextView name;
            final TextView description;
            final TextView schedule;
            final ImageView settings;

            ViewHolder(View itemView) {
                super(itemView);
                check = itemView.findViewById(R.id.prescription_item_check);
                name = itemView.findViewById(R.id.prescription_item_name);
                description = itemView.findViewById(R.id.prescription_item_description);
                schedule = itemView.findViewById(R.id.prescription_item_schedule);
                settings = itemView.findViewById(R.id.prescription_item_settings);
            }
        }
    }
}
