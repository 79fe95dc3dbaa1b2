/*
 * Ties a back-press callback's registration to a lifecycle. The constructor subscribes this object
 * to the lifecycle. Each ON_START registers the callback with the dispatcher and keeps the
 * returned handle, and ON_STOP cancels that handle. ON_DESTROY runs cancel(), which also
 * unsubscribes from the lifecycle and removes this object from the callback's own list of
 * cancellables.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$Event;

public final class BackPressCanceller implements LifecycleWatcher, Disposable2 {
    public BackCallbackHandle cancellable;
    public final OnBackCallback callback;
    public final androidx.activity.d dispatcher;
    public final ObserverHolder lifecycle;

    public BackPressCanceller(androidx.activity.d dVar, ObserverHolder lifecycle2, OnBackCallback onBackCallback) {
        NullChecks.checkParameter(onBackCallback, "onBackPressedCallback");
        this.dispatcher = dVar;
        this.lifecycle = lifecycle2;
        this.callback = onBackCallback;
        lifecycle2.addObserver(this);
    }

    @Override
    public void cancel() {
        this.lifecycle.removeObserver(this);
        // Drops the callback's reference to this canceller, so the callback no longer lists it
        // among its cancellables.
        this.callback.cancellables.remove(this);
        BackCallbackHandle backCallbackHandle = this.cancellable;
        if (backCallbackHandle != null) {
            backCallbackHandle.cancel();
        }
        // Clearing the handle makes a repeated cancel() skip the handle step.
        this.cancellable = null;
    }

    @Override
    public void onStateChanged(LifecycleSource source, Lifecycle$Event lifecycle$Event) {
        if (lifecycle$Event == Lifecycle$Event.ON_START) {
            // Each start overwrites the stored handle; in normal lifecycle order the previous one
            // was already cancelled at ON_STOP.
            this.cancellable = this.dispatcher.b(this.callback);
        }
        if (lifecycle$Event == Lifecycle$Event.ON_STOP) {
            BackCallbackHandle backCallbackHandle = this.cancellable;
            if (backCallbackHandle != null) {
                backCallbackHandle.cancel();
            }
        } else if (lifecycle$Event == Lifecycle$Event.ON_DESTROY) {
            cancel();
        }
    }
}
