/*
 * An immutable pair of playback speed and pitch, both required to be positive, with DEFAULT
 * standing for 1.0 each. Equality compares both floats exactly, and the hash combines their raw
 * bits.
 */
package unnamed;

import java.util.Locale;

public final class PlaybackRate {
    public static final PlaybackRate DEFAULT = new PlaybackRate(1.0f, 1.0f);
    public final float speed;
    public final float pitch;
    public final int speedKey;

    static {
        MathUtils.toRadixKey(0);
        MathUtils.toRadixKey(1);
    }

    public PlaybackRate(float speed, float pitch) {
        // NaN is rejected too, since NaN > 0 is false.
        Check.requireTrue(speed > 0.0f);
        Check.requireTrue(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        // Speed in thousandths, rounded: 1.5 gives 1500 and 0.3333 gives 333.
        this.speedKey = Math.round(speed * 1000.0f);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaybackRate.class != obj.getClass()) {
            return false;
        }
        PlaybackRate other = (PlaybackRate) obj;
        return this.speed == other.speed && this.pitch == other.pitch;
    }

    @Override
    public int hashCode() {
        // Equals 31 * (31*17 + speedBits) + pitchBits, since 527 is 17*31.
        return Float.floatToRawIntBits(this.pitch) + ((Float.floatToRawIntBits(this.speed) + 527) * 31);
    }

    @Override
    public String toString() {
        Object[] args = new Object[]{Float.valueOf(this.speed), Float.valueOf(this.pitch)};
        int sdkVersion = MathUtils.sdkVersion;
        // Locale.US keeps a dot as the decimal separator, and both values print to two places,
        // e.g. 1.0 as 1.00.
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", args);
    }
}
