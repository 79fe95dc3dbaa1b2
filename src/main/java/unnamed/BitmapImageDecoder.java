/*
 * Turns an image input into a bitmap resource in one of two modes, fixed by which constructor ran.
 * Mode 0 decodes an ImageDecoder.Source with the platform ImageDecoder, using a header listener
 * built from the requested width, height and depth. Mode 1 takes the bitmap a BitmapSource already
 * holds and pairs it with the pool given to the constructor. handles() and decode() both switch on
 * the same mode, so every input passed in must be the type that mode casts to.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class BitmapImageDecoder implements ResourceDecoder {

    public final BitmapPool bitmapPool;
    /**
     * 0 means platform decoding and any other value means wrapping a BitmapSource; the
     * constructors only ever set 0 or 1.
     */
    public final int mode;


    public BitmapImageDecoder(BitmapPool bitmapPool) {
        mode = 1;

        this.bitmapPool = bitmapPool;
    }

    public BitmapImageDecoder() {
        mode = 0;

        // The public decode(Source, ...) casts bitmapPool to AppScreens, which the pool made here
        // satisfies.
        bitmapPool = new AppScreens(26);
    }


    @Override
    public final boolean handles(Object source, DecodeSize depth) {
        Object state;
        boolean ended = false;

        switch (mode) {
        case 0:
            state = source;

            // Returns true once checkImageSource returns; in the other mode, an input that is not
            // a BitmapSource throws ClassCastException at the cast instead of returning false.
            WindowAndDecoderConfig.checkImageSource(state);
            ended = true;
            break;

        default:
            state = (BitmapSource)source;
            ended = true;
        }

        return ended;
    }

    @Override
    public final SizedObjectPool decode(Object p1, int width, int height, DecodeSize depth) throws IOException {
        BitmapResource result = null;

        switch (mode) {
        case 0:
            ImageDecoder.Source source = (ImageDecoder.Source)p1;
            result = decode(source, width, height, depth);
            break;

        default:
            BitmapSource state = (BitmapSource)p1;

            Bitmap bitmap = state.getBitmap();
            result = BitmapResource.obtain(bitmapPool, bitmap);
        }

        return result;
    }


    public BitmapResource decode(ImageDecoder.Source source, int width, int height, DecodeSize depth) throws IOException {
        // The listener receives the target width, height and depth before pixels are decoded;
        // decodeBitmap can throw IOException, which is passed on to the caller.
        ImageDecoder.OnHeaderDecodedListener listener = new DecodeOptions(width, height, depth);
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, listener);

        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            int recycledWidth = bitmap.getWidth(), recycledHeight = bitmap.getHeight();
        }

        return new BitmapResource((AppScreens)bitmapPool, bitmap);
    }
}
