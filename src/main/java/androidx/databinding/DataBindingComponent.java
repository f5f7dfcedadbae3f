package androidx.databinding;

/**
 * The component type that generated bindings take; the data-binding compiler normally writes it.
 * The app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
