/*
 * Forwards a stored map result when the owner starts and cleans up when it is destroyed. On
 * ON_START, a Bundle found under the LoadboardChooseOnMapFragment key in m goes to
 * restorer.sendLoadboardMapResult. The key is then removed, so each stored Bundle is sent only
 * once. On ON_DESTROY, the observer unregisters itself from registry and removes the same key from
 * n.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle$Event;

public final class LoadboardMapStateObserver implements LifecycleEventObserver {
    public final androidx.fragment.app.z fragment;
    public final CallbackAdapter restorer;
    public final ObserverHolder registry;

    public LoadboardMapStateObserver(androidx.fragment.app.z fragment, CallbackAdapter callbackAdapter, ObserverHolder observerHolder) {
        this.fragment = fragment;
        this.restorer = callbackAdapter;
        this.registry = observerHolder;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle$Event event) {
        Bundle bundle;
        Lifecycle$Event startEvent = Lifecycle$Event.ON_START;
        androidx.fragment.app.z manager = this.fragment;
        if (event == startEvent && (bundle = (Bundle) manager.m.get("LoadboardChooseOnMapFragment")) != null) {
            this.restorer.sendLoadboardMapResult(bundle);
            manager.m.remove("LoadboardChooseOnMapFragment");
        }
        if (event == Lifecycle$Event.ON_DESTROY) {
            this.registry.removeObserver(this);
            manager.n.remove("LoadboardChooseOnMapFragment");
        }
    }
}
