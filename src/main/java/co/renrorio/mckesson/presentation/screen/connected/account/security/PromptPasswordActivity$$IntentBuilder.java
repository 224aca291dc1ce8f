/*
 * Builds an Intent that opens PromptPasswordActivity. build() copies the bundler's extras into
 * that intent and returns the same Intent object on every call.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.security;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class PromptPasswordActivity$$IntentBuilder {
    private Intent intent;
    /**
     * Nothing in this class adds values to the bundler, so build() contributes an empty set of
     * extras.
     */
    private Bundler bundler = Bundler.create();

    public PromptPasswordActivity$$IntentBuilder(Context context) {
        this.intent = new Intent(context, PromptPasswordActivity.class);
    }

    public Intent build() {
        this.intent.putExtras(this.bundler.get());
        return this.intent;
    }
}
