/*
 * Holds a name and a start–end range as a key. The flagged and count fields are mutable and take
 * no part in equality.
 */
package unnamed;

public final class OptionsMenuEntry {
    public boolean flagged;
    public int count;
    public final int end;
    public String name;
    public final int start;

    public OptionsMenuEntry(String name, int start, int end) {
        this.name = name;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof OptionsMenuEntry) {
                OptionsMenuEntry key = (OptionsMenuEntry) obj;
                // Equality compares name, start and end only.
                if (key.name.equals(this.name) && key.start == this.start && key.end == this.end) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For a name hash h, start 2 and end 5 the result is (31*h + 2)*31 + 5. Because name is
        // mutable, changing it changes this value.
        int result = name == null ? 0 : name.hashCode();
        result = 31 * result + start;
        return 31 * result + end;
    }
}
