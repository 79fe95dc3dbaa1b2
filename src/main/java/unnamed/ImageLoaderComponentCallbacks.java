/*
 * Links a coil.b image loader, held only through a weak reference, to Android component callbacks
 * and to a network observer. Trim-memory events are passed to the two parts of the loader's TM0.
 * Whenever a callback finds the loader gone, it calls releaseResources. Every method is
 * synchronized on this object, so the shared fields change under one lock.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;

public final class ImageLoaderComponentCallbacks implements ComponentCallbacks2 {
    public Context appContext;
    public Bu0 networkObserver;
    public boolean shutdownFlag;
    public final WeakReference imageLoaderRef;
    public boolean networkObserverEnabled;

    public ImageLoaderComponentCallbacks(coil.b imageLoader) {
        this.imageLoaderRef = new WeakReference(imageLoader);
        this.networkObserverEnabled = true;
    }

    public final synchronized void updateNetworkObserver() {
        coil.b imageLoader = (coil.b) this.imageLoaderRef.get();
        if (imageLoader != null) {
            if (this.networkObserver == null) {
                Bu0 observer;
                // The observer is created at most once. It is a Jq0 only when loader.d.c is true,
                // a ConnectivityManager exists and ACCESS_NETWORK_STATE is granted, since
                // checkSelfPermission returns 0 when granted. In every other case, including Jq0's
                // constructor throwing, it is Gs(9).
                if (imageLoader.d.c) {
                    Context context = imageLoader.a_2;
                    ConnectivityManager connectivityManager = nz.getSystemService(context, ConnectivityManager.class);
                    if (connectivityManager == null || nz.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") != 0) {
                        observer = new Gs(9);
                    } else {
                        try {
                            observer = new Jq0(connectivityManager, this);
                        } catch (Exception e) {
                            observer = new Gs(9);
                        }
                    }
                } else {
                    observer = new Gs(9);
                }
                this.networkObserver = observer;
                this.networkObserverEnabled = observer.l();
            }
            return;
        }
        releaseResources();
    }

    public final synchronized void releaseResources() {
        // shutdownFlag makes the release run at most once; repeat calls return at once.
        if (this.shutdownFlag) {
            return;
        }
        this.shutdownFlag = true;
        Context context = this.appContext;
        if (context != null) {
            context.unregisterComponentCallbacks(this);
        }
        Bu0 observer = this.networkObserver;
        if (observer != null) {
            observer.shutdown();
        }
        // Clearing the reference makes later get calls return null, so every later callback takes
        // the release path and stops at the flag.
        this.imageLoaderRef.clear();
    }

    @Override
    public final synchronized void onConfigurationChanged(Configuration newConfig) {
        if (((coil.b) this.imageLoaderRef.get()) == null) {
            releaseResources();
        }
    }

    @Override
    public final synchronized void onLowMemory() {
        // Reuses the trim path with level 80.
        onTrimMemory(80);
    }

    @Override
    public final synchronized void onTrimMemory(int i) {
        coil.b imageLoader = (coil.b) this.imageLoaderRef.get();
        if (imageLoader != null) {
            TM0 tm0 = (TM0) imageLoader.c.getValue();
            if (tm0 != null) {
                tm0.a.d(i);
                tm0.b.k(i);
            }
        } else {
            releaseResources();
        }
    }
}
