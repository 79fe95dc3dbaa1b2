/*
 * Static helpers around the platform back-invocation dispatcher that find a view's dispatcher,
 * wrap a Runnable as a callback, and register or unregister that callback. Register and unregister
 * take Object parameters and cast them, so callers pass the values obtained from the first two
 * helpers.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackDispatcherCompat {
  public static OnBackInvokedDispatcher getBackDispatcher(final View view) {
    return view.findOnBackInvokedDispatcher();
  }

  public static OnBackInvokedCallback createCallback(Runnable runnable) {
    // A null runnable is rejected here, before the adapter is created.
    Objects.requireNonNull(runnable);
    return (OnBackInvokedCallback) new BackCallbackAdapter(runnable, 2);
  }

  /**
   * 1000000 equals the platform's overlay priority, so this callback is dispatched ahead of
   * default-priority ones.
   */
  public static void registerCallback(Object dispatcher, Object callback) {
    ((OnBackInvokedDispatcher)dispatcher).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback)callback);
  }

  public static void unregisterCallback(Object dispatcher, Object callback) {
    ((OnBackInvokedDispatcher)dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback)callback);
  }
}
