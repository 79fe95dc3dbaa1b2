/*
 * Runs a task and reports its outcome to the callback held by a ByteStreamLoader. An integer mode
 * chooses which outcomes are reported and whether a failure propagates.
 */
package unnamed;

public final class GuardedRunnable implements Runnable {

    public final Runnable task;
    public final ByteStreamLoader callbackHolder;
    public final int mode;

    public GuardedRunnable(Runnable runnable, ByteStreamLoader successHandler, int mode) {
        this.mode = mode;
        this.task = runnable;
        this.callbackHolder = successHandler;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // Mode 0 reports a failure and then rethrows it, so the caller still sees the
            // exception. Success is not reported.
            case 0: {
                Runnable r = this.task;
                try {
                    r.run();
                } catch (Exception e) {
                    ((LoadCallback) this.callbackHolder.callback).onFailure(e);
                    throw e;
                }
                break;
            }
            // Mode 1 reports a failure and swallows it. Success is not reported.
            case 1: {
                Runnable r = this.task;
                try {
                    r.run();
                    break;
                } catch (Exception e) {
                    ((LoadCallback) this.callbackHolder.callback).onFailure(e);
                    break;
                }
            }
            // Any other mode reports both outcomes: onSuccess with a null result after the task
            // returns, or onFailure if it throws. Nothing is rethrown. Only Exception is caught,
            // so an Error escapes unreported in every mode.
            default: {
                Runnable r = this.task;
                ResultSink result = (LoadCallback) this.callbackHolder.callback;
                try {
                    r.run();
                    result.onSuccess(null);
                } catch (Exception e) {
                    result.onFailure(e);
                }
                break;
            }
        }
    }

}
