/*
 * Copies the "patient" extra from the source into the activity's patient field, unwrapping it with
 * Parceler; when the extra is absent, the field keeps its current value.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.family

import android.os.Parcelable

import co.renrorio.mckesson.data.model.patient.Patient

import com.f2prateek.dart.Dart

import org.parceler.Parcels

object `EditFamilyMemberActivity$$ExtraInjector` {
    @JvmStatic
    fun inject(finder: Dart.Finder, target: EditFamilyMemberActivity, source: Any?) {
        val value = finder.getExtra(source, "patient")
        if (value != null) {
            target.patient = Parcels.unwrap<Patient>(value as Parcelable)
        }
    }
}
