/*
 * Builds once, at class load, a shared default config for image analysis: size 640 by 480, capture
 * type IMAGE_ANALYSIS, a VP0 selector and dynamic range NM.d.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

public final class ImageAnalysisDefaults {
    public static final t30 DEFAULT_CONFIG;

    static {
        Size size = new Size(640, 480);
        NM dynamicRange = NM.d;
        tq0 ratioSetting = tq0.o;
        WP0 sizeSetting = new WP0(XY0.b);
        VP0 selector = new VP0(ratioSetting, sizeSetting, null);
        l30 builder = new l30(0);
        builder.b.g(l40.C, size);
        builder.b.g(Te1.W, 1);
        builder.b.g(l40.v, 0);
        builder.b.g(l40.F, selector);
        builder.b.g(Te1.e0, UseCaseConfigFactory$CaptureType.IMAGE_ANALYSIS);
        // dynamicRange is set to NM.d just above, so this passes; any other value there would make
        // class initialization throw.
        if (!dynamicRange.equals(NM.d)) {
            throw new UnsupportedOperationException("ImageAnalysis currently only supports SDR");
        }
        builder.b.g(U30.u, dynamicRange);
        DEFAULT_CONFIG = new t30(Qz0.a(builder.b));
    }
}
