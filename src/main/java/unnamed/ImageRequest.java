/*
 * Holds every option of one image load as a single value that never changes after construction:
 * context, tag, target, listener, decoder factory, memory cache key, bitmap and scaling choices,
 * transformations, headers, parameters, three cache policies, placeholder and error images,
 * dispatchers, defaults and tags. The constructor copies each argument into a final field.
 * newBuilder passes an existing request and its context to ImageRequestBuilder to derive another
 * request. equals compares the fields one by one and stops at the first difference. hashCode folds
 * all of the same fields into one int.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import coil.request.CachePolicy;
import coil.size.Precision;
import coil.size.Scale;

import java.util.List;

import okhttp3.Headers;

import kotlin.jvm.internal.Intrinsics;
public final class ImageRequest {
   /**
    * Every field is public and final and is assigned only in the constructor, so readers may share
    * a request freely without seeing it change.
    */
   public final Context context;
   public final Object tag;
   public final Target target;
   public final ImageListener listener;
   public final DecoderFactory decoderFactory;
   public final String memoryCacheKey;
   public final Bitmap.Config bitmapConfig;
   public final boolean allowHardware;
   public final boolean allowRgb565;
   public final boolean premultipliedAlpha;
   public final boolean allowConversionToBitmap;
   public final Scale scale;
   public final Precision precision;
   public final List transformations;
   public final Parameters parameters;
   public final Headers headers;
   public final Lifecycle lifecycle;
   /**
    * Typed TransitionFactory despite its name. equals and hashCode both treat it like any other
    * field, and hashCode requires it to be non-null.
    */
   public final TransitionFactory sizeResolver;
   public final CachePolicy memoryCachePolicy;
   public final CachePolicy diskCachePolicy;
   public final CachePolicy networkCachePolicy;
   public final Integer placeholderResId;
   public final Drawable placeholder;
   public final Integer errorResId;
   public final Drawable error;
   public final CoroutineDispatcherBase placeholderDrawableFactory;
   public final CoroutineDispatcherBase errorDrawableFactory;
   public final CoroutineDispatcherBase fallbackDrawableFactory;
   public final CoroutineDispatcherBase transitionFactory;
   public final ObserverHolder coroutineDispatcher;
   public final ValueProvider decodeCoroutineDispatcher;
   public final ImageRequestOptions defaults;
   public final RequestTags tags;

   /**
    * The parameter order differs from the field order, so callers must match arguments by position
    * against this signature, not against the declarations above. References are stored as given:
    * the transformations list is not copied, so later changes a caller makes to that list are
    * visible through this request.
    */
   public ImageRequest(Context context, Object tag, Target target, ImageListener listener, DecoderFactory decoderFactory, String memoryCacheKey, Bitmap.Config bitmapConfig, Precision precision, List transformations, TransitionFactory sizeResolver, Headers headers, Parameters parameters, boolean allowHardware, boolean allowRgb565, boolean premultipliedAlpha, boolean allowConversionToBitmap, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy, CoroutineDispatcherBase placeholderDrawableFactory, CoroutineDispatcherBase errorDrawableFactory, CoroutineDispatcherBase fallbackDrawableFactory, CoroutineDispatcherBase transitionFactory, ObserverHolder coroutineDispatcher, ValueProvider decodeCoroutineDispatcher, Scale scale, Lifecycle lifecycle, Integer placeholderResId, Drawable placeholder, Integer errorResId, Drawable error, ImageRequestOptions defaults, RequestTags tags) {
      super();
      this.context = context;
      this.tag = tag;
      this.target = target;
      this.listener = listener;
      this.decoderFactory = decoderFactory;
      this.memoryCacheKey = memoryCacheKey;
      this.bitmapConfig = bitmapConfig;
      this.precision = precision;
      this.transformations = transformations;
      this.sizeResolver = sizeResolver;
      this.headers = headers;
      this.parameters = parameters;
      this.allowHardware = allowHardware;
      this.allowRgb565 = allowRgb565;
      this.premultipliedAlpha = premultipliedAlpha;
      this.allowConversionToBitmap = allowConversionToBitmap;
      this.memoryCachePolicy = memoryCachePolicy;
      this.diskCachePolicy = diskCachePolicy;
      this.networkCachePolicy = networkCachePolicy;
      this.placeholderDrawableFactory = placeholderDrawableFactory;
      this.errorDrawableFactory = errorDrawableFactory;
      this.fallbackDrawableFactory = fallbackDrawableFactory;
      this.transitionFactory = transitionFactory;
      this.coroutineDispatcher = coroutineDispatcher;
      this.decodeCoroutineDispatcher = decodeCoroutineDispatcher;
      this.scale = scale;
      this.lifecycle = lifecycle;
      this.placeholderResId = placeholderResId;
      this.placeholder = placeholder;
      this.errorResId = errorResId;
      this.error = error;
      this.defaults = defaults;
      this.tags = tags;
   }

   /**
    * Only reads the request's context and hands both to the builder. The request itself is left
    * untouched.
    */
   public static ImageRequestBuilder newBuilder(ImageRequest request) {
      Context context = request.context;
      return new ImageRequestBuilder(context, request);
   }

   @Override
   public boolean equals(Object other) {
      // Identity shortcut, which also makes a request equal to itself even if one of its fields
      // would fail a later comparison.
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageRequest)) {
         return false;
      } else {
         ImageRequest request = (ImageRequest)other;
         Context otherContext = request.context;
         if (!Intrinsics.areEqual(this.context, otherContext)) {
            return false;
         } else if (!this.tag.equals(request.tag)) {
            return false;
         } else if (!Intrinsics.areEqual(this.target, request.target)) {
            return false;
         } else if (!Intrinsics.areEqual(this.listener, request.listener)) {
            return false;
         } else if (!Intrinsics.areEqual(this.decoderFactory, request.decoderFactory)) {
            return false;
         } else if (!Intrinsics.areEqual(this.memoryCacheKey, request.memoryCacheKey)) {
            return false;
         } else if (this.bitmapConfig != request.bitmapConfig) {
            return false;
         } else if (this.precision != request.precision) {
            return false;
         } else if (!Intrinsics.areEqual(this.transformations, request.transformations)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sizeResolver, request.sizeResolver)) {
            return false;
         } else if (!Intrinsics.areEqual(this.headers, request.headers)) {
            return false;
         } else if (!Intrinsics.areEqual(this.parameters, request.parameters)) {
            return false;
         } else if (this.allowHardware != request.allowHardware) {
            return false;
         } else if (this.allowRgb565 != request.allowRgb565) {
            return false;
         } else if (this.premultipliedAlpha != request.premultipliedAlpha) {
            return false;
         } else if (this.allowConversionToBitmap != request.allowConversionToBitmap) {
            return false;
         } else if (this.memoryCachePolicy != request.memoryCachePolicy) {
            return false;
         } else if (this.diskCachePolicy != request.diskCachePolicy) {
            return false;
         } else if (this.networkCachePolicy != request.networkCachePolicy) {
            return false;
         } else if (!Intrinsics.areEqual(this.placeholderDrawableFactory, request.placeholderDrawableFactory)) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorDrawableFactory, request.errorDrawableFactory)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fallbackDrawableFactory, request.fallbackDrawableFactory)) {
            return false;
         } else if (!Intrinsics.areEqual(this.transitionFactory, request.transitionFactory)) {
            return false;
         } else if (!Intrinsics.areEqual(this.placeholderResId, request.placeholderResId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.placeholder, request.placeholder)) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorResId, request.errorResId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.error, request.error)) {
            return false;
         } else if (!Intrinsics.areEqual(this.coroutineDispatcher, request.coroutineDispatcher)) {
            return false;
         } else if (!this.decodeCoroutineDispatcher.equals(request.decodeCoroutineDispatcher)) {
            return false;
         } else if (this.scale != request.scale) {
            return false;
         } else if (!Intrinsics.areEqual(this.lifecycle, request.lifecycle)) {
            return false;
         } else if (!this.defaults.equals(request.defaults)) {
            return false;
         } else {
            // The last field decides the result directly, so reaching this point means every
            // earlier field matched.
            return Intrinsics.areEqual(this.tags, request.tags);
         }
      }
   }

   @Override
   public int hashCode() {
      // Each step computes result = (result + fieldHash) * 31. With context hashing to 1 and tag
      // to 2, result is 31 after this line and (2 + 31) * 31 = 1023 after the next. Overflow wraps
      // silently, which is harmless for a hash.
      int result = this.context.hashCode() * 31;
      result = (this.tag.hashCode() + result) * 31;
      // Only target, listener, decoderFactory, memoryCacheKey and the four placeholder and error
      // fields are null-checked. For those, null contributes 0 but still shifts by 31. Every other
      // field must be non-null, or hashCode throws.
      result = (result + (this.target != null ? this.target.hashCode() : 0)) * 31;
      result = (result + (this.listener != null ? this.listener.hashCode() : 0)) * 31;
      result = (result + (this.decoderFactory != null ? this.decoderFactory.hashCode() : 0)) * 31;
      result = (result + (this.memoryCacheKey != null ? this.memoryCacheKey.hashCode() : 0)) * 31;
      // 961 is 31 * 31 and 29791 is 31 * 31 * 31: the slots in between add nothing to the hash
      result = (this.bitmapConfig.hashCode() + result) * 961;
      // precision is added first and the sum is multiplied by 31 cubed. The transformations list
      // is then mixed in through HashCodes.combine with a factor of 31.
      result = HashCodes.combine((this.precision.hashCode() + result) * 29791, 31, this.transformations);
      result = (this.sizeResolver.hashCode() + result) * 31;
      result = (this.headers.hashCode() + result) * 31;
      // Uses parameters.entries rather than the parameters object. The booleans contribute 1231
      // for true and 1237 for false, the same values Boolean.hashCode returns.
      result = (((((this.parameters.entries.hashCode() + result) * 31 + (this.allowHardware ? 1231 : 1237)) * 31
            + (this.allowRgb565 ? 1231 : 1237)) * 31
            + (this.premultipliedAlpha ? 1231 : 1237)) * 31
            + (this.allowConversionToBitmap ? 1231 : 1237)) * 31;
      result = (this.memoryCachePolicy.hashCode() + result) * 31;
      result = (this.diskCachePolicy.hashCode() + result) * 31;
      result = (this.networkCachePolicy.hashCode() + result) * 31;
      result = (this.placeholderDrawableFactory.hashCode() + result) * 31;
      result = (this.errorDrawableFactory.hashCode() + result) * 31;
      result = (this.fallbackDrawableFactory.hashCode() + result) * 31;
      result = (this.transitionFactory.hashCode() + result) * 31;
      result = (this.coroutineDispatcher.hashCode() + result) * 31;
      result = (this.decodeCoroutineDispatcher.hashCode() + result) * 31;
      result = (this.scale.hashCode() + result) * 31;
      // Lifecycle contributes through its own hashCode, matching equals. The 961 leaves one empty slot, as above.
      result = (this.lifecycle.hashCode() + result) * 961;
      result = (result + (this.placeholderResId != null ? this.placeholderResId.hashCode() : 0)) * 31;
      result = (result + (this.placeholder != null ? this.placeholder.hashCode() : 0)) * 31;
      result = (result + (this.errorResId != null ? this.errorResId.hashCode() : 0)) * 31;
      // Multiplying by 31 cubed leaves two empty slots before defaults, like the gap after
      // precision.
      result = (result + (this.error != null ? this.error.hashCode() : 0)) * 29791;
      result = (this.defaults.hashCode() + result) * 31;
      // tags is added last without a trailing multiply, so it only affects the low end of the
      // final sum.
      return this.tags.hashCode() + result;
   }
}
