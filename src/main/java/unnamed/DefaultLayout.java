/*
 * Layout behavior whose apply step hands placement to DialogFactory2.place, using only the
 * measurer and params and ignoring the offset helper and scope.
 */
package unnamed;

public final class DefaultLayout extends LayoutBehaviorBase {
    public static final DefaultLayout DEFAULT = new DefaultLayout(0, 0, 3);

    public DefaultLayout(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void apply(OffsetHelper offsetHelper, LayoutScope layoutScope, LayoutMeasurer layoutMeasurer, LayoutParams layoutParams) {
        DialogFactory2.place(layoutMeasurer, layoutParams);
    }
}
