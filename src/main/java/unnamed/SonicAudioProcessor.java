/*
 * Media3 audio processor that changes the speed, pitch and sample rate of PCM audio by passing
 * samples through a Sonic instance. configure records the formats, and flush then either builds a
 * new Sonic or clears the existing one. queueInput copies whole interleaved frames of shorts into
 * Sonic. getOutput drains processed frames into a direct buffer that is reused while it is big
 * enough. queueEndOfStream pads the input with silence so the last frames come out, and reset
 * drops Sonic and restores neutral values, so configure and flush must run again before more
 * input.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class SonicAudioProcessor implements AudioProcessor {
    /**
     * Running byte count of queued input; flush and reset clear it, as they do outputBytes.
     */
    public long inputBytes;
    public Sonic sonic;
    public long outputBytes;
    public float speed;
    public float pitch;
    public AudioFormat inputAudioFormat;
    public AudioFormat outputAudioFormat;
    public AudioFormat pendingInputFormat;
    public AudioFormat pendingOutputFormat;
    public ByteBuffer buffer;
    public ShortBuffer shortBuffer;
    public ByteBuffer outputBuffer;
    /**
     * -1 means no target rate, so configure reuses the input sample rate for the output.
     */
    public int outputSampleRate;
    /**
     * Set by configure; it makes flush build a new Sonic instead of clearing the existing one.
     */
    public boolean pendingFormatChange;
    public boolean inputEnded;

    @Override
    public final boolean isActive() {
        // Requires an output rate other than -1, and then speed or pitch at least 1e-4 away from
        // 1, or differing rates. For example, speed 1.00005 with equal rates counts as inactive.
        return this.outputAudioFormat.sampleRate != -1 && (Math.abs(this.speed - 1.0f) >= 1.0E-4f || Math.abs(this.pitch - 1.0f) >= 1.0E-4f || this.outputAudioFormat.sampleRate != this.inputAudioFormat.sampleRate);
    }

    @Override
    public final ByteBuffer getOutput() {
        Sonic sonic = this.sonic;
        if (sonic != null) {
            // Pending bytes are frames × channels × 2 bytes per sample; for example, 100 stereo
            // frames give 400.
            int i = sonic.outputFrameCount * sonic.channelCount * 2;
            if (i > 0) {
                // Allocates a larger native-order direct buffer only when the current one is too
                // small; otherwise the existing buffer is cleared and reused.
                if (this.buffer.capacity() < i) {
                    ByteBuffer orderedBuffer = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
                    this.buffer = orderedBuffer;
                    this.shortBuffer = orderedBuffer.asShortBuffer();
                } else {
                    this.buffer.clear();
                    this.shortBuffer.clear();
                }
                ShortBuffer shortBuffer = this.shortBuffer;
                Sonic sonic2 = this.sonic;
                int channels = sonic2.channelCount;
                // The buffer holds at least i bytes, so this takes every pending frame.
                int frames = Math.min(shortBuffer.remaining() / channels, sonic2.outputFrameCount);
                short[] shortArray = sonic2.outputBuffer;
                int i2 = frames * channels;
                shortBuffer.put(shortArray, 0, i2);
                sonic2.outputFrameCount -= frames;
                // Moves any samples that were not taken to the front of Sonic's output array.
                System.arraycopy(shortArray, i2, shortArray, 0, sonic2.outputFrameCount * channels);
                this.outputBytes += (long) i;
                // The limit marks the bytes written; the position stays at 0 because the writes
                // went through the short view.
                this.buffer.limit(i);
                this.outputBuffer = this.buffer;
            }
        }
        ByteBuffer byteBuffer = this.outputBuffer;
        // Each output buffer is returned once; the next call returns EMPTY_BUFFER unless new
        // frames arrived.
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        if (!byteBuffer.hasRemaining()) {
            return;
        }
        Sonic sonic = this.sonic;
        // Throws if called before flush has created Sonic.
        sonic.getClass();
        ShortBuffer shortBuffer = byteBuffer.asShortBuffer();
        int remainingBytes = byteBuffer.remaining();
        this.inputBytes += (long) remainingBytes;
        int remainingShorts = shortBuffer.remaining();
        int i = sonic.channelCount;
        // Counts whole frames only. For example, 7 shorts in stereo give 3 frames, so 6 shorts are
        // copied and the extra one is skipped.
        int i2 = remainingShorts / i;
        int i3 = i * i2 * 2;
        // Makes room for i2 more frames after those already queued.
        sonic.inputBuffer = sonic.ensureSpaceForAdditionalFrames(sonic.inputBuffer, sonic.inputFrameCount, i2);
        shortBuffer.get(sonic.inputBuffer, sonic.inputFrameCount * i, i3 / 2);
        sonic.inputFrameCount += i2;
        sonic.processStreamInput();
        // Marks the whole input as consumed, because reads through the short view do not move the
        // byte buffer's position.
        byteBuffer.position(byteBuffer.position() + remainingBytes);
    }

    @Override
    public final AudioFormat configure(AudioFormat audioFormat) throws AudioProcessor$UnhandledAudioFormatException {
        // Only encoding 2 is accepted; any other encoding is rejected.
        if (audioFormat.encoding != 2) {
            throw new AudioProcessor$UnhandledAudioFormatException(audioFormat);
        }
        int i = this.outputSampleRate;
        if (i == -1) {
            i = audioFormat.sampleRate;
        }
        this.inputAudioFormat = audioFormat;
        // The output keeps the channel count and encoding; only the sample rate changes, and only
        // when a target rate is set.
        AudioFormat audioFormat2 = new AudioFormat(i, audioFormat.channelCount, 2);
        this.outputAudioFormat = audioFormat2;
        this.pendingFormatChange = true;
        return audioFormat2;
    }

    @Override
    public final void queueEndOfStream() {
        Sonic sonic = this.sonic;
        if (sonic != null) {
            int i = sonic.inputFrameCount;
            float f = sonic.speed;
            float f2 = sonic.pitch;
            float f3 = sonic.rate;
            // Expected total output frames: pending output plus input divided by speed/pitch, plus
            // pitch frames, all divided by pitch × rate and rounded. For example, 1000 frames at
            // speed 2, pitch 1, rate 1 and no pitch frames add 500.
            int i2 = sonic.outputFrameCount + ((int) ((((i / (f / f2)) + sonic.pitchFrameCount) / (f2 * f3)) + 0.5f));
            // Makes room for twice maxRequiredFrameCount frames of padding after the current
            // input.
            sonic.inputBuffer = sonic.ensureSpaceForAdditionalFrames(sonic.inputBuffer, i, (sonic.maxRequiredFrameCount * 2) + i);
            int i3 = 0;
            while (true) {
                int i4 = sonic.channelCount;
                int i5 = (sonic.maxRequiredFrameCount * 2) * i4;
                // Zero-fills that padding so processing can push out the last real frames.
                if (i3 >= i5) {
                    break;
                }
                sonic.inputBuffer[(i4 * i) + i3] = 0;
                i3++;
            }
            sonic.inputFrameCount += sonic.maxRequiredFrameCount * 2;
            sonic.processStreamInput();
            // Caps the output at the expected count, so output produced from the padding beyond it
            // is dropped.
            if (sonic.outputFrameCount > i2) {
                sonic.outputFrameCount = i2;
            }
            // Clears the input state so the padding is not processed again.
            sonic.inputFrameCount = 0;
            sonic.remainingInputToCopyFrameCount = 0;
            sonic.pitchFrameCount = 0;
        }
        this.inputEnded = true;
    }

    @Override
    public final boolean isEnded() {
        Sonic sonic;
        // Ended once input has ended and Sonic holds no processed frames, or no Sonic exists.
        return this.inputEnded && ((sonic = this.sonic) == null || (sonic.outputFrameCount * sonic.channelCount) * 2 == 0);
    }

    @Override
    public final void flush() {
        // When inactive, Sonic is left untouched; only the output buffer, the counters and the end
        // flag are cleared.
        if (isActive()) {
            AudioFormat audioFormat = this.inputAudioFormat;
            this.pendingInputFormat = audioFormat;
            AudioFormat audioFormat2 = this.outputAudioFormat;
            this.pendingOutputFormat = audioFormat2;
            if (this.pendingFormatChange) {
                this.sonic = new Sonic(audioFormat.sampleRate, audioFormat.channelCount, this.speed, this.pitch, audioFormat2.sampleRate);
            } else {
                Sonic sonic = this.sonic;
                if (sonic != null) {
                    // Reuses the existing Sonic, zeroing its counters and its pitch-detection
                    // state.
                    sonic.inputFrameCount = 0;
                    sonic.outputFrameCount = 0;
                    sonic.pitchFrameCount = 0;
                    sonic.oldRatePosition = 0;
                    sonic.newRatePosition = 0;
                    sonic.remainingInputToCopyFrameCount = 0;
                    sonic.prevPeriod = 0;
                    sonic.prevMinDiff = 0;
                    sonic.minDiff = 0;
                    sonic.maxDiff = 0;
                }
            }
        }
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.inputEnded = false;
    }

    @Override
    public final void reset() {
        // Neutral speed and pitch of 1 make isActive false until new settings are applied.
        this.speed = 1.0f;
        this.pitch = 1.0f;
        AudioFormat audioFormat = AudioFormat.NOT_SET;
        this.inputAudioFormat = audioFormat;
        this.outputAudioFormat = audioFormat;
        this.pendingInputFormat = audioFormat;
        this.pendingOutputFormat = audioFormat;
        ByteBuffer byteBuffer = AudioProcessor.EMPTY_BUFFER;
        this.buffer = byteBuffer;
        this.shortBuffer = byteBuffer.asShortBuffer();
        this.outputBuffer = byteBuffer;
        this.outputSampleRate = -1;
        this.pendingFormatChange = false;
        this.sonic = null;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.inputEnded = false;
    }
}
