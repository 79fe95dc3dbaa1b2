/*
 * Immutable value tying a work spec id and its generation to a system id, with equality, hash and
 * text form built over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SystemIdInfo
{
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        // A null workSpecId throws here, so the hash and equality below never see null.
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");

        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SystemIdInfo(workSpecId=").append(this.workSpecId)
                .append(", generation=").append(this.generation).append(", systemId=").append(this.systemId).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Folds the fields by 31: for id hash h, generation 2 and systemId 7 the result is
        // (h*31+2)*31+7 = 961h+69, with int overflow wrapping.
        int result = this.workSpecId.hashCode();
        result = result * 31 + this.generation;
        result = result * 31 + this.systemId;
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SystemIdInfo)) return false;
        SystemIdInfo other = (SystemIdInfo) obj;
        String thisWorkSpecId = this.workSpecId;
        String otherWorkSpecId = other.workSpecId;
        if (!Intrinsics.areEqual(thisWorkSpecId, otherWorkSpecId)) return false;
        if (this.generation != other.generation) return false;
        if (this.systemId != other.systemId) return false;
        return true;
    }
}
