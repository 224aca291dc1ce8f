/*
 * Declares building an Intent from a Henson navigation state object.
 */
package co.renrorio.mckesson.presentation.navigation;

import android.content.Intent;

public interface IntentBuilder {
    Intent build(Henson.WithContextSetState h);
}
