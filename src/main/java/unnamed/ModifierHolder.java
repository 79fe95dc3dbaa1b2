/*
 * Keeps one BoundsProvider, fixed at construction and never replaced afterwards.
 */
package unnamed;

public final class ModifierHolder {
    public final BoundsProvider modifier;

    public ModifierHolder(BoundsProvider modifier) {
        this.modifier = modifier;
    }
}
