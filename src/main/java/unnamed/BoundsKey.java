/*
 * Wraps a RoundRect as an Outline2 keyed on that RoundRect alone: equals and hashCode use only
 * bounds. When FileStorage.isSimple rejects the shape, the constructor builds a path once with
 * Strings.addRoundRect and keeps it in frame.
 */
package unnamed;

public final class BoundsKey extends Outline2 {
    public final RoundRect bounds;
    public final AndroidPath frame;

    public BoundsKey(RoundRect roundRect) {
        this.bounds = roundRect;
        // frame stays null for shapes that pass isSimple, so code reading it must allow null.
        AndroidPath androidPath = null;
        if (!FileStorage.isSimple(roundRect)) {
            AndroidPath androidPath2 = Assertions.createPath();
            Strings.addRoundRect(androidPath2, roundRect);
            androidPath = androidPath2;
        }

        this.frame = androidPath;
    }

    @Override
    public final FloatRect getBounds() {
        RoundRect roundRect = this.bounds;
        float f = roundRect.a;
        float f2 = roundRect.b;
        return new FloatRect(f, f2, roundRect.c, roundRect.d);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoundsKey)) {
            return false;
        }
        if (!Intrinsics.e(this.bounds, ((BoundsKey) obj).bounds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.bounds.hashCode();
    }
}
