/*
 * Reads an entire input as one audio sample. sniff peeks bufferSize bytes and accepts the input
 * only when the value read from them equals expectedValue. init opens one track with
 * output.track(1024, 4), gives it a format built from mimeType, ends the track list, sets a seek
 * map and moves state to 1. read then copies input into that track in chunks of up to 1024 bytes
 * and adds each chunk to bytesRead. At end of input it writes metadata for one sample covering all
 * counted bytes and moves state to 2. seek restarts reading by resetting state and the byte count.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class AudioExtractor implements StreamExtractor {
    public MediaOutput output;
    public final int bufferSize;
    public final int expectedValue;
    public SampleTrack trackOutput;
    public final String mimeType;
    public int state;
    public int bytesRead;

    @Override
    public final void release() {
    }

    @Override
    public final StreamExtractor getUnderlyingImplementation() {
        return this;
    }

    @Override
    public final boolean sniff(MediaInput input) {
        int length = this.bufferSize;
        int expected = this.expectedValue;
        // Both constructor values must be set: -1 in either one fails this check before any input
        // is touched.
        CompatUtils.checkState(expected != -1 && length != -1);
        ByteBuffer2 buffer = new ByteBuffer2(length);
        byte[] data = buffer.data;
        ((MediaSource) input).peekFully(data, 0, length, false);
        boolean result;
        if (buffer.readValue() == expected) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int read(MediaInput input, SeekPosition position) {
        int currentState = this.state;
        byte result;
        // State 1 means reading and state 2 means finished, which returns -1. Any other state,
        // including 0 before init has run, throws.
        if (currentState != 1) {
            if (currentState != 2) {
                throw new IllegalStateException();
            }

            result = -1;
        } else {
            SampleTrack track = this.trackOutput;
            track.getClass();
            // count is the number of bytes taken from the input in this call, or -1 once the input
            // has ended.
            int count = track.sampleData(input, 1024, true);
            if (count == -1) {
                this.state = 2;
                track = this.trackOutput;
                int size = this.bytesRead;
                // Writes one sample at time 0 with flag value 1, sized to every byte counted. For
                // example, chunks of 1024, 1024 and 500 bytes give a size of 2548.
                track.sampleMetadata(0L, 1, size, 0, null);
                this.bytesRead = 0;
            } else {
                this.bytesRead += count;
            }

            // Returns 0 both after a chunk and right after the final sample, so the caller reads
            // again. The next call then sees state 2 and returns -1.
            result = 0;
        }

        return result;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // A seek to position 0 always restarts. A nonzero position restarts only while in state 1,
        // so a finished extractor that gets a nonzero seek stays finished.
        if (position != 0L) {
            int currentState = this.state;
            if (currentState != 1) {
                return;
            }
        }

        this.state = 1;
        this.bytesRead = 0;
    }

    @Override
    public final List getSniffFailureDetails() {
        ImmutableList details = ImmutableList.of();
        return details;
    }

    @Override
    public final void init(MediaOutput output) {
        this.output = output;
        SampleTrack track = output.track(1024, 4);
        this.trackOutput = track;
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = MimeTypes.normalizeMimeType(this.mimeType);
        track.format(new Format2(builder));
        this.output.endTracks();
        this.output.seekMap(new DefaultSeekMap());
        this.state = 1;
    }

    public AudioExtractor(int expectedValue, int bufferSize, String mimeType) {
        this.expectedValue = expectedValue;
        this.bufferSize = bufferSize;
        this.mimeType = mimeType;
    }
}
