/*
 * A layout behavior whose anchor step takes node 0 from the offset helper as a LayoutAnchor,
 * measures it and places the measured result; index 0 is described as "anchor", other indexes fall
 * back to the base class.
 */
package unnamed;

public final class AnchorBehavior extends LayoutBehaviorBase {
    public static final AnchorBehavior DEFAULT = new AnchorBehavior(0, 1, 1);

    public AnchorBehavior(int type, int intCount, int objectCount) {
        super(type, intCount, objectCount);
    }

    @Override
    public final void applyAnchor(OffsetHelper offsetHelper, Counter counter, LayoutMeasurer layoutMeasurer, BehaviorParams behaviorParams) {
        // Node 0 must be a LayoutAnchor, or the cast throws ClassCastException.
        LayoutAnchor anchor = (LayoutAnchor) offsetHelper.getNodeAt(0);
        layoutMeasurer.place(layoutMeasurer.measure(anchor));
    }

    @Override
    public final String describeAnchor(int i) {
        if (i == 0) {
            return "anchor";
        }
        return super.describeAnchor(i);
    }
}
