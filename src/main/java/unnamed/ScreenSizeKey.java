/*
 * Supplies a square size from the display of a Context, with both sides set to the larger screen
 * dimension in pixels. Keys compare and hash by that Context, so equal contexts give equal keys.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScreenSizeKey
        implements SizeProvider {

    @NotNull
    public final Context androidContext;

    @Override
    @Nullable
    public final Object provideValue(@NotNull SuspendContinuation continuation) {
        DisplayMetrics metrics;
        int screenSize;
        metrics = androidContext.getResources().getDisplayMetrics();
        // For a 1080 by 2340 pixel display this gives 2340, and that one PixelDimension fills both
        // slots of the RequestInfo.
        screenSize = Math.max(metrics.widthPixels, metrics.heightPixels);
        PixelDimension dimension = new PixelDimension(screenSize);
        return new RequestInfo(dimension, dimension);
    }


    @Override
    public final boolean equals(@Nullable Object other) {
        // The same object is equal at once; another ScreenSizeKey is equal when Equality.areEqual
        // accepts both contexts; null or any other type is unequal.
        boolean resultBoolean = true;
        if (this != other) {
            if(other instanceof ScreenSizeKey) {
                Context context = ((ScreenSizeKey) other).androidContext;
                if(Equality.areEqual(androidContext, context)) {
                    resultBoolean = true;
                } else {
                    resultBoolean = false;
                }
            } else {
                resultBoolean = false;
            }
        }
        return resultBoolean;
    }


    @Override
    public final int hashCode() {
        return androidContext.hashCode();
    }

    public ScreenSizeKey(@NotNull Context androidContext) {
        this.androidContext = androidContext;
    }

}
