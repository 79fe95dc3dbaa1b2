/*
 * Value holder that pairs an accessibility label with the callback it runs, with equality and
 * hashing over both fields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CustomAccessibilityAction {
    public final String label;
    public final Function0 action;

    public CustomAccessibilityAction(String label, Function0 action) {
        this.label = label;
        this.action = action;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomAccessibilityAction)) {
            return false;
        }
        CustomAccessibilityAction customAccessibilityAction = (CustomAccessibilityAction) other;
        // Labels are compared by content and null-safely, but actions only by reference, so two
        // separate lambdas with the same behaviour are unequal.
        return Intrinsics.areEqual(this.label, customAccessibilityAction.label) && this.action == customAccessibilityAction.action;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced, so hashing requires a non-null label and a non-null
        // action.
        return (this.label.hashCode() * 31) + this.action.hashCode();
    }

    @Override
    public String toString() {
        return "CustomAccessibilityAction(label=" + this.label + ", action=" + this.action + ')';
    }
}
