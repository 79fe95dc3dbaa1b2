/*
 * Wraps a list of log requests as a value object; its equality, hash and text form all come from
 * that list alone.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends LogRequestBatch {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList arrayList) {
        this.logRequests = arrayList;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogRequestBatch) {
            return this.logRequests.equals(((BatchedLogRequest) ((LogRequestBatch) o)).logRequests);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equal lists give equal hashes; a list whose hash is 0 yields 1000003.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
