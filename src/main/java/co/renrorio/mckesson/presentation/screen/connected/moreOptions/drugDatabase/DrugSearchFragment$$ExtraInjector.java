/*
 * Reads the "initial_search_term" extra from a source object through the Dart finder and stores it
 * on the fragment. A missing extra leaves the field at its default value.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import com.f2prateek.dart.Dart;

public class DrugSearchFragment$$ExtraInjector {
	public static void inject(Dart.Finder finder, DrugSearchFragment target, Object source) {
		Object value = finder.getExtra(source, "initial_search_term");
		// A null result means the extra is absent, so the field keeps its default rather than
		// being overwritten with null.
		if (value != null) {
			target.initialSearchTerm = ((String) value);
		}
	}
}
