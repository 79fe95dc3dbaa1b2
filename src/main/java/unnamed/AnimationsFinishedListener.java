package unnamed;

/**
 * A listener that will be called when animations finish.
 */
public interface AnimationsFinishedListener {
    /**
     * Takes no arguments, so callers learn nothing about which animation ended.
     */
    void onAnimationsFinished();
}
