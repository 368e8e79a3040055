package androidx.databinding;

/**
 * The component type DataBindingUtil and the bindings pass around; the layouts use no binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
