/*
 * Attach-state listener with two modes set by the constructor. In mode 0, attaching adds a
 * MapLifecycleObserver to the lifecycle of the owner found for the view. Detaching in mode 0
 * removes the observer and caps its state at CREATED. In mode 1, attach does nothing, and detach
 * unregisters the listener from the stored view and calls w() on the stored composition.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Lifecycle$State;

public final class MapViewAttachListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public Object attachedTo;
    public final Object target;

    public MapViewAttachListener(MapLifecycleObserver observer) {
        this.kind = 0;
        this.target = observer;
    }

    private final void onAttach(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        int i = this.kind;
        if (i != 0) {
            return;
        }
        // A null owner makes checkNotNull throw, so attaching needs an owner reachable from the
        // view.
        Intrinsics.checkNotNullParameter(view, "mapView");
        LifecycleSource owner = androidx.lifecycle.a.b(view);
        Intrinsics.checkNotNull(owner);
        ObserverHolder lifecycle = owner.getLifecycle();
        lifecycle.addObserver((MapLifecycleObserver) this.target);
        this.attachedTo = lifecycle;
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int i = this.kind;
        if (i != 0) {
            ((View) this.attachedTo).removeOnAttachStateChangeListener(this);
            ((androidx.compose.runtime.m) this.target).w();
            return;
        }
        Intrinsics.checkNotNullParameter(view, "v");
        // holder is null when detach arrives without a prior mode-0 attach, and the removal is
        // then skipped.
        ObserverHolder holder = (ObserverHolder) this.attachedTo;
        MapLifecycleObserver observer = (MapLifecycleObserver) this.target;
        if (holder != null) {
            holder.removeObserver(observer);
        }
        this.attachedTo = null;
        // Once detached, the map goes no further than CREATED.
        Lifecycle$State currentState = (Lifecycle$State) observer.currentState;
        // Only states above CREATED are lowered: RESUMED or STARTED become CREATED, while CREATED
        // or lower states stay as they are.
        Lifecycle$State state = Lifecycle$State.CREATED;
        if (currentState.compareTo(state) > 0) {
            observer.moveToState(state);
        }
    }

    public MapViewAttachListener(View view, androidx.compose.runtime.m composition) {
        this.kind = 1;
        this.attachedTo = view;
        this.target = composition;
    }
}
