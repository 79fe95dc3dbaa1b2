package unnamed;

public abstract class FlingConstants {
    /**
     * Computed once at class load: ln(0.78) / ln(0.9) is about 2.358.
     */
    public static final float FLING_DECAY_EXPONENT = ((float) (Math.log(0.78d) / Math.log(0.9d)));

    /** The same exponent, under the name the fling calculations read. */
    public static final float DECELERATION_RATE = FLING_DECAY_EXPONENT;
}
