/*
 * Immutable description of a camera surface as a configuration type, a size bucket and a stream
 * use case. create maps an image format to a type. It then compares the surface area against areas
 * taken from a ResolutionTable and picks the first bucket whose area is at least as large. equals,
 * hashCode and toString cover all three fields.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.impl.SurfaceConfig$ConfigSize;
import androidx.camera.core.impl.SurfaceConfig$ConfigType;

public final class SurfaceConfig2 {

    public final SurfaceConfig$ConfigType configType;
    public final SurfaceConfig$ConfigSize configSize;
    public final long streamUseCase;

    public SurfaceConfig2(
            SurfaceConfig$ConfigType configType,
            SurfaceConfig$ConfigSize configSize,
            long streamUseCase
    ) {
        this.configType = configType;
        this.configSize = configSize;
        this.streamUseCase = streamUseCase;
    }

    public static SurfaceConfig2 create(
            int hardwareLevel,
            int imageFormat,
            Size size,
            ResolutionTable resolutionTable
    ) {
        SurfaceConfig$ConfigType configType;
        // Format 35 maps to YUV, 256 to JPEG and 32 to RAW; every other value falls through to
        // PRIV.
        if (imageFormat == 35) {
            configType = SurfaceConfig$ConfigType.YUV;
        } else if (imageFormat == 256) {
            configType = SurfaceConfig$ConfigType.JPEG;
        } else if (imageFormat == 32) {
            configType = SurfaceConfig$ConfigType.RAW;
        } else {
            configType = SurfaceConfig$ConfigType.PRIV;
        }

        // Stays NOT_SUPPORT when the area exceeds every threshold checked for the given hardware
        // level.
        SurfaceConfig$ConfigSize configSize = SurfaceConfig$ConfigSize.NOT_SUPPORT;
        int surfaceArea = SizeUtil.getArea(size);

        // Hardware level 1 checks only the per-format 720p and 1440p sizes; every other level
        // walks VGA, PREVIEW, RECORD, MAXIMUM and ULTRA_MAXIMUM in increasing order. Comparisons
        // use <=, so if vgaSize were 640x480, a 640x480 surface (area 307200) would land in VGA,
        // not PREVIEW.
        if (hardwareLevel == 1) {
            if (surfaceArea <= SizeUtil.getArea((Size) resolutionTable.s720pSizes.get(imageFormat))) {
                configSize = SurfaceConfig$ConfigSize.s720p;
            } else if (surfaceArea <= SizeUtil.getArea(
                    (Size) resolutionTable.s1440pSizes.get(imageFormat))
            ) {
                configSize = SurfaceConfig$ConfigSize.s1440p;
            }
        } else {
            if (surfaceArea <= SizeUtil.getArea(resolutionTable.vgaSize)) {
                configSize = SurfaceConfig$ConfigSize.VGA;
            } else if (surfaceArea <= SizeUtil.getArea(resolutionTable.previewSize)) {
                configSize = SurfaceConfig$ConfigSize.PREVIEW;
            } else if (surfaceArea <= SizeUtil.getArea(resolutionTable.recordSize)) {
                configSize = SurfaceConfig$ConfigSize.RECORD;
            } else if (surfaceArea <= SizeUtil.getArea(
                    (Size) resolutionTable.maximumSizes.get(imageFormat))
            ) {
                configSize = SurfaceConfig$ConfigSize.MAXIMUM;
            } else {
                Size maxSize = (Size) resolutionTable.ultraMaximumSizes.get(imageFormat);
                // ultraMaximumSizes may have no entry for the format; the null check then leaves
                // the bucket at NOT_SUPPORT.
                if (maxSize != null && surfaceArea <= maxSize.getHeight() * maxSize.getWidth()) {
                    configSize = SurfaceConfig$ConfigSize.ULTRA_MAXIMUM;
                }
            }
        }

        // The stream use case is 0 for every config built by this factory.
        return new SurfaceConfig2(configType, configSize, 0L);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof SurfaceConfig2) {
            SurfaceConfig2 other = (SurfaceConfig2) o;
            return configType.equals(other.configType)
                    && configSize.equals(other.configSize)
                    && streamUseCase == other.streamUseCase;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= configType.hashCode();
        h *= 1000003;
        h ^= configSize.hashCode();
        h *= 1000003;
        // The compound ^= narrows the long to int, so only the low 32 bits of the folded value
        // (upper half XOR lower half) enter the hash.
        h ^= (streamUseCase >>> 32) ^ streamUseCase;
        return h;
    }

    @Override
    public String toString() {
        return "SurfaceConfig{" +
                "configType=" + configType +
                ", configSize=" + configSize +
                ", streamUseCase=" + streamUseCase +
                "}";
    }
}
