/*
 * Fixed 8192-byte buffers linked into a circular doubly linked list, where each segment's readable
 * bytes run from pos up to limit. push and pop splice segments into and out of the ring. split
 * hands out a second view of the same array. writeTo moves bytes from this segment's read position
 * onto another segment's tail, compacting that segment first when needed. shared marks an array
 * that another segment also sees, and owner marks a segment that may be written into.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class BufferSegment {
    public BufferSegment next;
    public BufferSegment prev;
    public final byte[] data;
    public final boolean owner;
    public boolean shared;
    public int pos;
    public int limit;

    public BufferSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    /**
     * Unlinks this segment and returns its former successor, or null when it was alone (next
     * pointed back at itself); prev and next must both be set, or the null checks throw.
     */
    public final BufferSegment pop() {
        BufferSegment bufferSegment = this.next;
        BufferSegment bufferSegment2 = bufferSegment == this ? null : bufferSegment;
        BufferSegment bufferSegment3 = this.prev;
        Intrinsics.checkNotNull(bufferSegment3);
        bufferSegment3.next = this.next;
        BufferSegment bufferSegment4 = this.next;
        Intrinsics.checkNotNull(bufferSegment4);
        bufferSegment4.prev = this.prev;
        this.next = null;
        this.prev = null;
        return bufferSegment2;
    }

    public final void push(BufferSegment segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        segment.prev = this;
        segment.next = this.next;
        BufferSegment bufferSegment = this.next;
        Intrinsics.checkNotNull(bufferSegment);
        bufferSegment.prev = segment;
        this.next = segment;
    }

    /**
     * Returns a non-owner segment over the same array and the same pos..limit range, and marks
     * this one shared so writeTo will not compact its array under the other view.
     */
    public final BufferSegment split() {
        this.shared = true;
        int i = this.pos;
        int i2 = this.limit;
        return new BufferSegment(this.data, i, i2, true, false);
    }

    public final void writeTo(BufferSegment sink, int byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (!sink.owner) {
            throw new IllegalStateException("only owner can write");
        }
        int i = sink.limit;
        int newSize = i + byteCount;
        byte[] sinkData = sink.data;
        // Example: limit 8000, pos 3000 and byteCount 500 give newSize 8500; the 5000 unread bytes
        // move to index 0, leaving limit 5000 and room for the write.
        if (newSize > 8192) {
            if (sink.shared) {
                throw new IllegalArgumentException();
            }
            int i2 = sink.pos;
            if (newSize - i2 > 8192) {
                throw new IllegalArgumentException();
            }
            // Move the unread bytes to the start of the sink's buffer
            ArraysKt.copyInto(sinkData, sinkData, 0, i2, i);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }
        int i3 = sink.limit;
        int i4 = this.pos;
        ArraysKt.copyInto(this.data, sinkData, i3, i4, i4 + byteCount);
        sink.limit += byteCount;
        this.pos += byteCount;
    }

    public BufferSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }
}
