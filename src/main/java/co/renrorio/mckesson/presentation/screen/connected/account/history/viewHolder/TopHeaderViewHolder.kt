/*
 * Shows a patient tab strip as a list row. newInstance builds the PatientTabLayout in code, fills
 * it with the patients, preselects the first one and attaches the selection callback. bindElement
 * then reloads the same list and selects the patient it is given.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history.viewHolder

import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.presentation.view.customview.PatientTabLayout
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder
import com.guardianpharmacy.android.R

class TopHeaderViewHolder(private val patientTabLayout: PatientTabLayout, private val patients: List<Patient>) : RecyclerViewHolder<Patient?>(patientTabLayout) {

    override fun bindElement(selectedPatient: Patient?) {
        // The patients are set again before select on each bind, so the selection refers to the
        // current tabs. A null patient is passed to select unchanged.
        patientTabLayout.setPatients(patients)
        patientTabLayout.select(selectedPatient)
    }

    companion object {
        fun newInstance(parent: ViewGroup, patients: List<Patient>, selectPatientCallback: PatientTabLayout.SelectPatientCallback): RecyclerViewHolder<*> {
            val patientTabLayout = PatientTabLayout(parent.context)
            patientTabLayout.setLayoutParams(RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            patientTabLayout.setGravity(Gravity.CENTER_HORIZONTAL)
            patientTabLayout.setPatients(patients)
            patientTabLayout.setBackgroundColor(ContextCompat.getColor(parent.context, R.color.white_smoke))
            // Guards patients[0], which would throw on an empty list, so an empty list leaves no
            // tab preselected.
            if (!patients.isEmpty()) {
                patientTabLayout.select(patients[0])
            }
            patientTabLayout.setCallback(selectPatientCallback)

            return TopHeaderViewHolder(patientTabLayout, patients)
        }
    }
}
