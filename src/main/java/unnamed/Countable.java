package unnamed;

/**
 * Exposes a count and a reset; each implementation defines what reset clears.
 */
public interface Countable {
    int getCount();

    void reset();
}
