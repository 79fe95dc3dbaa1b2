/*
 * Keeps a checked flag and reports the same shared StateKey, built with 3, as its state.
 */
package unnamed;

public final class SwitchPreference extends BaseHandler implements StateKeyOwner {
    public static final StateKey DEFAULT_STATE = new StateKey(3);
    public boolean checked;

    @Override
    public final Object getState() {
        return SwitchPreference.DEFAULT_STATE;
    }
}
