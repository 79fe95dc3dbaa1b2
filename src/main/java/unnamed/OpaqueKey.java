/*
 * Wraps a String as a value key, equal to another when the strings are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String key) {
        this.key = key;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpaqueKey)) {
            return false;
        }
        // areEqual treats two null keys as equal, so equals itself accepts a null key.
        return Intrinsics.areEqual(this.key, ((OpaqueKey) obj).key);
    }

    public final int hashCode() {
        // A null key throws NullPointerException here, so a null key only works in equality
        // checks, not in hash-based collections.
        return this.key.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OpaqueKey(key=");
        return sb.append(this.key).append(')').toString();
    }
}
