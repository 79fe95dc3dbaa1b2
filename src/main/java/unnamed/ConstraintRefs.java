/*
 * Bundles the four edge handles of one element id. Start and end are VerticalEdge objects built
 * with -2 and -1, and top and bottom are HorizontalEdge objects built with 0 and 1.
 */
package unnamed;

public final class ConstraintRefs {
    public final Integer id;
    public final VerticalEdge start;
    public final HorizontalEdge top;
    public final VerticalEdge end;
    public final HorizontalEdge bottom;

    public ConstraintRefs(Integer id) {
        this.id = id;
        this.start = new VerticalEdge(id, -2);
        this.top = new HorizontalEdge(id, 0);
        this.end = new VerticalEdge(id, -1);
        this.bottom = new HorizontalEdge(id, 1);
    }
}
