/*
 * Abstract base for an object that reports a lifecycle state and adds or removes lifecycle
 * observers; its AtomicReference starts as null.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.concurrent.atomic.AtomicReference;
import androidx.lifecycle.LifecycleObserver;

public abstract class ObserverHolder {

	public final AtomicReference reference = new AtomicReference(null);

	public abstract Lifecycle.State getState();

	public abstract void removeObserver(LifecycleObserver lifecycleObserver);

	public abstract void addObserver(LifecycleObserver lifecycleObserver);
}
