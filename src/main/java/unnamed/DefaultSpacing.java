/*
 * A SpacingBase whose arrange step only applies the given size to the main-axis measurable through
 * DialogFactory2.applySize.
 */
package unnamed;

public final class DefaultSpacing extends SpacingBase {
    /**
     * The shared instance, with start 0, end 0 and mask 3.
     */
    public static final DefaultSpacing DEFAULT = new DefaultSpacing(0, 0, 3);

    public DefaultSpacing(int start, int end, int defaultMask) {
        super(start, end, defaultMask);
    }
    @Override
    public final void arrange(LayoutSide startSide, AxisOrientation layoutOrientation, AxisMeasurable mainAxisMeasurable, SizeSpec size) {
        DialogFactory2.applySize(mainAxisMeasurable, size);
    }
}
