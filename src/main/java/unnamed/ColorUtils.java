/*
 * Converts packed ARGB colors to and from HSL and CIE XYZ, blends two colors by alpha, and
 * replaces alpha. The XYZ pair uses sRGB math: colorToXyz decodes the sRGB gamma and then applies
 * the RGB-to-XYZ matrix, and xyzToColor reverses both steps. Every conversion that returns an int
 * clamps each channel to 0–255 through clampChannel.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {
    /**
     * Per-thread double[3] that colorToXyz creates on first use and then reuses, so repeated calls
     * on one thread allocate nothing.
     */
    public static final ThreadLocal threadBuffer = new ThreadLocal<>();

    /**
     * Expects hue in degrees from 0 to 360 and saturation and lightness from 0 to 1. The 60-degree
     * sector of the hue decides which channel gets chroma, which gets the secondary part and which
     * gets base alone. For example, {120, 1, 0.5} gives chroma 1, base 0, secondary 0 and sector
     * 2, so red is 0 and green carries the chroma.
     */
    public static int hslToColor(float[] hsl) {
        float hue = hsl[0];
        float saturation = hsl[1];
        float lightness = hsl[2];
        float chroma = (1.0f - Math.abs((lightness * 2.0f) - 1.0f)) * saturation;
        float base = lightness - (0.5f * chroma);
        float secondary = (1.0f - Math.abs(((hue / 60.0f) % 2.0f) - 1.0f)) * chroma;
        int sector = ((int) hue) / 60;
        int red = 0;
        int green;
        int blue;
        if (sector == 0) {
            red = RoundingMath.roundScaledSum(chroma, base, 255.0f);
            green = RoundingMath.roundScaledSum(secondary, base, 255.0f);
            blue = Math.round(base * 255.0f);
        } else if (sector == 1) {
            red = RoundingMath.roundScaledSum(secondary, base, 255.0f);
            green = RoundingMath.roundScaledSum(chroma, base, 255.0f);
            blue = Math.round(base * 255.0f);
        } else if (sector == 2) {
            red = Math.round(base * 255.0f);
            green = RoundingMath.roundScaledSum(chroma, base, 255.0f);
            blue = RoundingMath.roundScaledSum(secondary, base, 255.0f);
        } else if (sector == 3) {
            red = Math.round(base * 255.0f);
            green = RoundingMath.roundScaledSum(secondary, base, 255.0f);
            blue = RoundingMath.roundScaledSum(chroma, base, 255.0f);
        } else if (sector == 4) {
            red = RoundingMath.roundScaledSum(secondary, base, 255.0f);
            green = Math.round(base * 255.0f);
            blue = RoundingMath.roundScaledSum(chroma, base, 255.0f);
        } else if (sector == 5 || sector == 6) {
            red = RoundingMath.roundScaledSum(chroma, base, 255.0f);
            green = Math.round(base * 255.0f);
            blue = RoundingMath.roundScaledSum(secondary, base, 255.0f);
        } else {
            blue = 0;
            green = 0;
        }
        return Color.rgb(clampChannel(red), clampChannel(green), clampChannel(blue));
    }

    /**
     * Takes XYZ on a 0–100 scale and applies the inverse matrix, then sRGB encoding: up to
     * 0.0031308 the value is multiplied by 12.92, above it the result is 1.055·v^(1/2.4) − 0.055.
     * Values outside the gamut are clamped after scaling by 255.
     */
    public static int xyzToColor(double x, double y, double z) {
        double linearRed = (((-0.4986d) * z) + (((-1.5372d) * y) + (3.2406d * x))) / 100.0d;
        double linearGreen = ((0.0415d * z) + ((1.8758d * y) + ((-0.9689d) * x))) / 100.0d;
        double linearBlue = ((1.057d * z) + (((-0.204d) * y) + (0.0557d * x))) / 100.0d;
        double red = linearRed > 0.0031308d ? (Math.pow(linearRed, 0.4166666666666667d) * 1.055d) - 0.055d : linearRed * 12.92d;
        double green = linearGreen > 0.0031308d ? (Math.pow(linearGreen, 0.4166666666666667d) * 1.055d) - 0.055d : linearGreen * 12.92d;
        double blue = linearBlue > 0.0031308d ? (Math.pow(linearBlue, 0.4166666666666667d) * 1.055d) - 0.055d : linearBlue * 12.92d;
        return Color.rgb(clampChannel((int) Math.round(red * 255.0d)), clampChannel((int) Math.round(green * 255.0d)), clampChannel((int) Math.round(blue * 255.0d)));
    }

    /**
     * Ignores alpha. Decodes each channel to linear light (c/12.92 below 0.04045, else
     * ((c+0.055)/1.055)^2.4), stores XYZ on a 0–100 scale in the thread buffer and returns Y/100,
     * the relative luminance. White gives 0.2126 + 0.7152 + 0.0722 = 1.0 and black gives 0.
     */
    public static double colorToXyz(int color) {
        double linearRed;
        double linearGreen;
        double linearBlue;
        ThreadLocal buffer = ColorUtils.threadBuffer;
        double[] xyz = (double[]) buffer.get();
        if (xyz == null) {
            xyz = new double[3];
            buffer.set(xyz);
        }
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        if (xyz.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        double redFraction = red / 255.0d;
        if (redFraction < 0.04045d) {
            linearRed = redFraction / 12.92d;
        } else {
            linearRed = Math.pow((redFraction + 0.055d) / 1.055d, 2.4d);
        }
        double greenFraction = green / 255.0d;
        if (greenFraction < 0.04045d) {
            linearGreen = greenFraction / 12.92d;
        } else {
            linearGreen = Math.pow((greenFraction + 0.055d) / 1.055d, 2.4d);
        }
        double blueFraction = blue / 255.0d;
        if (blueFraction < 0.04045d) {
            linearBlue = blueFraction / 12.92d;
        } else {
            linearBlue = Math.pow((blueFraction + 0.055d) / 1.055d, 2.4d);
        }
        xyz[0] = ((0.1805d * linearBlue) + ((0.3576d * linearGreen) + (0.4124d * linearRed))) * 100.0d;
        xyz[1] = ((0.0722d * linearBlue) + ((0.7152d * linearGreen) + (0.2126d * linearRed))) * 100.0d;
        xyz[2] = ((linearBlue * 0.9505d) + ((linearGreen * 0.1192d) + (linearRed * 0.0193d))) * 100.0d;
        return xyz[1] / 100.0d;
    }

    /**
     * Writes {hue in degrees, saturation, lightness} into hsl, which needs three slots, and
     * ignores alpha. Hue comes from whichever channel is largest, and a gray gets hue and
     * saturation 0.
     */
    public static void colorToHsl(float[] hsl, int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        float redFraction = red / 255.0f;
        float greenFraction = green / 255.0f;
        float blueFraction = blue / 255.0f;
        float max = Math.max(redFraction, Math.max(greenFraction, blueFraction));
        float min = Math.min(redFraction, Math.min(greenFraction, blueFraction));
        float delta = max - min;
        float lightness = (max + min) / 2.0f;
        float hue;
        float saturation;
        if (max == min) {
            hue = 0.0f;
            saturation = 0.0f;
        } else {
            if (max == redFraction) {
                // This stays negative when blue exceeds green. For example, (255,0,128) gives
                // about -0.502, which is -30.1 degrees, and the wrap below turns it into about
                // 329.9.
                hue = ((greenFraction - blueFraction) / delta) % 6.0f;
            } else if (max == greenFraction) {
                hue = ((blueFraction - redFraction) / delta) + 2.0f;
            } else {
                hue = ((redFraction - greenFraction) / delta) + 4.0f;
            }
            // The divisor is zero only at lightness 0 or 1, and both need max equal to min, which
            // the branch above already handles.
            saturation = delta / (1.0f - Math.abs((2.0f * lightness) - 1.0f));
        }
        float degrees = (hue * 60.0f) % 360.0f;
        if (degrees < 0.0f) {
            degrees += 360.0f;
        }
        hsl[0] = degrees < 0.0f ? 0.0f : Math.min(degrees, 360.0f);
        hsl[1] = saturation < 0.0f ? 0.0f : Math.min(saturation, 1.0f);
        hsl[2] = !(lightness < 0.0f) ? Math.min(lightness, 1.0f) : 0.0f;
    }

    /**
     * Composites the foreground over the background. The result alpha is 255 −
     * (255−fa)(255−ba)/255 in integer math: fa 128 with ba 128 gives 255 − 63 = 192, and an opaque
     * background always gives 255.
     */
    public static int compositeColors(int foreground, int background) {
        int backgroundAlpha = Color.alpha(background);
        int foregroundAlpha = Color.alpha(foreground);
        int alpha = 255 - (((255 - foregroundAlpha) * (255 - backgroundAlpha)) / 255);
        return Color.argb(alpha, compositeChannel(Color.red(foreground), foregroundAlpha, Color.red(background), backgroundAlpha, alpha), compositeChannel(Color.green(foreground), foregroundAlpha, Color.green(background), backgroundAlpha, alpha), compositeChannel(Color.blue(foreground), foregroundAlpha, Color.blue(background), backgroundAlpha, alpha));
    }

    /**
     * Takes the foreground channel first and the background second, and returns (fg·255·fa +
     * bg·ba·(255−fa)) / (alpha·255) truncated, so an opaque foreground comes back exactly. A
     * result alpha of 0 means both inputs were transparent, and the method returns 0 instead of
     * dividing by zero.
     */
    public static int compositeChannel(int previousChannel, int alphaPrevious, int currentChannel, int alphaCurrent, int alphaResult) {
        if (alphaResult == 0) {
            return 0;
        }
        return (((255 - alphaPrevious) * (currentChannel * alphaCurrent)) + ((previousChannel * 255) * alphaPrevious)) / (alphaResult * 255);
    }

    public static int clampChannel(int channel) {
        if (channel < 0) {
            return 0;
        }
        return Math.min(channel, 255);
    }

    /**
     * Keeps the low 24 RGB bits and puts alpha in the top byte. Alpha outside 0–255 throws, and
     * alpha of 128 or more makes the int negative.
     */
    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 16777215) | (alpha << 24);
    }
}
