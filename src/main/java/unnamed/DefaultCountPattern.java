/*
 * An operation that calls start.up() once for each unit of its first int parameter, which is named
 * "count". A count of 0 or less makes no calls.
 */
package unnamed;

public final class DefaultCountPattern extends BaseOperation {
    public static final DefaultCountPattern INSTANCE = new DefaultCountPattern(1, 0, 2);

    @Override // unnamed.BaseOperation
    public final void execute(OffsetHelper step, Counter start, LayoutMeasurer end, LayoutParams strong) {
        int i = 0;
        int count = step.getInt(0);
        while (i < count) {
            start.up();
            i++;
        }
    }

    @Override // unnamed.BaseOperation
    public final String intParamName(int index) {
        if (index == 0) {
            return "count";
        }
        // Any other index falls back to the base class name.
        return super.intParamName(index);
    }

    public DefaultCountPattern(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
