/*
 * Text style value that wraps a tW0 and an alpha. b always returns the constant bt.k, and e
 * returns the wrapped value. c merges this style with another through a helper, and d can swap it
 * for a fallback. Equality and hashing use both fields, with alpha compared through Float.compare.
 */
package unnamed;

public final class BrushStyle implements w71 {
    public final tW0 value;
    public final float alpha;

    @Override
    public final long b() {
        int unspecified = bt.l;
        return bt.k;
    }

    @Override
    public final float a() {
        return this.alpha;
    }

    @Override
    public final rk e() {
        return this.value;
    }

    @Override
    public final w71 c(w71 other) {
        return androidx.compose.ui.text.style.a.a(this, other);
    }

    @Override
    public final w71 d(uX fallback) {
        // d keeps this style unless it equals v71.a_2, in which case the fallback function is
        // invoked and its result is cast to w71.
        if (!equals(v71.a_2)) {
            return this;
        }
        return (w71) fallback.invoke();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushStyle)) {
            return false;
        }
        BrushStyle brushStyle = (BrushStyle) obj;
        // Float.compare counts two NaN alphas as equal and 0.0 and -0.0 as different, which
        // matches floatToIntBits in hashCode.
        return x70.e(this.value, brushStyle.value) && Float.compare(this.alpha, brushStyle.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.alpha) + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ')';
    }

    public BrushStyle(tW0 value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }
}
