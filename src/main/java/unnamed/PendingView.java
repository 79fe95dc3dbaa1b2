package unnamed;

/**
 * An order screen with an expiry countdown and a revision notice.
 */
public interface PendingView extends MvpView, CountdownListener {
    void showRevisionDialog();

    void showExpired();

    /**
     * The countdown ran out: the order expired.
     */
    @Override
    default void onCountdownFinished() {
        showExpired();
    }
}
