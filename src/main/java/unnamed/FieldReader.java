/*
 * Decoding interface. Each read method returns one typed value for a descriptor and an index.
 * Other calls give the schema, a field tag, nested messages, and fields looked up by name.
 */
package unnamed;

public interface FieldReader {
    void clearField(yV0 descriptor);

    Descriptor getSchema();

    boolean readBoolean(ValueDescriptor valueDescriptor, int i);

    byte readByte(ValueDescriptor valueDescriptor, int i);

    char readChar(ValueDescriptor valueDescriptor, int i);

    double readDouble(ValueDescriptor valueDescriptor, int i);

    int readEnum(yV0 serialDescriptor, int i);

    float readFloat(ValueDescriptor valueDescriptor, int i);

    int getFieldTag(yV0 descriptor);

    Decoder2 readMessage(ValueDescriptor schema, int tag);

    /**
     * Receives the field's previous value together with the parser, and returns the value that was
     * read as Object.
     */
    Object readMessageField(yV0 schema, int tag, MessageParser msgParser, Object prevValue);

    long readLong(ValueDescriptor valueDescriptor, int i);

    Object lookupField(yV0 serialDescriptor, String fieldName);

    short readShort(ValueDescriptor valueDescriptor, int i);

    String readString(yV0 serialDescriptor, int i);
}
