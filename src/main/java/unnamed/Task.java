package unnamed;

/**
 * Single-method callback that takes no arguments and returns nothing.
 */
public interface Task {

    void run();
}
