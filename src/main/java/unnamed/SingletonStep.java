/*
 * A shared layout step, built with (0, 0, 3), that calls AppUtils.drainUntilIndex with index 0 and
 * then complete() on the measurer; it never reads the offset helper or the layout params.
 */
package unnamed;

public final class SingletonStep extends LayoutBehaviorBase {
    public static final SingletonStep instance = new SingletonStep(0, 0, 3);

    @Override
    public final void process(OffsetHelper offsetHelper, Counter counter, LayoutMeasurer layoutMeasurer, LayoutParams layoutParams) {
        AppUtils.drainUntilIndex(layoutMeasurer, counter, 0);
        layoutMeasurer.complete();
    }

    public SingletonStep(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
