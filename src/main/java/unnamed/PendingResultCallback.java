/*
 * Receives either a successful result object or a failure Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface PendingResultCallback {
    void setResult(Object result);
    void setFailedResult(Status status);
}
