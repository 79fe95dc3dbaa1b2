/*
 * One of several callbacks sharing a results array, a countdown and a failure flag. Each success
 * stores its value at this callback's index. The success that brings remaining to zero packs slots
 * 0 and 1 into a two-element List array and passes it downstream. Only the first failure among the
 * sharing callbacks reaches downstream.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ListsJoinCallback extends ResultCallback2 {
    public final ResultCallback2 downstream;
    public final AtomicBoolean failed;
    public final int index;
    public final Object[] results;
    public final AtomicInteger remaining;
    public final ZipSource parent;

    public ListsJoinCallback(ZipSource parent, Object[] results, int index, AtomicInteger remaining, ResultCallback2 downstream, AtomicBoolean failed) {
        this.parent = parent;
        this.results = results;
        this.index = index;
        this.remaining = remaining;
        this.downstream = downstream;
        this.failed = failed;
    }

    @Override
    public final void onFailure(Throwable error) {
        // compareAndSet lets exactly one failure through; later ones go to Intrinsics.onError
        // instead.
        if (this.failed.compareAndSet(false, true)) {
            this.downstream.onFailure(error);
        } else {
            Intrinsics.onError(error);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        Object[] values = this.results;
        values[this.index] = value;
        // decrementAndGet reaches zero on exactly one call, so only the last success builds the
        // result.
        if (this.remaining.decrementAndGet() == 0) {
            List[] lists;
            try {
                DelegatingHandler delegatingHandler = (DelegatingHandler) this.parent.zipper;
                BufferPool bufferPool = (BufferPool) delegatingHandler.target;
                Object first = values[0];
                Object second = values[1];
                // getClass throws on a null target. That error, like a failed cast to List, is
                // caught and reported through onFailure.
                bufferPool.getClass();
                lists = new List[]{(List) first, (List) second};
            } catch (Throwable error) {
                ErrorHandler.throwIfFatal(error);
                onFailure(error);
                return;
            }
            // This runs outside the try, so an exception thrown downstream is not turned into a
            // failure here.
            this.downstream.onSuccess(lists);
        }
    }
}
