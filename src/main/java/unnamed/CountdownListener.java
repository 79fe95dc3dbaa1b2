package unnamed;

/**
 * Told by a TimerView when its countdown reaches zero.
 */
public interface CountdownListener {
    void onCountdownFinished();
}
