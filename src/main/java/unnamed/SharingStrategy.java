/*
 * Implements several small callback interfaces in one class. kind changes behaviour only in
 * accept, passThrough and toString; every other method ignores it. It supplies a stack-trace
 * printer, a sharing policy that issues START, pass-through mappers, a time-zone query, a SHA-256
 * digest factory, a wall-clock source and module version lookups.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlinx.coroutines.flow.SharingCommand;

import org.threeten.bp.ZoneId;

public final class SharingStrategy implements MapFunction, ObjectFactory, SharingPolicy, EventConsumer, Reader, ZoneQuery, TimeSource, Resolver {
    public final int kind;

    public SharingStrategy(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        // Kind 5 discards the value. Every other kind casts it to Throwable and prints its stack
        // trace, so a non-Throwable value throws ClassCastException.
        if (i != 5) {
            ((Throwable) obj).printStackTrace();
        }
    }

    private final void discard(Object obj) {
    }

    @Override
    public final Command command(SubscriptionCounter subscriptionCounter) {
        // The subscription counter is not read; the command is always START, wrapped in a
        // SwitchingFlow.
        SharingCommand sharingCommand = SharingCommand.START;
        return new SwitchingFlow(sharingCommand, 1);
    }

    @Override
    public final Object passThrough(Object obj) {
        switch (this.kind) {
            case 0: {
                TaskSource taskSource = (TaskSource) obj;
                // The registry's transformer is requested, and the input is returned unchanged.
                ModuleRegistry.current.taskTransformer();
                return taskSource;
            }
            default: {
                ValueSource valueSource = (ValueSource) obj;
                ModuleRegistry.current.valueTransformer();
                return valueSource;
            }
        }
    }

    @Override
    public final Object timeZone(ChronologyWrapper chronologyWrapper) {
        // Prefer the zone id, fall back to the offset.
        ZoneId zoneId = (ZoneId) chronologyWrapper.query(Assertions.ZONE_ID_QUERY);
        if (zoneId != null) {
            return zoneId;
        }
        return (ZoneId) chronologyWrapper.query(Assertions.OFFSET_QUERY);
    }

    @Override
    public final Object create() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            // A missing SHA-256 provider surfaces as an unchecked RuntimeException that wraps the
            // original exception.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Builds one straight segment from (f, f2) to (f3, f4).
     */
    public static Path createLinePath(float f, float f2, float f3, float f4) {
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f3, f4);
        return path;
    }

    @Override
    public final int resolveFlag(Context context, String str, boolean z) {
        // Both lookups delegate to DynamicModuleLoader: this one calls getRemoteVersion, and
        // resolveIdentifier calls getLocalVersion.
        return DynamicModuleLoader.getRemoteVersion(context, str, z);
    }

    @Override
    public final int resolveIdentifier(Context context, String str) {
        return DynamicModuleLoader.getLocalVersion(context, str);
    }

    @Override
    public final String toString() {
        int i = this.kind;
        // Only kind 4 prints as SharingStarted.Eagerly; every other kind uses Object's default
        // string.
        if (i != 4) {
            return super.toString();
        }
        return "SharingStarted.Eagerly";
    }
}
