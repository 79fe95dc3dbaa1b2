/*
 * An operation with one int argument, named count by b, that removes the last count slots of the
 * group at layoutMeasurer.v. Before removing them it visits those slots, reporting each qO0 to
 * observers and calling e on each gN0. It then calls D and moves the cursor i back.
 */
package unnamed;

public final class RemoveRangeOp extends qz0 {
    public static final RemoveRangeOp DEFAULT = new RemoveRangeOp(1, 0, 2);

    @Override
    public final String b(int i) {
        return i == 0 ? "count" : super.b(i);
    }

    @Override
    public final void a(Er offsetHelper, l1 counter, pZ0 layoutMeasurer, Yl observers) {
        boolean valid;
        int count = offsetHelper.d(0);
        int size = layoutMeasurer.o();
        int anchor = layoutMeasurer.v;
        int start = layoutMeasurer.F(layoutMeasurer.b, layoutMeasurer.p(anchor));
        int end = layoutMeasurer.f(layoutMeasurer.b, layoutMeasurer.p(anchor + 1));
        // Clamped to start, so the loop never leaves the group. With start 3, end 8 and count 2 it
        // visits slots 6 and 7.
        int first = Math.max(start, end - count);
        for (int i = first; i < end; i++) {
            Object obj = layoutMeasurer.c[layoutMeasurer.g(i)];
            if (obj instanceof qO0) {
                observers.i(((qO0) obj).a, size - i, -1, -1);
            } else if (obj instanceof gN0) {
                ((gN0) obj).e();
            }
        }
        um1.X(count > 0);
        int anchor2 = layoutMeasurer.v;
        int start2 = layoutMeasurer.F(layoutMeasurer.b, layoutMeasurer.p(anchor2));
        // Recomputed after the loop; with end 8 and count 2 this is 6, and both count > 0 and
        // newEnd >= start2 go to um1.X.
        int newEnd = layoutMeasurer.f(layoutMeasurer.b, layoutMeasurer.p(anchor2 + 1)) - count;
        if (newEnd >= start2) {
            valid = true;
        } else {
            valid = false;
        }
        um1.X(valid);
        layoutMeasurer.D(newEnd, count, anchor2);
        int current = layoutMeasurer.i;
        // A cursor at or past start2 moves back by count, so 7 becomes 5.
        if (current >= start2) {
            layoutMeasurer.i = current - count;
        }
    }

    public RemoveRangeOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
