package unnamed;

import androidx.work.WorkRequest;

/**
 * Holds a WorkRequest and adds no behaviour of its own.
 */
public final class ValueHolder2 {
    public final WorkRequest delegate;

    public ValueHolder2(WorkRequest workRequest) {
        this.delegate = workRequest;
    }
}
