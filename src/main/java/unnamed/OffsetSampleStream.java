package unnamed;

/**
 * Shifts the upstream timeline by offsetUs.
 */
public final class OffsetSampleStream implements ByteSource {
    public final long offsetUs;
    public final ByteSource upstream;


    public OffsetSampleStream(ByteSource upstream, long offsetUs) {
        this.upstream = upstream;
        this.offsetUs = offsetUs;
    }

    @Override
    public final boolean isExhausted() {
        return this.upstream.isExhausted();
    }

    @Override
    public final void close() {
        this.upstream.close();
    }

    @Override
    public final int readInto(long timeUs) {
        // Outer times are converted by subtracting offsetUs, the inverse of the shift that
        // selectOption adds to read samples.
        return this.upstream.readInto(timeUs - this.offsetUs);
    }

    @Override
    public final int selectOption(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int i) {
        int option = this.upstream.selectOption(formatHolder, decoderInputBuffer, i);
        // a sample was read: shift its time by the offset
        if (option == -4) {
            decoderInputBuffer.X += this.offsetUs;
        }
        return option;
    }
}
