package unnamed;

import android.graphics.drawable.Drawable;

/**
 * All callbacks are empty. Only the request reference is stored. Subclasses can override
 * everything but onStop, which is final.
 */
public abstract class TargetCallbackBase implements ImageTarget {
    public Clearable target;

    @Override
    public void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void setRequest(Clearable clearable) {
        this.target = clearable;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
    }

    @Override
    public Clearable getRequest() {
        return this.target;
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
    }
}
