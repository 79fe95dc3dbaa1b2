package unnamed;

/**
 * Arithmetic shared by the colour and alignment code.
 */
public final class T30 {
    private T30() {
    }

    /** (a + b) * scale, rounded to the nearest int. */
    public static int k(float a, float b, float scale) {
        return Math.round((a + b) * scale);
    }
}
