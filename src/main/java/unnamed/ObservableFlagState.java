/*
 * Holds a Compose-observable boolean, false at first, which isSet reads. A static observable
 * state, created with IntFlags(0), is shared by all instances.
 */
package unnamed;

public final class ObservableFlagState implements BooleanStateHolder {
    public static final ObservableState counter = androidx.compose.runtime.e.i(new IntFlags(0), StatePolicies.defaultPolicy);
    public final ObservableState flag = androidx.compose.runtime.e.i(Boolean.FALSE, StatePolicies.defaultPolicy);

    public final boolean isSet() {
        return (Boolean) this.flag.getValue();
    }
}
