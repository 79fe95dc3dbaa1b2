/*
 * Configures an ImageDecoder once the image header is known, from the request's options. It hands
 * the decoder out through one shared ref. It picks a target size from the requested size and
 * scale, and reports any shrinking through a shared flag. It then sets allocation, memory policy,
 * color space, alpha handling and an optional rounded-corner post processor.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Build
import coil.decode.ImageDecoderDecoder
import io.intercom.android.sdk.utilities.coil.RoundedCornersAnimatedTransformation
import kotlin.jvm.internal.Ref

class DecoderHeaderListener(val elementRef: Ref.ObjectRef<ImageDecoder>, val request: ImageDecoderDecoder, val isDownsampled: Ref.BooleanRef) : ImageDecoder.OnHeaderDecodedListener {

    override fun onHeaderDecoded(
        decoder: ImageDecoder,
        info: ImageDecoder.ImageInfo,
        source: ImageDecoder.Source,
    ) {
        elementRef.element = decoder
        val size = info.size
        val i2 = size.width
        val i3 = size.height
        // Requested width in pixels; ORIGINAL keeps the source width, so that axis never counts as
        // a mismatch.
        val coerceAtLeast =
            if (request.options.size != ImageSize.ORIGINAL) {
                OrderMapper.toPx(request.options.size.width, request.options.scale)
            } else {
                i2
            }
        val options = request.options
        val coerceAtMost = if (options.size != ImageSize.ORIGINAL) OrderMapper.toPx(options.size.height, options.scale) else i3

        // Non-positive source sizes and exact matches skip resizing. Example: if computeScale
        // gives 0.25 for a 2000x1000 source, the target becomes 500x250 and isDownsampled is set.
        if (i2 > 0 && i3 > 0 && (i2 != coerceAtLeast || i3 != coerceAtMost)) {
            val downsampler = DecodeUtils.computeScale(i2, i3, coerceAtLeast, coerceAtMost, request.options.scale)
            val sampled = downsampler < 1.0
            isDownsampled.element = sampled
            // A scale of 1 or more is applied only when allowInexactSize is false.
            if (sampled || !request.options.allowInexactSize) {
                decoder.setTargetSize(Logger2.roundToInt(i2 * downsampler), Logger2.roundToInt(downsampler * i3))
            }
        }

        val bitmapConfig = request.options.config
        val bVar = request.options
        decoder.setAllocator(
            if (Build.VERSION.SDK_INT >= 26 && bitmapConfig == Bitmap.Config.HARDWARE) {
                ImageDecoder.ALLOCATOR_HARDWARE
            } else {
                ImageDecoder.ALLOCATOR_SOFTWARE
            },
        )

        run {
            decoder.setMemorySizePolicy(
                if (!bVar.allowRgb565) {
                    ImageDecoder.MEMORY_POLICY_DEFAULT
                } else {
                    ImageDecoder.MEMORY_POLICY_LOW_RAM
                },
            )
            val colorSpace = request.options.colorSpace
            if (colorSpace != null) {
                decoder.setTargetColorSpace(colorSpace)
            }

            run {
                decoder.setUnpremultipliedRequired(!bVar.premultipliedAlpha)
                // Without an animated transformation under that key, null is passed so no post
                // processor runs.
                val transformation = request.options.parameters.value("coil#animated_transformation") as RoundedCornersAnimatedTransformation?
                decoder.setPostProcessor(
                    if (transformation != null) {
                        RoundedCornersPostProcessor(transformation)
                    } else {
                        null
                    },
                )
            }
        }
    }
}
