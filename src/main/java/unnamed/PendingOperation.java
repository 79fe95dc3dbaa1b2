package unnamed;

/**
 * Work posted to run a little later.
 */
public interface PendingOperation {
    void perform();
}
