package unnamed;

/**
 * Runnable that calls c() on the balloon; the balloon must be non-null.
 */
public final class BalloonDismissTask implements Runnable {

    public final com.skydoves.balloon.a balloon;

    public BalloonDismissTask(com.skydoves.balloon.a balloon) {
        Intrinsics.checkNotNullParameter(balloon, "balloon");
        this.balloon = balloon;
    }

    @Override
    public final void run() {
        this.balloon.c();
    }
}
