package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.patient.Patient

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels

class `ScheduleActivity$$IntentBuilder`(context: Context) {
    /**
     * The intent is bound to ScheduleActivity, so the extras reach its extra injector under the
     * same keys.
     */
    private val intent = Intent(context, ScheduleActivity::class.java)
    private val bundler = Bundler.create()

    /**
     * The patient is wrapped with Parceler under "patient", which is the key and format the extra
     * injector unwraps.
     */
    fun patient(patient: Patient) = bundler.put("patient", Parcels.wrap(patient)).let { AfterSettingPatient() }

    inner class AfterSettingPatient
}
