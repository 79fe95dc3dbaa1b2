/*
 * Gathers frames into one buffer. appendFrame copies each frame's payload into this batch's
 * buffer. It takes the first frame's X and flag, and it refuses more frames once frameLimit is
 * reached or the combined payload would pass 3,072,000 bytes. r clears the frame count along with
 * the base state.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class PacketBatch extends JE {
    public long timestamp;
    public int frameCount;
    public int frameLimit;

    public PacketBatch(int mode) {
        super(mode);
    }

    public final boolean hasFrames() {
        return this.frameCount > 0;
    }

    @Override
    public final void r() {
        super.r();
        frameCount = 0;
    }

    public final boolean appendFrame(JE frame) {
        // A frame that has flag 1073741824, 268435456 or 4 fails these requireTrue checks.
        CompatUtils.requireTrue(!frame.h(1073741824));
        CompatUtils.requireTrue(!frame.h(268435456));
        CompatUtils.requireTrue(!frame.h(4));

        // The first frame is always accepted, and limits apply only from the second frame on: with
        // frameLimit 2, the third frame is refused.
        if (hasFrames()) {
            if (frameCount >= frameLimit) {
                return false;
            }

            ByteBuffer incoming = frame.x;
            if (incoming != null) {
                ByteBuffer current = this.x;
                // Stop batching once the combined payload would exceed the size cap.
                if (current != null && current.position() + incoming.remaining() > 3072000) {
                    return false;
                }
            }
        }

        // Only the first frame, while the count goes from 0 to 1, sets X, and it sets e to 1 when
        // it has flag 1.
        if (this.frameCount++ == 0) {
            this.X = frame.X;
            if (frame.h(1)) {
                this.e = 1;
            }
        }

        ByteBuffer payload = frame.x;
        if (payload != null) {
            // t is called with the payload size before the bytes are put into this batch's buffer.
            this.t(payload.remaining());
            this.x.put(payload);
        }

        // After each call, timestamp holds the X of the most recent frame.
        this.timestamp = frame.X;
        return true;
    }
}
