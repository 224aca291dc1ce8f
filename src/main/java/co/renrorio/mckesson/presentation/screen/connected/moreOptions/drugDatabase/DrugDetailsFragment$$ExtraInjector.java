/*
 * Fills a DrugDetailsFragment's drug, drugDetailsList and contentFormat from its source, using the
 * keys that DrugDetailsFragment.newInstance writes into the arguments. Unlike the activity's
 * injector, every extra is required here. The first missing key stops injection with an
 * IllegalStateException, and the later fields stay unset.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.os.Parcelable;

import com.f2prateek.dart.Dart;

import org.parceler.Parcels;

public class DrugDetailsFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, DrugDetailsFragment target, Object source) {
    // One variable is reused for all three lookups, and each value is checked for null before it
    // is unwrapped.
    Object extra;
    extra = finder.getExtra(source, "drug");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'drug' for field 'drug' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.drug = Parcels.unwrap((Parcelable) extra);
    extra = finder.getExtra(source, "drugDetailsList");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'drugDetailsList' for field 'drugDetailsList' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.drugDetailsList = Parcels.unwrap((Parcelable) extra);
    extra = finder.getExtra(source, "contentFormat");
    if (extra == null) {
      throw new IllegalStateException("Required extra with key 'contentFormat' for field 'contentFormat' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.contentFormat = Parcels.unwrap((Parcelable) extra);
  }
}
