/*
 * Final BitFlagsHolder subclass with one shared instance built from 3.
 */
package unnamed;

public final class FixedLengthBlock extends BitFlagsHolder {

    public static final FixedLengthBlock defaultInstance = new FixedLengthBlock(3);

    public FixedLengthBlock(int i) {
        super(i);
    }
}
