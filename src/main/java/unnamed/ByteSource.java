package unnamed;

/**
 * Implementations fill the given holder and buffer in readData, honouring flags.
 */
public interface ByteSource {

    boolean hasData();
    int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int flags);
    void checkError();
    int skipData(long position);


}
