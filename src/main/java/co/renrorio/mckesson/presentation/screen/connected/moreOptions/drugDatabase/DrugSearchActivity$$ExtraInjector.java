/*
 * Copies the initialSearchTerm extra into the activity's field when it is present; otherwise the
 * field keeps its default.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import com.f2prateek.dart.Dart;

public class DrugSearchActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, DrugSearchActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "initialSearchTerm");
    if (object != null) {
      target.initialSearchTerm = (java.lang.String) object;
    }
  }
}
