/*
 * Holds a fixed StateSource plus a mutable listener and index.
 */
package unnamed;

public final class StateHolder4 {
    public UiState listener;
    public int index;
    public final StateSource source;

    public StateHolder4(StateSource source) {
        this.source = source;
    }
}
