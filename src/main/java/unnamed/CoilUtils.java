/*
 * Static helpers used around image loading. They pick bitmap configs from the API level, close
 * streams while ignoring checked failures, and derive a MIME type from a URL's extension. They
 * also map a requested dimension to a pixel size, attach one request manager per ImageView, and
 * recognise asset file URIs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import cars.ship.epod.mobile.R;

import coil.size.Scale;

import java.io.Closeable;

import kotlin.NoWhenBranchMatchedException;

import okhttp3.Headers;
import kotlin.jvm.internal.Intrinsics;

public abstract class CoilUtils {
    /**
     * HARDWARE from API 26, otherwise ARGB_8888.
     */
    public static final Bitmap.Config DEFAULT_CONFIG;
    /**
     * A single empty header set built once and shared.
     */
    public static final Headers EMPTY_HEADERS;
    /**
     * ARGB_8888 is always present; RGBA_F16 is added only from API 26.
     */
    public static final Bitmap.Config[] SUPPORTED_CONFIGS;

    static {
        Bitmap.Config[] configArr;
        int i = Build.VERSION.SDK_INT;
        // RGBA_F16 and HARDWARE configs exist only from API 26, so both the array and the default
        // are chosen by the same check.
        if (i >= 26) {
            configArr = new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};
        } else {
            configArr = new Bitmap.Config[]{Bitmap.Config.ARGB_8888};
        }
        SUPPORTED_CONFIGS = configArr;
        DEFAULT_CONFIG = i >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
        EMPTY_HEADERS = new Headers.Builder().build();
    }

    /**
     * Checked exceptions from close are swallowed, but runtime exceptions are rethrown so that
     * programming errors still surface.
     */
    public static final void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception unused) {
        }
    }

    /**
     * Returns null for a null or blank URL. Otherwise it strips the fragment, then the query,
     * keeps the last path segment, and looks up the text after its last dot. For example,
     * "img/photo.png?w=1#top" becomes "img/photo.png", then "photo.png", then the lookup key
     * "png". A name with no dot is looked up as "".
     */
    public static final String getMimeType(MimeTypeMap mimeTypeMap, String url) {
        if (url == null || StringUtils.isBlank(url)) {
            return null;
        }
        String path = StringUtils.substringBefore(StringUtils.substringBefore(url, '#'), '?');
        return mimeTypeMap.getMimeTypeFromExtension(StringUtils.substringAfterLast('.', StringUtils.substringAfterLast('/', path, path), ""));
    }

    /**
     * A pixel dimension returns its own px. Any other dimension is resolved by the scale's
     * ordinal: the first constant gives Integer.MIN_VALUE and the second gives Integer.MAX_VALUE,
     * so callers get an extreme sentinel rather than a real size.
     */
    public static final int getSizeDimension(Dimension dimension, Scale scale) {
        if (dimension instanceof PixelDimension) {
            return ((PixelDimension) dimension).px;
        }
        int ordinal = scale.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return Integer.MAX_VALUE;
            }
            throw new NoWhenBranchMatchedException();
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Lazily creates one listener per ImageView and stores it in a view tag. The tag is read once
     * without a lock, then read again while synchronized on the view, so two racing callers cannot
     * both register an attach listener.
     */
    public static final ImageViewAttachListener getRequestManager(ImageView imageView) {
        Object tag = imageView.getTag(R.id.coil_request_manager);
        ImageViewAttachListener imageViewAttachListener = tag instanceof ImageViewAttachListener ? (ImageViewAttachListener) tag : null;
        if (imageViewAttachListener == null) {
            synchronized (imageView) {
                Object tag2 = imageView.getTag(R.id.coil_request_manager);
                ImageViewAttachListener imageViewAttachListener2 = tag2 instanceof ImageViewAttachListener ? (ImageViewAttachListener) tag2 : null;
                if (imageViewAttachListener2 == null) {
                    imageViewAttachListener2 = new ImageViewAttachListener(imageView);
                    // Registering as an attach listener lets the manager react to the view being
                    // attached or detached; the tag makes later calls reuse it.
                    imageView.addOnAttachStateChangeListener(imageViewAttachListener2);
                    imageView.setTag(R.id.coil_request_manager, imageViewAttachListener2);
                }
                return imageViewAttachListener2;
            }
        }
        return imageViewAttachListener;
    }

    /**
     * True only for file-scheme URIs whose first path segment is android_asset, as in a file URI
     * whose path starts with /android_asset/.
     */
    public static final boolean isAssetUri(Uri uri) {
        return Intrinsics.areEqual(uri.getScheme(), "file") && Intrinsics.areEqual((String) CollectionUtils.firstOrNull(uri.getPathSegments()), "android_asset");
    }
}
