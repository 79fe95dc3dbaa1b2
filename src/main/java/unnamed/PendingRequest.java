/*
 * Pairs a SessionConfig with a UseCaseConfig and two progress flags, started and completed, both
 * false when built; the flags are public and mutable.
 */
package unnamed;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;

public final class PendingRequest {
    public final SessionConfig task;

    public final UseCaseConfig listener;
    public boolean started;
    public boolean completed;

    public PendingRequest(SessionConfig task, UseCaseConfig listener) {
        this.task = task;
        this.listener = listener;
        this.started = false;
        this.completed = false;
    }
}
