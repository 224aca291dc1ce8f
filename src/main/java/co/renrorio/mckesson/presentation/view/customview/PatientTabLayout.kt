package co.renrorio.mckesson.presentation.view.customview

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.renrorio.mckesson.data.model.patient.Patient
import com.guardianpharmacy.android.R

/**
 * One tab per patient, labelled with the patient's badge name (nickname, else first name). The
 * selected tab is bold, in the primary colour, and underlined.
 */
class PatientTabLayout(context: Context) : LinearLayout(context) {

    fun interface SelectPatientCallback {
        fun onPatientSelected(patient: Patient)
    }

    private val patients = ArrayList<Patient>()
    private var selectedPatient: Patient? = null
    private var callback: SelectPatientCallback? = null

    private val tabPadding = (12 * resources.displayMetrics.density).toInt()

    init {
        orientation = HORIZONTAL
    }

    /**
     * Rebuilds the tabs. The selection is kept if the selected patient is still in the list.
     */
    fun setPatients(patients: List<Patient>) {
        this.patients.clear()
        this.patients.addAll(patients)
        removeAllViews()

        for (patient in this.patients) {
            val tab = TextView(context).apply {
                text = patient.badgeName
                gravity = Gravity.CENTER
                setPadding(tabPadding, tabPadding, tabPadding, tabPadding)
                setOnClickListener { onTabClick(patient) }
            }
            addView(tab)
        }

        select(selectedPatient)
    }

    /**
     * Marks the patient's tab as selected, matching by patient key. Null, or a patient not in the
     * list, leaves no tab selected. The callback is not called.
     */
    fun select(patient: Patient?) {
        val index = indexOf(patient)
        selectedPatient = if (index >= 0) patients[index] else null

        for (i in 0 until childCount) {
            val tab = getChildAt(i) as TextView
            val isSelected = i == index
            tab.isSelected = isSelected
            tab.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
            tab.setTextColor(ContextCompat.getColor(context, if (isSelected) R.color.primary else R.color.grey))
            tab.paintFlags = if (isSelected) {
                tab.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
            } else {
                tab.paintFlags and android.graphics.Paint.UNDERLINE_TEXT_FLAG.inv()
            }
        }
    }

    fun setCallback(callback: SelectPatientCallback?) {
        this.callback = callback
    }

    private fun onTabClick(patient: Patient) {
        select(patient)
        callback?.onPatientSelected(patient)
    }

    private fun indexOf(patient: Patient?): Int {
        if (patient == null) return -1
        return patients.indexOfFirst { it.patientKey == patient.patientKey }
    }
}
