/*
 * Overrides u0 to pass the destination field, possibly null, into a call on Logger3.
 */
package unnamed;

public final class WorkflowFragment extends BaseHandler {
    public AttributeMap destination;

    @Override
    public final void u0() {
        Logger3.c0(this).W(this.destination);
    }
}
