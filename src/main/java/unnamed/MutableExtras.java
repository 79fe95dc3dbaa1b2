/*
 * Extras whose entries start as a copy of another registry's entries and are looked up directly by
 * key; the int constructor starts from the empty extras.
 */
package unnamed;

public final class MutableExtras extends LinkedRegistry {
    public MutableExtras(LinkedRegistry initialExtras) {
        Intrinsics.l(initialExtras, "initialExtras");
        this.entries.putAll(initialExtras.entries);
    }

    @Override
    public final Object get(Lifecycle key) {
        return this.entries.get(key);
    }

    public MutableExtras(int unused) {
        this(EmptyExtras.INSTANCE);
    }
}
