/*
 * Base for a renderer that pulls samples and formats from a stream handed in by w and reports
 * failures as ExoPlaybackException. w stores the stream, its formats and an offset, then calls the
 * subclass's t. u reads through that stream, adds the offset to each buffer time and to any finite
 * format offset, and keeps the largest time read in k0. f builds errors and asks z for a support
 * level. Many hooks are empty so subclasses override only what they use.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;

public abstract class Ah implements mI0 {
    public n51 X;
    public int Y;
    public ByteSource Z;
    public Format2[] h0;
    public long i0;
    public long j0;
    /**
     * Once set, w refuses any further stream through checkState.
     */
    public boolean l0;
    /**
     * True only while f is inside its call to z, so a z that calls f again gets the default
     * support value instead of recursing.
     */
    public boolean m0;
    public AH o0;
    public YO0 s;
    public int x;
    public kI0 y;
    public final Object c = new Object();
    public final int e;
    public final zm1 o;
    /**
     * Largest buffer time read so far; Long.MIN_VALUE both before the first w and after an end
     * buffer, which is what j tests.
     */
    public long k0;
    public h91 n0;

    public Ah(int trackType) {
        this.e = trackType;
        this.o = new zm1(14, false);
        this.k0 = Long.MIN_VALUE;
        this.n0 = h91.a;
    }

    public int A() {
        return 0;
    }

    @Override
    public void d(int what, Object object) {
    }

    public final ExoPlaybackException f(
            Exception cause, Format2 format, boolean isRecoverable, int errorCode) {
        int formatSupport = 4;
        if (format != null && !m0) {
            m0 = true;
            try {
                // Only the low three bits of z's result are kept; 19 becomes 3.
                formatSupport = z(format) & 7;
            } catch (Throwable t) {
                // Only an ExoPlaybackException falls back to the default support value.
                if (!(t instanceof ExoPlaybackException)) {
                    throw t;
                }
            } finally {
                m0 = false;
            }
        }
        return new ExoPlaybackException(1, cause, errorCode, i(), this.x, format, format == null ? 4 : formatSupport, isRecoverable);
    }

    public void g() {
    }

    public un0 h() {
        return null;
    }

    public final boolean j() {
        return k0 == Long.MIN_VALUE;
    }

    public void n(boolean joining, boolean mayRenderStartOfStream) {
    }

    public void p() {
    }

    public void q() {
    }

    public void r() {
    }

    public void s() {
    }

    public final int u(zm1 formatHolder, JE buffer, int readFlags) {
        ByteSource stream = Z;
        stream.getClass();
        int result = stream.selectOption(formatHolder, buffer, readFlags);
        if (result == -4) {
            // A buffer with flag 4 resets k0 and is reported as read (-4) only when l0 is set,
            // otherwise as -3.
            if (buffer.h(4)) {
                k0 = Long.MIN_VALUE;
                return l0 ? -4 : -3;
            }
            // With i0 at 1000000 a buffer time of 500 becomes 1000500, and k0 rises to that if
            // lower.
            buffer.X += i0;
            k0 = Math.max(k0, buffer.X);
        } else if (result == -5) {
            Format2 inputFormat = (Format2) formatHolder.o;
            inputFormat.getClass();
            long offsetUs = inputFormat.offsetUs;
            // Long.MAX_VALUE is left as is, since adding i0 would overflow it.
            if (offsetUs != Long.MAX_VALUE) {
                FormatBuilder formatBuilder = inputFormat.toBuilder();
                formatBuilder.offsetUs = offsetUs + i0;
                formatHolder.o = new Format2(formatBuilder);
            }
        }
        return result;
    }

    public final void w(
            Format2[] streamFormats,
            ByteSource stream,
            long startPositionUs,
            long offsetUs,
            ro0 mediaPeriodInfo) {
        CompatUtils.checkState(!l0);
        Z = stream;
        // Seeded only when unset, so a replacement stream keeps the largest time already read.
        if (k0 == Long.MIN_VALUE) {
            k0 = startPositionUs;
        }
        h0 = streamFormats;
        i0 = offsetUs;
        t(streamFormats, startPositionUs, offsetUs);
    }

    public final void x() {
        // Allowed only when Y is 0; the format holder is cleared before the q hook runs.
        CompatUtils.checkState(Y == 0);
        o.u();
        q();
    }

    public void y(float speed, float targetPlaybackSpeed) {
    }

    public abstract String i();

    public abstract boolean k();

    public abstract boolean l();

    public abstract void m();

    public abstract void o(long positionUs, boolean joining);

    public abstract void t(Format2[] formats, long startPositionUs, long offsetUs);

    public abstract void v(long positionUs, long elapsedRealtimeUs);

    public abstract int z(Format2 format);
}
