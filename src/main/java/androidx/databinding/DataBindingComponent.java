package androidx.databinding;

/**
 * The bindings call only static adapters, so the component has no getters.
 */
public interface DataBindingComponent {
}
