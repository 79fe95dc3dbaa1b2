/*
 * Converts the source entry's Float percentage to a 0–255 scale by multiplying by 2.55, so 40
 * gives 102.0 and 100 gives 255.0. A null value stays null.
 */
package unnamed;

public final class PercentToByteConverter extends EntryList
{
    public final EntryList source;

    public PercentToByteConverter(EntryList entryList) {
        super((byte)0, 19);
        this.source = entryList;
    }

    @Override
    public final Object convert(final TextFrameState textFrameState) {
        // The TextFrameState argument is ignored. A non-Float value in source throws
        // ClassCastException.
        final Float percent = (Float)(Object)this.source.value;
        return (percent == null) ? null : Float.valueOf(percent * 2.55f);
    }
}
