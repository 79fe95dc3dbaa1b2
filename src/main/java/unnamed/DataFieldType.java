/*
 * Field type with one shared instance, DATA. Writing a field adds element 0 of the field writer to
 * the measurer, and descriptor 0 is named "data".
 */
package unnamed;

public final class DataFieldType extends FieldTypeBase {
    public static final DataFieldType DATA = new DataFieldType(0, 1, 1);

    public DataFieldType(int defaultBinaryEncoding, int flags, int stableFieldNumber) {
        super(defaultBinaryEncoding, flags, stableFieldNumber);
    }

    @Override
    public final void writeField(FieldWriter dataWriter, Counter counter, LayoutMeasurer writableData, Yl writer) {
        // Only index 0 is added. The counter and the Yl argument are ignored.
        writableData.add(dataWriter.get(0));
    }

    @Override
    public final String getTypeName(int descr) {
        // Any other descriptor falls back to the base class name.
        if (descr == 0) {
            return "data";
        } else {
            return super.getTypeName(descr);
        }

    }
}
