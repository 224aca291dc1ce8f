/*
 * Fills MedsyncRegisterActivity.patient and pharmacy from the "patient" and "pharmacy" extras and
 * unwraps each with Parceler. Patient is read first, so when both extras are missing the
 * IllegalStateException names patient. A value that is not Parcelable fails the cast with
 * ClassCastException.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.medsync.register

import android.os.Parcelable

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy

import com.f2prateek.dart.Dart

import org.parceler.Parcels

object `MedsyncRegisterActivity$$ExtraInjector` {
    @JvmStatic
    fun inject(finder: Dart.Finder, activity: MedsyncRegisterActivity, source: Any) {
        activity.patient =
            Parcels.unwrap<Patient>((finder.getExtra(source, "patient") ?: throw IllegalStateException("Required extra with key 'patient' for field 'patient' was not found. If this extra is optional add '@Nullable' annotation.")) as Parcelable)
        activity.pharmacy =
            Parcels.unwrap<Pharmacy>((finder.getExtra(source, "pharmacy") ?: throw IllegalStateException("Required extra with key 'pharmacy' for field 'pharmacy' was not found. If this extra is optional add '@Nullable' annotation.")) as Parcelable)
    }
}
