/*
 * Bundles many single-method callbacks into one class, with each method choosing its behaviour by
 * the integer mode fixed at construction. Modes that a method does not list fall to its default
 * branch. The two shared instances, built with 0 and 1, therefore take every default: capture
 * results are checked with true, transform answers false, collections are TreeMaps, and gamma
 * values are decoded. The decode, surface, insets and registrar methods ignore the mode.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.util.JsonReader;
import android.view.Surface;
import android.view.View;

import androidx.media3.common.ParserException;
import androidx.media3.exoplayer.image.ImageDecoderException;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.gson.internal.LinkedTreeMap;

import io.intercom.android.sdk.helpcenter.articles.ArticleFragment;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class ConfigurableHelper implements WindowInsetsListener, CaptureResultCheck, JsonPartReader, DoubleMapper, Callback4, Transform2, ComponentRegistrarProcessor, InstanceSupplier, ActionHandler {
    public static final ConfigurableHelper ALT_INSTANCE;
    public static final ConfigurableHelper DEFAULT_INSTANCE;
    public final int mode;

    static {
        ConfigurableHelper instance = new ConfigurableHelper(0);
        DEFAULT_INSTANCE = instance;
        ConfigurableHelper altInstance = new ConfigurableHelper(1);
        ALT_INSTANCE = altInstance;
    }

    public ConfigurableHelper(int mode) {
        this.mode = mode;
    }

    /**
     * Decodes through BoxWriter. A parse failure is rethrown with the data length and the given
     * value in the message, and any other I/O failure is wrapped as it is.
     */
    public static Bitmap decodeBitmap(int value, byte[] data) throws ImageDecoderException {
        try {
            return BoxWriter.decodeBitmap(value, data);
        } catch (ParserException cause) {
            throw new ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = " + data.length + ", input length = " + value + ")", cause);
        } catch (IOException cause) {
            throw new ImageDecoderException(cause);
        }
    }

    @Override
    public boolean matchesCaptureResult(TotalCaptureResult totalCaptureResult) {
        // Mode 7 checks with false, and every other mode, the shared instances included, checks
        // with true.
        switch (this.mode) {
            default:
                return CaptureResultChecks.check(totalCaptureResult, true);
            case 7:
                return CaptureResultChecks.check(totalCaptureResult, false);
        }
    }

    @Override
    public Object transform(Object obj) {
        // Mode 5 names the class of the underlying extractor, and mode 6 always answers true. Mode
        // 8 answers whether the list holds Boolean.TRUE, so [false, true] gives true. Any other
        // mode casts its input to TotalCaptureResult and answers false.
        switch (this.mode) {
            case 5:
                return ((StreamExtractor) obj).getUnderlyingExtractor().getClass().getSimpleName();
            case 6: {
                Void ignored = (Void) obj;
                return Boolean.TRUE;
            }
            case 8:
                return Boolean.valueOf(((List) obj).contains(Boolean.TRUE));
            default: {
                TotalCaptureResult result = (TotalCaptureResult) obj;
                int i = CaptureDefaults.value;
                return Boolean.FALSE;
            }
        }
    }

    @Override
    public Object readReportPart(JsonReader jsonReader) {
        // Modes 24 to 28 each pick a different CrashlyticsReportJsonTransform reader, and every
        // other mode uses f.
        switch (this.mode) {
            case 24:
                return CrashlyticsReportJsonTransform.c(jsonReader);
            case 25:
                return CrashlyticsReportJsonTransform.b(jsonReader);
            case 26:
                return CrashlyticsReportJsonTransform.d(jsonReader);
            case 27:
                return CrashlyticsReportJsonTransform.h(jsonReader);
            case 28:
                return CrashlyticsReportJsonTransform.i(jsonReader);
            default:
                return CrashlyticsReportJsonTransform.f(jsonReader);
        }
    }

    @Override
    public void accept(SurfaceRequestInfo request) {
        // The SurfaceTexture is sized to the requested resolution and detached from its GL context
        // before it is wrapped in a Surface. The surface goes to the request with the main
        // executor and a releaser that is handed both the surface and the texture.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        request.provideSurface(surface, MainExecutor.executor(), new SurfaceReleaser(0, surface, surfaceTexture));
    }

    public void noOp() {
    }

    @Override
    public double applyGammaCurve(double componentValue) {
        switch (this.mode) {
            case 12: {
                // sRGB encoding (linear to gamma)
                double lv = componentValue < 0.0 ? -componentValue : componentValue;
                double divisor;
                // Below the cutoff, values are only scaled: dividing by 0.0773994 is the same as
                // multiplying by 12.92. Above it, 0.214 gives (0.214^(1/2.4) - 0.0521) / 0.9479,
                // which is about 0.5.
                if (lv >= 0.0031308049535603718) {
                    lv = Math.pow(lv, 0.4166666666666667) - 0.05213270142180095;
                    divisor = 0.9478672985781991;
                } else {
                    divisor = 0.07739938080495357;
                }
                return Math.copySign(lv / divisor, componentValue);
            }
            default: {
                // sRGB decoding (gamma to linear)
                double lv = componentValue < 0.0 ? -componentValue : componentValue;
                // This is the inverse of mode 12. An input of 0.5 gives (0.9479 × 0.5 +
                // 0.0521)^2.4, about 0.214. An input of 0.02 is below 0.04045 and gives 0.02 ×
                // 0.0774, about 0.00155. copySign mirrors negative inputs.
                return Math.copySign(lv >= 0.04045 ? Math.pow(0.9478672985781991 * lv + 0.05213270142180095, 2.4)
                        : lv * 0.07739938080495357, componentValue);
            }
        }
    }

    @Override
    public Object createCollection() {
        // Modes 15 to 22 each create a distinct empty collection, and any other mode, the shared
        // instances included, gets a TreeMap.
        switch (this.mode) {
            case 15:
                return new LinkedHashMap();
            case 16:
                return new LinkedTreeMap();
            case 17:
                return new TreeSet();
            case 18:
                return new LinkedHashSet();
            case 19:
                return new ArrayDeque();
            case 20:
                return new ArrayList();
            case 21:
                return new ConcurrentSkipListMap();
            case 22:
                return new ConcurrentHashMap();
            default:
                return new TreeMap();
        }
    }

    @Override
    public WindowInsetsSnapshot applyInsets(View v, WindowInsetsSnapshot insets) {
        return ArticleFragment.B(v, insets);
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }
}
