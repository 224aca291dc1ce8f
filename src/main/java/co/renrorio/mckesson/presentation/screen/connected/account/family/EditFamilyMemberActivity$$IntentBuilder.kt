/*
 * Builds the Intent that opens EditFamilyMemberActivity, storing an optional patient as a
 * Parceler-wrapped extra under "patient", the key the extra injector reads back.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.family

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.patient.Patient

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels

class `EditFamilyMemberActivity$$IntentBuilder`(context: Context) {
    private val bundler = Bundler.create()

    private val intent = Intent(context, EditFamilyMemberActivity::class.java)

    fun patient(patient: Patient?): `EditFamilyMemberActivity$$IntentBuilder` {
        bundler.put("patient", Parcels.wrap(patient))
        return this
    }

    /**
     * Extras are copied into the intent only here, so patient() must be called before build().
     */
    fun build(): Intent {
        intent.putExtras(bundler.get())
        return intent
    }
}
