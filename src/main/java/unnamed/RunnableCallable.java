/*
 * Adapts a Runnable into a Callable that runs it and returns null; every kind value runs it the
 * same way.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
    public final Runnable runnable;
    public final int kind;

    public RunnableCallable(Runnable runnable, int i) {
        this.kind = i;
        this.runnable = runnable;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                this.runnable.run();
                return null;
            default:
                this.runnable.run();
                return null;
        }
    }
}
