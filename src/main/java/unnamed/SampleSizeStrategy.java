/*
 * Glide downsampling strategies selected by kind. getScaleFactor computes how far a source is
 * shrunk to meet a target, and getRounding picks QUALITY or MEMORY rounding. Kind 0 caps kind 2's
 * factor at 1, kind 1 fills the target, kind 2 fits inside it, and other kinds keep 1. The static
 * block builds one shared instance for each kind and a cache Option whose default is the kind-1
 * instance.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy$SampleSizeRounding;

public final class SampleSizeStrategy {

    public static final SampleSizeStrategy fixedSizeStrategy;
    public static final SampleSizeStrategy qualityOnlyStrategy;
    public static final SampleSizeStrategy defaultStrategy;
    public static final SampleSizeStrategy exactFitStrategy;
    public static final SampleSizeStrategy defaultStrategyRef;
    public static final Option cacheKey;
    public static final boolean useLegacyRounding;
    public final int kind;

    public SampleSizeStrategy(int kind) {
        this.kind = kind;
    }

    public final DownsampleStrategy$SampleSizeRounding getRounding(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        switch (kind) {
            default:
                return DownsampleStrategy$SampleSizeRounding.QUALITY;

            case 2:
                if (useLegacyRounding) {
                    return DownsampleStrategy$SampleSizeRounding.QUALITY;
                } else {
                    return DownsampleStrategy$SampleSizeRounding.MEMORY;
                }

            case 1:
                return DownsampleStrategy$SampleSizeRounding.QUALITY;

            case 0:
                // Kind 0 rounds for QUALITY only when no scaling is needed; otherwise it takes
                // kind 2's answer.
                if (getScaleFactor(sourceWidth, sourceHeight, targetWidth, targetHeight) == 1.0F) {
                    return DownsampleStrategy$SampleSizeRounding.QUALITY;
                } else {
                    return fixedSizeStrategy.getRounding(sourceWidth, sourceHeight, targetWidth, targetHeight);
                }
        }
    }

    public final float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        float f = 1.0F;
        switch (kind) {
            default:
                break;

            case 2:
                if (useLegacyRounding) {
                    // A plain fit: 4000x3000 into 1000x1000 gives min(0.25, 0.333) = 0.25.
                    f = Math.min((float)targetWidth / (float)sourceWidth, (float)targetHeight / (float)sourceHeight);
                    break;
                }

                // A power-of-two fit: 3000x3000 into 1000x1000 gives max(3, 3) = 3, whose highest
                // one bit is 2, so the factor is 0.5. A source smaller than the target gives 0 and
                // a factor of 1.
                int i = Math.max(sourceHeight / targetHeight, sourceWidth / targetWidth);
                if (i == 0) {
                    f = 1.0F;
                } else {
                    f = 1.0F / (float)Integer.highestOneBit(i);
                }
                break;

            case 1:
                // Fill: 4000x3000 into 1000x1000 gives max(0.25, 0.333) = 0.333, so both sides
                // reach the target.
                f = Math.max((float)targetWidth / (float)sourceWidth, (float)targetHeight / (float)sourceHeight);
                break;

            case 0:
                // Never enlarges: 500x500 into 1000x1000 gives min(1, 2) = 1.
                f = Math.min(1.0F, fixedSizeStrategy.getScaleFactor(sourceWidth, sourceHeight, targetWidth, targetHeight));
                break;
        }
        return f;
    }


    static {
        fixedSizeStrategy = new SampleSizeStrategy(2);
        exactFitStrategy = new SampleSizeStrategy(0);
        qualityOnlyStrategy = new SampleSizeStrategy(1);
        defaultStrategy = new SampleSizeStrategy(3);
        defaultStrategyRef = qualityOnlyStrategy;
        cacheKey = Option.of(defaultStrategyRef, "com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy");
        // With this true, kind 2 always rounds for QUALITY and uses the plain min-ratio fit.
        useLegacyRounding = true;
    }
}
