/*
 * Fills a DrugDetailsActivity's three fields from the extras of its source by key, unwrapping each
 * stored Parcelable back into its model. A missing key leaves that field unchanged, so none of
 * these extras is required here.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.os.Parcelable;

import com.f2prateek.dart.Dart;

import org.parceler.Parcels;

public class DrugDetailsActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, DrugDetailsActivity target, Object source) {
    {
      Object extra = finder.getExtra(source, "drugDetailsList");
      if (extra != null) {
        target.drugDetailsList = Parcels.unwrap((Parcelable) extra);
      }
    }
    {
      Object extra = finder.getExtra(source, "drug");
      if (extra != null) {
        target.drug = Parcels.unwrap((Parcelable) extra);
      }
    }
    {
      Object extra = finder.getExtra(source, "contentFormat");
      if (extra != null) {
        target.contentFormat = Parcels.unwrap((Parcelable) extra);
      }
    }
  }
}
