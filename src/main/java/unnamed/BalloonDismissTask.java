/*
 * Runnable that dismisses the Balloon it was given; a null balloon is rejected at construction,
 * not when run.
 */
package unnamed;

import com.skydoves.balloon.Balloon;
import kotlin.jvm.internal.Intrinsics;

public final class BalloonDismissTask implements Runnable {

    public final Balloon balloon;

    public BalloonDismissTask(Balloon balloon) {
        Intrinsics.checkNotNullParameter(balloon, "balloon");
        this.balloon = balloon;
    }

    @Override
    public final void run() {
        this.balloon.dismiss();
    }
}
