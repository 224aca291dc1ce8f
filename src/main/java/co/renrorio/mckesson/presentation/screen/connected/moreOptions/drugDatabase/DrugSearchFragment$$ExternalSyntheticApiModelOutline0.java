/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

public final class DrugSearchFragment$$ExternalSyntheticApiModelOutline0 {
}
