/*
 * Implements many small callback interfaces at once. Only reportError depends on type; every other
 * method behaves the same for each instance. It creates, configures and starts MediaCodec
 * instances inside Trace sections and wraps them in a Dispatcher. It also returns elapsed-realtime
 * timestamps and points media extractors and retrievers at a ParcelFileDescriptor. Other duties:
 * choosing a primary or fallback version from a Resolver, reporting Intercom failures to
 * Crashlytics, and reading a zone offset from a temporal value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.os.Trace;
import android.widget.ImageView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.intercom.android.sdk.IntercomError;
import io.intercom.android.sdk.IntercomStatusCallback;

import java.io.IOException;

import org.threeten.bp.ZoneOffset;
import org.threeten.bp.temporal.ChronoField;

public final class MediaCodecFactory implements EventConsumer, Lifecycle, IntercomStatusCallback, CodecAdapterFactory, Reader, DeserializeContext, TimeSource, MediaInitializer, ExtractorInitializer, ContextLoader {

    public final int type;


    public MediaCodecFactory(final int type) {
        this.type = type;
    }


    /**
     * The image view argument is ignored. Type 12 is not a special case, so reportError takes its
     * default branch.
     */
    public MediaCodecFactory(final ImageView imageView) {
        this.type = 12;
    }


    /**
     * Both arguments are ignored; only the type value 4 is kept, which reportError also treats as
     * the default.
     */
    public MediaCodecFactory(final int[] array, final ValueAnimator valueAnimator) {
        this.type = 4;
    }

    /**
     * Looks the codec up by the exact name in the configuration's codec info. The trace section is
     * labelled with that name, so creation time shows per codec in system traces.
     */
    public static MediaCodec createCodec(final CodecConfiguration configuration) throws IOException {
        final String name = configuration.codecInfo.name;
        Trace.beginSection("createCodec:" + name);
        final MediaCodec byCodecName = MediaCodec.createByCodecName(name);
        Trace.endSection();
        return byCodecName;
    }

    @Override
    public CodecAdapter createDecoder(final CodecConfiguration configuration) throws IOException {
        MediaCodec codec = null;
        try {
            codec = createCodec(configuration);
            Trace.beginSection("configureCodec");
            codec.configure(configuration.mediaFormat, configuration.surface, configuration.crypto, 0);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            // From here the started codec belongs to the returned Dispatcher adapter.
            return new Dispatcher(codec);
        }
        catch (IOException | RuntimeException e) {
            // Free the codec if it was created but could not be set up
            if (codec != null) {
                codec.release();
            }
            // The original exception is rethrown unchanged, so callers still see why setup failed.
            throw e;
        }
    }

    @Override
    public long now() {
        // Milliseconds since boot, including deep sleep. It is unaffected by wall-clock changes,
        // which makes it suitable for measuring intervals.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void setExtractorSource(final MediaExtractor mediaExtractor, final Object o) throws IOException {
        // The source object must be a ParcelFileDescriptor, or the cast throws ClassCastException.
        mediaExtractor.setDataSource(((ParcelFileDescriptor)o).getFileDescriptor());
    }

    @Override
    public void setRetrieverSource(final MediaMetadataRetriever mediaMetadataRetriever, final Object o) {
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor)o).getFileDescriptor());
    }

    /**
     * A non-zero primary version wins and skips the fallback lookup entirely. Otherwise a non-zero
     * fallback gives selection -1. For example, primary 0 and fallback 5 yield selection -1 with
     * fallbackVersion 5. If both are 0, selection keeps whatever ResolveResult starts with.
     */
    @Override
    public ResolveResult createLoader(final Context context, final String s, final Resolver resolver) {
        final ResolveResult resolveResult = new ResolveResult();
        resolveResult.primaryVersion = resolver.getPrimaryVersion(context, s, true);
        if (resolveResult.primaryVersion != 0) {
            resolveResult.selection = 1;
            return resolveResult;
        }
        resolveResult.fallbackVersion = resolver.getFallbackVersion(context, s);
        if (resolveResult.fallbackVersion != 0) {
            resolveResult.selection = -1;
        }
        return resolveResult;
    }

    @Override
    public void reportError(final Object o) {
        // Every type other than 0 sends the throwable to Crashlytics and logs its message under a
        // fixed tag.
        switch (this.type) {
            default: {
                final Throwable t = (Throwable)o;
                FirebaseCrashlytics.getInstance().recordException(t);
                AppLog.error("RollbarException", t.getMessage());
                return;
            }
            case 0: {
                final Throwable obj = (Throwable)o;
                ErrorLog.instance.getReporter().getClass();
            }
        }
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(final IntercomError intercomError) {
        // Wrapping the Intercom message in an IllegalStateException gives Crashlytics a recordable
        // throwable that carries the error text.
        FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("Setting Intercom user attributes on login failed: " + intercomError.getErrorMessage()));
    }

    @Override
    public Object queryZoneOffset(final ChronologyWrapper chronologyWrapper) {
        final ChronoField offset_SECONDS = ChronoField.OFFSET_SECONDS;
        // Returns null, rather than throwing, when the value does not support the offset-seconds
        // field.
        if (chronologyWrapper.isSupported(offset_SECONDS)) {
            return ZoneOffset.v(chronologyWrapper.get(offset_SECONDS));
        }
        return null;
    }
}
