/*
 * Holds one WorkRequest in a final field, so it travels as a unit.
 */
package unnamed;

import androidx.work.WorkRequest;

public final class WorkRequestHolder {
    public final WorkRequest delegate;

    public WorkRequestHolder(WorkRequest workRequest) {
        this.delegate = workRequest;
    }
}
