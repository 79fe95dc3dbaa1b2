/*
 * Base class for slots: keeps a kind, a FormatTable, an index into that table's formats array and
 * the Format2 found there, which is looked up once when the slot is built; subclasses define
 * getKind and compatibility.
 */
package unnamed;

public abstract class AbstractSlot {
    public final Format2 jte;
    public final int   jteIndex;
    public final FormatTable decompiler;
    public final int   slotKind;

    public AbstractSlot(int slotKind, FormatTable decompiler, int jteIndex) {
        this.slotKind     = slotKind;
        this.decompiler   = decompiler;
        this.jteIndex     = jteIndex;
        this.jte          = decompiler.formats[jteIndex];
    }

    public abstract int getKind();

    public abstract boolean isCompatibleWith(AbstractSlot slot);
}
