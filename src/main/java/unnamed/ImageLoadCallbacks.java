/*
 * Turns a drawable target's events into two optional callbacks, ignoring the drawable itself:
 * attach runs the success callback and detach runs the error callback. Either callback may be
 * null, and then that event does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.functions.Function0;

public final class ImageLoadCallbacks extends DrawableHolder {
    public final Function0 onErrorCallback;

    public final Function0 onSuccessCallback;

    public ImageLoadCallbacks(Function0 onErrorCallback, Function0 onSuccessCallback) {
        this.onErrorCallback = onErrorCallback;
        this.onSuccessCallback = onSuccessCallback;
    }

    @Override
    public final void attach(Drawable drawable) {
        Function0 function0 = onSuccessCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void detach(Drawable drawable) {
        Function0 function0 = onErrorCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
