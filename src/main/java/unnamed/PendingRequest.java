package unnamed;

/**
 * Pairs a task with its listener and tracks start and completion; both flags begin false.
 */
public final class PendingRequest {
    public final CaptureConfigSnapshot task;

    public final Listener2 listener;
    public boolean started;
    public boolean completed;

    public PendingRequest(CaptureConfigSnapshot task, Listener2 listener) {
        this.task = task;
        this.listener = listener;
        this.started = false;
        this.completed = false;
    }
}
