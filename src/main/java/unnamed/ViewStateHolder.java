/*
 * Holds a single SheetAnimator reference, fixed at construction.
 */
package unnamed;

public final class ViewStateHolder {
    public final SheetAnimator store;

    public ViewStateHolder(SheetAnimator store) {
        this.store = store;
    }
}
