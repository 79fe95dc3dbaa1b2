package unnamed;

/**
 * Arithmetic shared by the colour and alignment code.
 */
public final class RoundingMath {
    private RoundingMath() {
    }

    /** (a + b) * scale, rounded to the nearest int. */
    public static int roundScaledSum(float a, float b, float scale) {
        return Math.round((a + b) * scale);
    }
}
