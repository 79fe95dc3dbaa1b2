/*
 * A BaseState subtype that only holds one StateValue given at construction.
 */
package unnamed;

public final class WrapperState extends BaseState {
    public final StateValue state;

    public WrapperState(StateValue state) {
        this.state = state;
    }
}
