/*
 * Holds a name together with an int id, type and flags.
 */
package unnamed;

public final class ColorToken {
    public final String name;
    public final int id;
    public final int type;
    public final int flags;

    /**
     * Leaves flags unset, marked as -1.
     */
    public ColorToken(String name, int id, int type) {
        this.name = name;
        this.id = id;
        this.type = type;
        this.flags = -1;
    }

    /**
     * Sets flags explicitly. Note that this constructor takes the name last, unlike the other one.
     */
    public ColorToken(int id, int type, int flags, String name) {
        this.name = name;
        this.id = id;
        this.type = type;
        this.flags = flags;
    }
}
