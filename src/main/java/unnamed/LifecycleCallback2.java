/*
 * Adapts one lifecycle observer to two roles, chosen by kind. With kind 0 the target is a
 * coroutine Continuation, which is resumed with the unit value when onStart fires. With any other
 * kind the target is a Function0. It runs when onCreate fires, after the observer has removed
 * itself from the owner's lifecycle. onResume passes to the interface default, and onPause, onStop
 * and onDestroy do nothing for either kind.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleCallback2 implements DefaultLifecycleObserver {
    public final int kind;
    public final Object target;

    /**
     * kind selects the branch in each callback. target must be a Continuation for kind 0 and a
     * Function0 for any other kind, or the cast in onStart or onCreate fails.
     */
    public LifecycleCallback2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /** Runs the action once, on create. */
    public LifecycleCallback2(Function0 action) {
        this(action, 1);
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        switch (this.kind) {
            case 0:
                DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
                return;
            default:
                Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
                // The observer is removed before the action is invoked, so the lifecycle stops
                // dispatching to it and the action cannot run again from a later create event.
                lifecycleOwner.getLifecycle().removeObserver(this);
                ((Function0) this.target).invoke();
                return;
        }
    }

    private void onCreateHook(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        switch (this.kind) {
            case 0:
                // Only kind 0 reacts to start, by resuming the waiting continuation with the unit
                // value.
                KotlinUnit kotlinUnit = KotlinUnit.instance;
                ((Continuation) this.target).resumeWith(kotlinUnit);
                return;
            default:
                DefaultLifecycleObserver.super.onStart(lifecycleOwner);
                return;
        }
    }

    private void onStartHook(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onResume(lifecycleOwner);
    }

    private void onResumeHook(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    private void onStopHook(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    private void onPauseHook(LifecycleOwner lifecycleOwner) {
    }

    private void onDestroyHook(LifecycleOwner lifecycleOwner) {
    }
}
