/*
 * Holds a default index of zero; loading the class also builds a PlaceholderInt(0) that is not
 * kept anywhere.
 */
package unnamed;

public abstract class Defaults8 {
    public static final int DEFAULT_INDEX = 0;

    static {
        new PlaceholderInt(0);
    }
}
