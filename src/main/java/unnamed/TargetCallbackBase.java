/*
 * Base Glide Target whose lifecycle and load callbacks do nothing. It keeps only the Request given
 * to setRequest, which getRequest returns. getSize and removeCallback are left to subclasses.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.Target;

public abstract class TargetCallbackBase implements Target {
    public Request target;

    @Override
    public void onStart() {
    }

    /**
     * Unlike the other callbacks this one is final, so subclasses cannot react to onStop.
     */
    @Override
    public final void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void setRequest(Request clearable) {
        this.target = clearable;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
    }

    @Override
    public Request getRequest() {
        return this.target;
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
    }
}
