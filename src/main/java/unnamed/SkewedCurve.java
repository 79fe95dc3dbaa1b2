/*
 * Maps x through a two-piece rational curve split at threshold: both pieces give threshold at x =
 * threshold, the lower piece gives 0 at 0 and the upper gives 1 at 1, and skew 1 makes the curve
 * the identity. derivative returns each piece's exact slope.
 */
package unnamed;

public final class SkewedCurve extends Symbol {

    public double threshold;
    public double skew;

    @Override
    public final double evaluate(double x) {
        // With threshold 0.5 and skew 2, x = 0.25 gives 0.125 / 0.75, about 0.167.
        return x < this.threshold ? x * this.threshold / (x + this.skew * (this.threshold - x)) : (double) 1.0F + (x - (double) 1.0F) * ((double) 1.0F - this.threshold) / ((double) 1.0F - x - this.skew * (this.threshold - x));
    }

    @Override
    public final double derivative(double x) {
        return x < this.threshold ? this.skew * this.threshold * this.threshold / Math.pow((x + this.skew * (this.threshold - x)), (double) 2.0F) : (this.threshold - (double) 1.0F) * this.skew * (this.threshold - (double) 1.0F) / Math.pow(((double) 1.0F - x - this.skew * (this.threshold - x)), (double) 2.0F);
    }

}
