/*
 * Copies three required extras from a source object into a HistoryDetailsActivity, looking each
 * one up by key through the finder. The fields are filled in a fixed order: actionKey, then
 * patient, then pharmacy. A missing key throws IllegalStateException at once, so any field after
 * it stays unset. Patient and pharmacy are stored as Parceler-wrapped Parcelables and are
 * unwrapped back into model objects.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history.details

import android.os.Parcelable

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy

import com.f2prateek.dart.Dart

import org.parceler.Parcels

class `HistoryDetailsActivity$$ExtraInjector` {

  companion object {

    @JvmStatic
    fun inject(finder: Dart.Finder, activity: HistoryDetailsActivity, source: Any) {
      var o: Any?
      o = finder.getExtra(source, "actionKey")
      if (o == null) {
        throw IllegalStateException("Required extra with key 'actionKey' for field 'actionKey' was not found. If this extra is optional add '@Nullable' annotation.")
      }
      // A value of another type under this key fails here with ClassCastException.
      activity.actionKey = o as String

      o = finder.getExtra(source, "patient")
      if (o == null) {
        throw IllegalStateException("Required extra with key 'patient' for field 'patient' was not found. If this extra is optional add '@Nullable' annotation.")
      }
      // A value that is not a Parcelable fails the cast before unwrapping is tried.
      activity.patient = Parcels.unwrap<Patient>(o as Parcelable)

      o = finder.getExtra(source, "pharmacy")
      if (o == null) {
        throw IllegalStateException("Required extra with key 'pharmacy' for field 'pharmacy' was not found. If this extra is optional add '@Nullable' annotation.")
      }
      activity.pharmacy = Parcels.unwrap<Pharmacy>(o as Parcelable)
    }
  }
}
