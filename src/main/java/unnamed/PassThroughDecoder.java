/*
 * Wraps an already-decoded source without transforming it; kind sets the input type. Kind 0 takes
 * a File, kind 1 a Bitmap and any other kind a Drawable. handles accepts every input, and decode
 * ignores the requested width, height and DecodeSize.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class PassThroughDecoder implements SourceDecoder {
    public final int kind;

    public PassThroughDecoder(int i) {
        this.kind = i;
    }

    @Override
    public final SizedObjectPool decode(Object obj, int i, int i2, DecodeSize decodeSize) {
        switch (this.kind) {
            case 0:
                return new AnimatedDrawable((File) obj);
            case 1:
                return new AnimatedDrawable((Bitmap) obj, 3);
            default:
                // Only this branch tolerates null, returning null instead of a holder.
                Drawable drawable = (Drawable) obj;
                if (drawable == null) {
                    return null;
                }
                return new DrawableHolder(drawable, 1);
        }
    }

    @Override
    public final boolean handles(Object obj, DecodeSize decodeSize) {
        switch (this.kind) {
            case 0:
                // The cast is the only check: an object of another type throws ClassCastException,
                // while null passes.
                File file = (File) obj;
                return true;
            case 1:
                Bitmap bitmap = (Bitmap) obj;
                return true;
            default:
                Drawable drawable = (Drawable) obj;
                return true;
        }
    }
}
