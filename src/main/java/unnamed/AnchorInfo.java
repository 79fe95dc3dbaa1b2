/*
 * An immutable value pairing a text direction, a character offset and a selectable id. Two anchors
 * are equal only when all three fields match, and the hash code is built from the same three
 * fields.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class AnchorInfo {
    public final ResolvedTextDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(ResolvedTextDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) other;
        if (this.direction != anchorInfo.direction) {
            return false;
        }
        return this.offset == anchorInfo.offset && this.selectableId == anchorInfo.selectableId;
    }

    @Override
    public final int hashCode() {
        // The fields are chained with the usual factor of 31: (direction hash * 31 + offset) * 31,
        // and then the folded id is added.
        int result = this.direction.hashCode();
        int i2 = ((result * 31) + this.offset) * 31;
        // The 64-bit id is folded to an int by XOR-ing its high and low halves. For example,
        // 0x1_0000_0002 gives 1 ^ 2 = 3.
        long j = this.selectableId;
        return i2 + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnchorInfo(direction=");
        sb.append(this.direction);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", selectableId=");
        return ComposeHelpers2.appendLongChar(sb, this.selectableId, ')');
    }
}
