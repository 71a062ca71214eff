package androidx.databinding;

/**
 * The component interface bindings receive (written by hand: no binding compiler runs here). It
 * is empty because every binding adapter in the tree is static.
 */
public interface DataBindingComponent {
}
