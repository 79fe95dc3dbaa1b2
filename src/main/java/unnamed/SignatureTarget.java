/*
 * Glide target that saves a loaded signature bitmap as PNG in the images directory and does
 * nothing when a request is cleared.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;

public final class SignatureTarget extends TargetCallbackBase {
    @Override
    public final void clearRequest(com.bumptech.glide.request.a aVar) {
    }

    @Override
    public final void getSize(com.bumptech.glide.request.a aVar) {
        aVar.h(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final void onSignatureReady(Object obj, Handler2 handler2) {
        Bitmap bitmap = (Bitmap) obj;
        File directory = FileStorage.getImagesDir();
        // The file name is fixed, so every signature is written to the same path.
        ImageUtils.saveBitmapAsPng(bitmap, directory, "user_signature.jpg");
    }
}
