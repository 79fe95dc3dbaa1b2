/*
 * A Checks subtype that passes its int to the superclass and whose string form is always
 * IN_PROGRESS.
 */
package unnamed;

public final class InProgressStatus extends Checks {
    public InProgressStatus(int i) {
        super(i);
    }

    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
