/*
 * Builds one shared STANDARD instance in a static initializer by running a fixed white point and
 * luminance through a chain of adaptation formulas, then keeps the results as final floats.
 * Nothing is recomputed later, so every reader sees the same precomputed values. The constructor
 * only stores its ten arguments, so any other instance carries whatever values its caller
 * supplies.
 */
package unnamed;

public final class ColorViewingConditions {
    public static final ColorViewingConditions STANDARD;
    public final float achromaticResponse;
    public final float adaptingLuminance;
    public final float chromaticAdaptation;
    public final float flareFactor;
    public final float nonlinearAdaptation;
    public final float[] normalizedRgb;
    public final float surroundFactor;
    public final float whitePointX;
    public final float whitePointY;
    public final float whitePointZ;

    static {
        float[] whitePoint = ColorConverter.o;
        float luminance = (float) (ColorConverter.y0() * 63.66197723675813 / 100.0);
        float[][] matrix = ColorConverter.c_2;
        float whiteX = whitePoint[0];
        float[] row0 = matrix[0];
        float rPart = row0[0] * whiteX;
        float whiteY = whitePoint[1];
        float rPart2 = row0[1] * whiteY + rPart;
        float whiteZ = whitePoint[2];
        // Multiplies the 3x3 matrix ColorConverter.c_2 by the white point; rW, gW and bW are the
        // three row dot products, reused below in the per-channel factors and the adapted values.
        float rW = row0[2] * whiteZ + rPart2;
        float[] row1 = matrix[1];
        float gPart = row1[0] * whiteX;
        float gPart2 = row1[1] * whiteY + gPart;
        float gW = row1[2] * whiteZ + gPart2;
        float[] row2 = matrix[2];
        float bPart = whiteX * row2[0];
        float bPart2 = whiteY * row2[1] + bPart;
        float bW = whiteZ * row2[2] + bPart2;
        // The compared value is the constant 1.0, so surround is always 0.69.
        float surround = 1.0F >= 0.9 ? 0.69F : 0.655F;
        float degree = (1.0F - (float) Math.exp((-luminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        double degreeValue = degree;
        // Clamp the degree of adaptation to [0, 1]
        if (degreeValue > 1.0) {
            degree = 1.0F;
        } else if (degreeValue < 0.0) {
            degree = 0.0F;
        }
        // Each factor blends 100 divided by the channel's white value with 1 by degree: at degree
        // 1 it is 100 / rW, at degree 0 it is exactly 1.
        float dr = 100.0F / rW * degree + 1.0F - degree;
        float dg = 100.0F / gW * degree + 1.0F - degree;
        float db = 100.0F / bW * degree + 1.0F - degree;
        float[] normalizedRgb = {dr, dg, db};
        // k = 1 / (5 * luminance + 1); with luminance 0, k is 1, k4f is 0 and flareFactor comes
        // out as 0, while larger luminance drives k toward 0.
        float k = 1.0F / (5.0F * luminance + 1.0F);
        float k4 = k * k * k * k;
        float k4f = 1.0F - k4;
        float flareFactor = 0.1F * k4f * k4f * (float) Math.cbrt(luminance * 5.0) + k4 * luminance;
        float nk = ColorConverter.y0() / whitePoint[1];
        double nkValue = nk;
        float zValue = (float) Math.sqrt(nkValue) + 1.48F;
        float powN = 0.725F / (float) Math.pow(nkValue, 0.2);
        float[] adapted = {(float) Math.pow(normalizedRgb[0] * flareFactor * rW / 100.0, 0.42),
                (float) Math.pow(normalizedRgb[1] * flareFactor * gW / 100.0, 0.42), (float) Math.pow(normalizedRgb[2] * flareFactor * bW / 100.0, 0.42)};
        float r = adapted[0];
        float g = adapted[1];
        float b = adapted[2];
        // Compresses each adapted channel with x * 400 / (x + 27.13), which stays below 400 for
        // any positive x; the achromatic sum then weights red twice, green once and blue by 0.05.
        float[] raRaGaBa = {r * 400.0F / (r + 27.13F), g * 400.0F / (g + 27.13F), 400.0F * b / (b + 27.13F)};
        float rgSum = raRaGaBa[0] * 2.0F + raRaGaBa[1];
        float achromatic = (raRaGaBa[2] * 0.05F + rgSum) * powN;
        // Arguments fill constructor slots by position, not by name: adaptingLuminance gets nk,
        // whitePointX gets achromatic, whitePointY and whitePointZ both get powN,
        // chromaticAdaptation gets 1, nonlinearAdaptation gets flareFactor to the power 0.25 and
        // achromaticResponse gets zValue.
        STANDARD = new ColorViewingConditions(nk, achromatic, powN, powN, surround, 1.0F, normalizedRgb, flareFactor, (float) Math.pow(flareFactor, 0.25), zValue);
    }

    public ColorViewingConditions(float adaptingLuminance, float whitePointX, float whitePointY, float whitePointZ, float surroundFactor, float chromaticAdaptation, float[] normalizedRgb, float flareFactor, float nonlinearAdaptation, float achromaticResponse) {
        this.adaptingLuminance = adaptingLuminance;
        this.whitePointX = whitePointX;
        this.whitePointY = whitePointY;
        this.whitePointZ = whitePointZ;
        this.surroundFactor = surroundFactor;
        this.chromaticAdaptation = chromaticAdaptation;
        // Keeps the caller's array itself, so later writes to that array show through this
        // instance.
        this.normalizedRgb = normalizedRgb;
        this.flareFactor = flareFactor;
        this.nonlinearAdaptation = nonlinearAdaptation;
        this.achromaticResponse = achromaticResponse;
    }
}
