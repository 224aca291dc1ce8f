package androidx.databinding;

/**
 * The app's data binding component, which the data binding compiler generates with a getter for
 * each class of binding adapters. The app declares no binding adapter, so it has no member.
 */
public interface DataBindingComponent {
}
