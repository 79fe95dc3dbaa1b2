/*
 * Base for containers that hold one ContainerContent, starting from ContainerContents.EMPTY, and
 * compare by that value.
 */
package unnamed;

public abstract class CloneableContainer implements Cloneable {
    public ContainerContent value = ContainerContents.EMPTY;

    @Override
    public final CloneableContainer clone() {
        try {
            // Object.clone copies fields shallowly, so the clone shares the same value object; the
            // catch cannot fire because the class implements Cloneable.
            return (CloneableContainer) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Any CloneableContainer subclass qualifies, so instances of different subclasses with
        // equal values compare equal.
        if (obj instanceof CloneableContainer) {
            return ContentEquality.areEqual(this.value, ((CloneableContainer) obj).value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        ContainerContent content = this.value;
        // A null value hashes to 0.
        if (content != null) {
            return content.hashCode();
        }
        return 0;
    }
}
