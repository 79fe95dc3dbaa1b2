/*
 * Forwards each value passed to k to the action; m does nothing.
 */
package unnamed;

public final class ActionForwarder extends Cq0 implements za0 {
    public vX action;

    @Override
    public final void k(Ba0 value) {
        this.action.invoke(value);
    }

    @Override
    public final void m(long j) {
    }
}
