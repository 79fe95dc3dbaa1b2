/*
 * Coil fetcher that turns in-memory image data into a fetch result, with the kind fixed at
 * construction. Kind 0 wraps a Bitmap in a BitmapDrawable. Kind 1 copies a ByteBuffer into a
 * buffer source backed by a cache directory. Any other kind passes a Drawable through, rasterizing
 * vector drawables first. Every result is tagged DataSource.MEMORY, and data whose type does not
 * match the kind fails the cast with ClassCastException. fetch returns its result directly without
 * using the continuation.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import coil.decode.DataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ResourceFetcher implements Fetcher {

    public final Object data;

    public final OptionsHolder options;

    public final int kind;

    public ResourceFetcher(Object data, OptionsHolder options, int kind) {
        this.kind = kind;
        this.data = data;
        this.options = options;
    }

    @Override
    public Object fetch(Continuation continuation) {
        Object result;
        switch (kind) {
            case 0: {
                Bitmap data = (Bitmap) this.data;
                OptionsHolder options = this.options;
                Resources resources = options.context.getResources();
                // Uses the context's Resources, so the drawable takes that context's display
                // density.
                Drawable drawable = new BitmapDrawable(resources, data);
                result = new DrawableResult(drawable, false, DataSource.MEMORY);
                break;
            }
            case 1: {
                ByteBuffer byteBuffer = (ByteBuffer) this.data;
                Buffer2 source;
                try {
                    source = new Buffer2();
                    source.write(byteBuffer);
                } finally {
                    ((Buffer) byteBuffer).position(0);
                }
                OptionsHolder options2 = this.options;
                Context context = options2.context;
                CacheDirectoryProvider cacheProvider = new CacheDirectoryProvider(context, 1);
                TempFileBufferSource source2 = new TempFileBufferSource(source, cacheProvider, null);
                result = new SourceResult(source2, null, DataSource.MEMORY);
                break;
            }
            default: {
                Drawable data2 = (Drawable) this.data;
                Bitmap.Config[] SUPPORTED_CONFIGS = CoilUtils.SUPPORTED_CONFIGS;
                // Vector drawables are rasterized to a bitmap first.
                boolean z = data2 instanceof VectorDrawable || data2 instanceof CompatVectorDrawable;
                if (z) {
                    OptionsHolder options3 = this.options;
                    // Drawn at the width, height, bitmap config and flags from the options, then
                    // wrapped with the context's Resources.
                    Bitmap bitmap = Intrinsics.drawableToBitmap(data2, options3.width, options3.height, options3.config, options3.flags);
                    Resources resources2 = options3.context.getResources();
                    data2 = new BitmapDrawable(resources2, bitmap);
                }
                // z is true exactly when the drawable was replaced by a rasterized bitmap above.
                result = new DrawableResult(data2, z, DataSource.MEMORY);
                return result;
            }
        }
        return result;
    }
}
