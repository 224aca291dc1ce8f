/*
 * Creates a KeyGenParameterSpec builder for an alias and purpose flags; the TargetApi mark
 * confines this API 23 call here, so callers check the SDK level first.
 */
package co.renrorio.mckesson.data.helper;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenParameterSpecHelper {

    @TargetApi(Build.VERSION_CODES.M)
    public static KeyGenParameterSpec.Builder createBuilder(String keyalias, int purpose) {
        return new KeyGenParameterSpec.Builder(keyalias, purpose);
    }

}
