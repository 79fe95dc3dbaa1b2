/*
 * Holds a Handler, a PlayerCore and a mutable scheduled flag that starts false.
 */
package unnamed;

import android.os.Handler;

public final class ScheduledHandler {
    public final Handler handler;
    public final PlayerCore scheduler;
    public boolean scheduled;

    public ScheduledHandler(Handler handler, PlayerCore scheduler) {
        this.handler = handler;
        this.scheduler = scheduler;
    }
}
