/*
 * Declares an empty final class in the activity package, with no members.
 */
package co.renrorio.mckesson.presentation.view.activity;

public final /* synthetic */ class BaseActivity$$ExternalSyntheticApiModelOutline0 {
}
