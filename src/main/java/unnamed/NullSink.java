/*
 * Discards all written data: write skips the given byte count from the source buffer, while close
 * and flush do nothing.
 */
package unnamed;

public final class NullSink
    implements Closeable2
{

    public NullSink()
    {
    }

    @Override
    public final void close()
    {
    }

    @Override
    public final void flush()
    {
    }

    @Override
    public final k91 timeout()
    {
        return k91.NONE;
    }

    @Override
    public final void write(Buffer2 buffer2, long l)
    {
        buffer2.skip(l);
    }
}
