/*
 * Countable backed by a MapFragmentBase, with type picking one of two behaviours. Type 0 reports a
 * count of 4, and reset runs the owner's Worker2 primary action. Every other type reports 5 and
 * runs the secondary action.
 */
package unnamed;

public final class ConditionalAction implements Countable {
    public final int type;
    public final MapFragmentBase owner;

    public ConditionalAction(MapFragmentBase owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final int getCount() {
        switch (this.type) {
            case 0: {
                return 4;
            }
            default: {
                return 5;
            }
        }
    }

    @Override
    public final void reset() {
        switch (this.type) {
            case 0: {
                ((Worker2) this.owner.worker).runPrimary();
                return;
            }
            default: {
                ((Worker2) this.owner.worker).runSecondary();
            }
        }
    }
}
