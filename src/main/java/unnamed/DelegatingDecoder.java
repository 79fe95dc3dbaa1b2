/*
 * Puts three decoding paths behind one ResourceDecoder, chosen by kind. Kind 0 passes work to
 * another ResourceDecoder and wraps the result with Resources. Kind 1 decodes android.resource
 * URIs into a Drawable and turns it into a sized resource through a BitmapCache. Any other kind
 * decodes an InputStream through a BitmapDownsampler, using pooled stream wrappers. The delegate
 * and extra fields are cast according to kind, so the objects passed in must match the kind chosen
 * at construction.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class DelegatingDecoder implements ResourceDecoder {
    /**
     * Selects the branch in canDecode and decode. Every value other than 0 and 1 takes the stream
     * path.
     */
    public final int kind;
    /**
     * Cast to ResourceDecoder for kind 0, UriResourceDecoder for kind 1 and BitmapDownsampler
     * otherwise. A mismatched object fails with ClassCastException at first use.
     */
    public final Object delegate;
    /**
     * Holds Resources for kind 0, a BitmapCache for kind 1 and a BufferPool for the stream path.
     */
    public final Object extra;

    public DelegatingDecoder(int kind, Object delegate, Object extra) {
        this.kind = kind;
        this.delegate = delegate;
        this.extra = extra;
    }

    @Override // unnamed.ResourceDecoder
    public final boolean canDecode(Object source, DecodeSize decodeSize) throws IOException {
        switch (this.kind) {
            case 0:
                return ((ResourceDecoder) this.delegate).canDecode(source, decodeSize);
            case 1:
                // Accepts only URIs whose scheme is exactly android.resource, so a content or file
                // URI returns false.
                return "android.resource".equals(((Uri) source).getScheme());
            default:
                ((BitmapDownsampler) this.delegate).getClass();
                return true;
        }
    }

    @Override // unnamed.ResourceDecoder
    public final SizedObjectPool decode(Object source, int width, int height, DecodeSize decodeSize) throws IOException {
        com.bumptech.glide.load.resource.bitmap.a bufferedStream;
        boolean ownsStream;
        switch (this.kind) {
            case 0:
                SizedObjectPool decoded = ((ResourceDecoder) this.delegate).decode(source, width, height, decodeSize);
                // A null from the wrapped decoder means it produced nothing. The null is passed on
                // rather than wrapped.
                if (decoded == null) {
                    return null;
                }
                return new ImageResource((Resources) this.extra, decoded);
            case 1:
                Uri uri = (Uri) source;
                UriResourceDecoder uriResourceDecoder = (UriResourceDecoder) this.delegate;
                DrawableResource drawableResource = (DrawableResource) uriResourceDecoder.decodeUri(uri, decodeSize);
                if (drawableResource == null) {
                    return null;
                }
                // The decoded Drawable is converted at the requested width and height.
                return ImageUtils.toDrawableResource((BitmapCache) this.extra, (Drawable) drawableResource.get(), width, height);
            default:
                InputStream inputStream = (InputStream) source;
                // A stream that is already of type a is reused and left to its caller. Any other
                // stream is wrapped with the BufferPool, and this method then owns the wrapper.
                if (inputStream instanceof com.bumptech.glide.load.resource.bitmap.a) {
                    bufferedStream = (com.bumptech.glide.load.resource.bitmap.a) inputStream;
                    ownsStream = false;
                } else {
                    bufferedStream = new com.bumptech.glide.load.resource.bitmap.a(inputStream, (BufferPool) this.extra);
                    ownsStream = true;
                }
                // Takes a reusable PooledExceptionStream from the shared static pool. The deque is
                // locked only while polling, and a new instance is made when the pool is empty.
                ArrayDeque arrayDeque = PooledExceptionStream.POOL;
                PooledExceptionStream passthrough;
                synchronized (arrayDeque) {
                    passthrough = (PooledExceptionStream) arrayDeque.poll();
                }
                if (passthrough == null) {
                    passthrough = new PooledExceptionStream();
                }
                // The passthrough reads from the buffered stream, and the downsampler reads
                // through the MarkLimitedStream stacked on top of it.
                passthrough.wrapped = bufferedStream;
                MarkLimitedStream markStream = new MarkLimitedStream(passthrough);
                DecodeCallbacks callbacks = new DecodeCallbacks(29, bufferedStream, passthrough);
                try {
                    BitmapDownsampler downsampler = (BitmapDownsampler) this.delegate;
                    return downsampler.decodeStream(new CanvasSize(markStream, downsampler.headerParsers, downsampler.bufferPool), width, height, decodeSize, callbacks);
                } finally {
                    passthrough.release();
                    if (ownsStream) {
                        bufferedStream.d();
                    }
                }
        }
    }

    /**
     * Shortcut for kind 0: wraps each result of the given decoder with these Resources.
     */
    public DelegatingDecoder(Resources resources, ResourceDecoder resourceDecoder) {
        this.kind = 0;
        this.extra = resources;
        this.delegate = resourceDecoder;
    }
}
