package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import coil.request.CachePolicy;
import coil.size.Precision;
import coil.transition.Transition.Factory;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Immutable bundle of image request defaults: a dispatcher per stage, transition, precision,
 * bitmap config, allowHardware and allowRgb565, placeholder drawables and three cache policies.
 */
public final class DefaultImageRequestOptions {
    public final CoroutineDispatcher interceptorDispatcher;
    public final CoroutineDispatcher fetcherDispatcher;
    public final CoroutineDispatcher decoderDispatcher;
    public final CoroutineDispatcher transformationDispatcher;
    public final Factory transitionFactory;
    public final Precision precision;
    public final Bitmap.Config bitmapConfig;
    public final boolean allowHardware;
    public final boolean allowRgb565;
    public final Drawable placeholder;
    public final Drawable error;
    public final Drawable fallback;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;

    public DefaultImageRequestOptions(CoroutineDispatcher interceptorDispatcher, CoroutineDispatcher fetcherDispatcher, CoroutineDispatcher decoderDispatcher, CoroutineDispatcher transformationDispatcher, Factory transitionFactory, Precision precision, Bitmap.Config bitmapConfig, boolean allowHardware, boolean allowRgb565, Drawable placeholder, Drawable error, Drawable fallback, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy) {
        this.interceptorDispatcher = interceptorDispatcher;
        this.fetcherDispatcher = fetcherDispatcher;
        this.decoderDispatcher = decoderDispatcher;
        this.transformationDispatcher = transformationDispatcher;
        this.transitionFactory = transitionFactory;
        this.precision = precision;
        this.bitmapConfig = bitmapConfig;
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.placeholder = placeholder;
        this.error = error;
        this.fallback = fallback;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultImageRequestOptions)) {
            return false;
        }
        DefaultImageRequestOptions that = (DefaultImageRequestOptions) other;
        // Equal only when all fifteen fields match. Enum fields are compared by identity.
        return Intrinsics.areEqual(this.interceptorDispatcher, that.interceptorDispatcher) && Intrinsics.areEqual(this.fetcherDispatcher, that.fetcherDispatcher) && Intrinsics.areEqual(this.decoderDispatcher, that.decoderDispatcher) && Intrinsics.areEqual(this.transformationDispatcher, that.transformationDispatcher) && Intrinsics.areEqual(this.transitionFactory, that.transitionFactory) && this.precision == that.precision && this.bitmapConfig == that.bitmapConfig && this.allowHardware == that.allowHardware && this.allowRgb565 == that.allowRgb565 && Intrinsics.areEqual(this.placeholder, that.placeholder) && Intrinsics.areEqual(this.error, that.error) && Intrinsics.areEqual(this.fallback, that.fallback) && this.memoryCachePolicy == that.memoryCachePolicy && this.diskCachePolicy == that.diskCachePolicy && this.networkCachePolicy == that.networkCachePolicy;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field's hash. Every field
        // except placeholder, error and fallback is dereferenced, so those twelve must be non-null
        // or hashing throws a NullPointerException.
        int result = this.interceptorDispatcher.hashCode() * 31;
        int result3 = this.fetcherDispatcher.hashCode() + result;
        int result4 = result3 * 31;
        int result5 = this.decoderDispatcher.hashCode() + result4;
        int result6 = result5 * 31;
        int result7 = this.transformationDispatcher.hashCode() + result6;
        int result8 = result7 * 31;
        int result9 = this.transitionFactory.hashCode() + result8;
        int result10 = result9 * 31;
        int result11 = this.precision.hashCode() + result10;
        int result12 = result11 * 31;
        int result13 = this.bitmapConfig.hashCode() + result12;
        int result14 = result13 * 31;
        // The booleans hash as 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        int result15 = (((result14 + (this.allowHardware ? 1231 : 1237)) * 31) + (this.allowRgb565 ? 1231 : 1237)) * 31;
        Drawable drawable = this.placeholder;
        // A null drawable contributes 0.
        int result16 = (result15 + (drawable != null ? drawable.hashCode() : 0)) * 31;
        Drawable drawable2 = this.error;
        int result17 = (result16 + (drawable2 != null ? drawable2.hashCode() : 0)) * 31;
        Drawable drawable3 = this.fallback;
        int result18 = (result17 + (drawable3 != null ? drawable3.hashCode() : 0)) * 31;
        int result19 = (this.memoryCachePolicy.hashCode() + result18) * 31;
        int result20 = (this.diskCachePolicy.hashCode() + result19) * 31;
        return this.networkCachePolicy.hashCode() + result20;
    }
}
