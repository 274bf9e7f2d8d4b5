package android.databinding;

/**
 * Component handed to the bindings; the generated code calls its binding adapters statically, so it
 * declares no getters.
 */
public interface DataBindingComponent {
}
