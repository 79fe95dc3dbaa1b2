/*
 * Computes an animation's target value from a shared metrics object: the base offset plus the
 * start offset, plus the end offset, or alone.
 */
package unnamed;

public final class EdgeOffsetCalculator extends ProgressAnimationListener {

    public final int mode;
    public final AnimatedTargetImpl metrics;

    public EdgeOffsetCalculator(final AnimatedTargetImpl am, int mode) {
        super(am);
        this.mode = mode;
        this.metrics = am;
    }

    @Override
    public float computeTargetValue() {
        // Mode 0 adds startOffset and mode 1 adds endOffset. Any other mode returns baseOffset
        // unchanged.
        switch (mode) {
            case 0:
                AnimatedTarget m = this.metrics;
                return (m.baseOffset + m.startOffset);
            case 1:
                m = this.metrics;
                return (m.baseOffset + m.endOffset);
            default:
                return this.metrics.baseOffset;

        }
    }
}
