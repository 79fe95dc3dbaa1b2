/*
 * Ties a CoroutineJob to an ObserverHolder's lifecycle. start registers this object as an
 * observer, and release unregisters it. The create, start and resume callbacks delegate to
 * ComposeHelpers2 defaults, while pause, onPause and onStop do nothing.
 */
package unnamed;

public final class LifecycleBinder implements ManagedComponent {
    public final ObserverHolder registry;
    public final CoroutineJob presenter;

    public LifecycleBinder(ObserverHolder registry, CoroutineJob presenter) {
        this.registry = registry;
        this.presenter = presenter;
    }

    @Override
    public final void start() {
        registry.addObserver(this);
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void release() {
        registry.removeObserver(this);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        ComposeHelpers2.defaultOnCreate(owner);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        ComposeHelpers2.defaultOnStart(owner);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        ComposeHelpers2.defaultOnResume(owner);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // The job is cancelled with a null cause when the observed owner is destroyed; this
        // happens as a lifecycle callback, not in release.
        presenter.cancel(null);
    }
}
