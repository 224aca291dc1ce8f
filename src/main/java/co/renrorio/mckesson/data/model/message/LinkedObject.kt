/*
 * Groups optional references to a patient, a pharmacy and a prescription, each null by default.
 * The prescription is private to the class.
 */
package co.renrorio.mckesson.data.model.message

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription

data class LinkedObject(val patient: Patient? = null,
                   val pharmacy: Pharmacy? = null,
                   private val prescription: Prescription? = null)
