package unnamed;

import java.util.ArrayList;

/**
 * Stores the size and the segment list exactly as given. The two are never checked against each
 * other.
 */
public abstract class SegmentList {
    public final ArrayList segments;
    public final int size;

    public SegmentList(int size, ArrayList segments) {
        this.segments = segments;
        this.size = size;
    }
}
