/*
 * Declares an empty final class with no fields or methods.
 */
package co.renrorio.mckesson.presentation.utils;

public final class Location$$ExternalSyntheticApiModelOutline0 {
}
