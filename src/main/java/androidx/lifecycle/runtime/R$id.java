/*
 * Declares a single integer resource id constant for code that tags or looks up views.
 */
package androidx.lifecycle.runtime;

public final class R$id {
    public static final int view_tree_lifecycle_owner = 2131297401;
}
