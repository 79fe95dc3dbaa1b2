/*
 * Builds, once at class load, a table indexed by CompressFormat ordinal that holds 1 for JPEG and
 * 2 for PNG; every other format keeps 0, so a switch over the table falls to its default.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Maps {@link Bitmap.CompressFormat} ordinals to switch case indices.
 */
public abstract class CompressFormatSwitchMap {
    public static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat;

    static {
        int[] ordinals = new int[Bitmap.CompressFormat.values().length];
        try {
            ordinals[Bitmap.CompressFormat.JPEG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Bitmap.CompressFormat.PNG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Bitmap$CompressFormat = ordinals;
    }
}
