/*
 * Feeds raw PCM audio from a WAV stream into a track in chunks made of whole blocks. The
 * constructor checks that the header's block size equals the bytes per frame, sets a target chunk
 * size, and builds the output Format. init publishes a seek map and that format, reset sets the
 * time base and clears the counters, and writeSamples copies input into the track and emits
 * metadata for each complete set of blocks.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.math.RoundingMode;

public final class PcmSampleWriter implements SampleWriter {
    public final OutputSink output;
    public final TrackSink track;
    public final WavHeader header;
    public final int targetBytes;
    public final Format2 format;
    public long timeOffsetUs;
    public int bufferedBytes;
    public long framesWritten;

    public PcmSampleWriter(OutputSink output, TrackSink track, WavHeader header, String mimeType, int encoding) throws ParserException {
        this.output = output;
        this.track = track;
        this.header = header;
        // Bytes per frame is bits times channels divided by 8. For 16-bit stereo at 44100 Hz this
        // gives 4 bytes, 176400 bytes/s, a bitrate of 1411200 and a target of max(4, 17640) =
        // 17640 bytes, about a tenth of a second.
        int i2 = header.bitsPerSample * header.channelCount;
        int i3 = i2 / 8;
        int i4 = header.blockSize;
        if (i4 == i3) {
            int i5 = header.sampleRate * i3;
            int i6 = i5 * 8;
            int max = Math.max(i3, i5 / 10);
            this.targetBytes = max;
            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.sampleMimeType = MimeTypeUtil.normalize(mimeType);
            formatBuilder.averageBitrate = i6;
            formatBuilder.peakBitrate = i6;
            formatBuilder.maxInputSize = max;
            formatBuilder.channelCount = header.channelCount;
            formatBuilder.sampleRate = header.sampleRate;
            formatBuilder.pcmEncoding = encoding;
            this.format = new Format2(formatBuilder);
            return;
        }
        // A block size that differs from the computed frame size throws ParserException, so the
        // object is never built.
        throw ParserException.a(null, "Expected block size: " + i3 + "; got: " + i4);
    }

    @Override
    public final boolean writeSamples(SampleInput input, long j) {
        int i;
        while (true) {
            // Reads until the buffer reaches targetBytes or j bytes have been taken. A read of -1
            // (end of input) sets j to 0, which ends the loop and makes the method return true.
            if (j <= 0 || (i = this.bufferedBytes) >= this.targetBytes) {
                break;
            }
            int min = (int) Math.min(this.targetBytes - i, j);
            int read = this.track.sampleData(input, min, true);
            if (read == -1) {
                j = 0;
            } else {
                this.bufferedBytes += read;
                j -= read;
            }
        }
        WavHeader wavHeader = this.header;
        int i2 = this.bufferedBytes;
        int i3 = wavHeader.blockSize;
        // Only whole blocks are emitted. The bytes left after the last whole block are passed as
        // the offset and stay buffered for the next call.
        int i4 = i2 / i3;
        if (i4 > 0) {
            int i5 = ArrayUtil.sdkVersion;
            // The timestamp is framesWritten times 1,000,000 divided by sampleRate, floored, plus
            // timeOffsetUs; 44100 frames at 44100 Hz give 1,000,000 µs.
            long elapsedUs = ArrayUtil.scaleLargeValue(this.framesWritten, 1000000L, wavHeader.sampleRate, RoundingMode.FLOOR);
            int i6 = i4 * i3;
            int i7 = this.bufferedBytes - i6;
            this.track.sampleMetadata(this.timeOffsetUs + elapsedUs, 1, i6, i7, null);
            this.framesWritten += i4;
            this.bufferedBytes = i7;
        }
        return j <= 0;
    }

    @Override
    public final void reset(long j) {
        this.timeOffsetUs = j;
        this.bufferedBytes = 0;
        this.framesWritten = 0L;
    }

    @Override
    public final void init(int i, long j) {
        WavSeekMap seekMap = new WavSeekMap(this.header, 1, i, j);
        this.output.setSeekMap(seekMap);
        this.track.format(this.format);
    }
}
