package unnamed;

import android.view.View;

import rx.Completable;
import rx.CompletableSubscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * A step on a screen's view (ObserverHandle.wrap / fromAction): it completes once the view has
 * run the work queued on it so far (its layout after the bind or load that the caller just did).
 * kind tells the callers apart (0 custom photo row, 2 orders' add button, 3 profile signature,
 * 4 inspection photo cell, 5 signature submit button); the first commit holds no other work for
 * them, so every kind does the same.
 */
public final class ViewRunnable implements Completable.OnSubscribe, Action0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ViewRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** The view of the two arguments (the callers give it first or second). */
    private View view() {
        return first instanceof View ? (View) first : (View) second;
    }

    @Override
    public void call(CompletableSubscriber subscriber) {
        View view = view();
        Runnable complete = subscriber::onCompleted;
        subscriber.onSubscribe(Subscriptions.create(() -> view.removeCallbacks(complete)));
        view.post(complete);
    }

    /**
     * The action form (ObserverHandle.fromAction): completes at once, as no other work stands for
     * it in the first commit.
     */
    @Override
    public void call() {
    }
}
