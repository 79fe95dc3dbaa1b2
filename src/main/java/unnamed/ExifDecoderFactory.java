/*
 * Creates decoders for fetched sources, giving each one the source, the decode options, the EXIF
 * orientation policy and one CountingSemaphore that every decoder from this factory shares.
 */
package unnamed;

import coil.decode.ExifOrientationPolicy;

public final class ExifDecoderFactory implements DecoderFactory {
    public final ExifOrientationPolicy exifOrientationPolicy;
    public final CountingSemaphore bitmapPool;

    public ExifDecoderFactory(int maxSize, ExifOrientationPolicy policy) {
        exifOrientationPolicy = policy;
        int maxSpinCycles = SemaphoreConstants.MAX_SPIN_CYCLES;
        bitmapPool = new CountingSemaphore(maxSize, 0);
    }

    @Override
    public final Decoder create(FetchResult request, DecodeOptions options, LoaderContext chain) {
        return new coil.decode.a(request.source, options, bitmapPool, exifOrientationPolicy);
    }

    /**
     * Any two factories compare equal and share one hash, whatever their policy or semaphore size.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof ExifDecoderFactory;
    }

    @Override
    public final int hashCode() {
        return ExifDecoderFactory.class.hashCode();
    }
}
