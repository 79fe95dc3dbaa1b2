/*
 * Identifies the lottie_loading raw resource as a value object. All instances are equal, hash to
 * the resource id and print as RawRes(resId=id).
 */
package unnamed;

import cars.ship.epod.mobile.R;

public final class LottieLoadingRes implements RawResource {
    public LottieLoadingRes() {
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (other instanceof LottieLoadingRes) {
            equal = true;
        } else {
            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        return R.raw.lottie_loading;
    }

    @Override
    public final String toString() {
        return "RawRes(resId=" + R.raw.lottie_loading + ')';
    }
}
