/*
 * Shows the given prescriptions as a list, one row each with the product name and, when one is
 * set, the dosage. Item ids are simply the row positions.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import co.renrorio.mckesson.data.model.prescription.Prescription

import com.guardianpharmacy.android.R

/**
 * The adapter listing the prescriptions to remind
 */
class ReminderPrescriptionAdapter(private val context: Context, private val prescriptions: List<Prescription>) : BaseAdapter() {

    override fun getCount() = prescriptions.size

    override fun getItem(position: Int) = prescriptions[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new row is inflated on every call and convertView is ignored, so no row state carries
        // over from another position.
        val view = LayoutInflater.from(context).inflate(R.layout.view_reminder_preferences_prescription, parent, false)
        val prescription = getItem(position)

        view.findViewById<TextView>(R.id.prescriptionNameTextView).text = prescription.productName

        view.findViewById<TextView>(R.id.prescriptionDosageTextView).apply {
            // A null or blank dosage hides the dosage field instead of showing it empty.
            if (!prescription.dosage.isNullOrBlank()) {
                text = prescription.dosage
            } else {
                visibility = View.GONE
            }
        }

        return view
    }
}
