/*
 * A serial descriptor that wraps an existing descriptor and pairs it with a class holder. Element
 * and kind queries are passed through to the wrapped descriptor's fields, while the name, equality
 * and hash also take the class into account. It always reports itself as neither nullable nor
 * inline.
 */
package unnamed;

import java.util.List;

public final class ContextDescriptor implements SerialDescriptor {
    public final kotlinx.serialization.descriptors.a original;
    public final SerializerHolder kClass;
    public final String serialName;

    public ContextDescriptor(kotlinx.serialization.descriptors.a original, SerializerHolder kClass) {
        this.original = original;
        this.kClass = kClass;
        // For example, if original.a_2 is "Base" and the simple name is "Item", the serial name
        // becomes "Base<Item>".
        this.serialName = original.a_2 + "<" + kClass.getSimpleName() + ">";
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int getElementIndex(String name) {
        Intrinsics.l(name, "name");
        return this.original.d(name);
    }

    @Override
    public final Checks getKind() {
        return this.original.b;
    }

    @Override
    public final boolean equals(Object other) {
        // Two descriptors are equal only when both the wrapped descriptors and the class holders
        // are equal.
        return (other instanceof ContextDescriptor ? (ContextDescriptor) other : null) != null && this.original.equals(((ContextDescriptor) other).original) && ((ContextDescriptor) other).kClass.equals(this.kClass);
    }

    @Override
    public final int getElementsCount() {
        return this.original.c;
    }

    @Override
    public final String getElementName(int index) {
        // Index-based lookups read the wrapped arrays directly, so an index outside 0 to
        // getElementsCount()-1 throws ArrayIndexOutOfBoundsException.
        return this.original.f[index];
    }

    @Override
    public final List getAnnotations() {
        return this.original.d;
    }

    @Override
    public final List getElementAnnotations(int index) {
        return this.original.h[index];
    }

    public final int hashCode() {
        // The hash combines the serial name's hash with 31 times the class holder's hash.
        return this.serialName.hashCode() + (this.kClass.hashCode() * 31);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.original.g[index];
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.original.i[index];
    }

    public final String toString() {
        return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.original + ")";
    }
}
