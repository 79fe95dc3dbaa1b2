/*
 * Update action carrying a single flag for whether a status-update email is selected, with value
 * equality on that flag alone.
 */
package unnamed;

public final class SendStatusUpdateEmailSelectedChange extends UpdateAction {
    public final boolean isSelected;

    public SendStatusUpdateEmailSelectedChange(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendStatusUpdateEmailSelectedChange)) {
            return false;
        }
        return this.isSelected == ((SendStatusUpdateEmailSelectedChange) obj).isSelected;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so this equals
        // Boolean.hashCode(isSelected).
        return this.isSelected ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SendStatusUpdateEmailSelectedChange(isSelected=");
        boolean selected = this.isSelected;
        return sb.append(selected).append(')').toString();
    }
}
