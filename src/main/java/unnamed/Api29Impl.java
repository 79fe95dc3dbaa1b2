/*
 * Static wrappers over Android 10 (API 29) platform calls: reading BlendMode ordinals, clearing a
 * Canvas, opening a typed image asset through a ContentResolver, building a BlendModeColorFilter,
 * setting the audio capture policy and turning off force dark on a view. Each method forwards
 * straight to one framework call, so callers must only reach them on devices at that API level or
 * higher.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Canvas;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.io.FileNotFoundException;

public abstract class Api29Impl {
    public static void doNothing() {
    }

    public static int getDstAtopOrdinal() {
        // Ordinals follow the declaration order of the platform BlendMode enum.
        return BlendMode.DST_ATOP.ordinal();
    }

    public static int getXorOrdinal() {
        return BlendMode.XOR.ordinal();
    }

    public static int getPlusOrdinal() {
        return BlendMode.PLUS.ordinal();
    }

    public static int getSrcOutOrdinal() {
        return BlendMode.SRC_OUT.ordinal();
    }

    public static void clearCanvas(Canvas canvas) {
        // CLEAR ignores the color and leaves the canvas's clip region fully transparent.
        canvas.drawColor(0, BlendMode.CLEAR);
    }

    public static AssetFileDescriptor openTypedAssetFile(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        // Requests any image MIME type; with a null CancellationSignal the call cannot be
        // cancelled, and a missing resource surfaces as FileNotFoundException.
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static BlendModeColorFilter createColorFilter(int i, BlendMode blendMode) {
        return new BlendModeColorFilter(i, blendMode);
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int i) {
        builder.setAllowedCapturePolicy(i);
    }

    public static void disableForceDark(View view) {
        // Opts this view out of the automatic dark theming that Android 10 can apply.
        view.setForceDarkAllowed(false);
    }

    public static int getDstOutOrdinal() {
        return BlendMode.DST_OUT.ordinal();
    }

    public static int getSrcAtopOrdinal() {
        return BlendMode.SRC_ATOP.ordinal();
    }
}
