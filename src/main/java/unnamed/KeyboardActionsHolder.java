/*
 * Holds a keyboard scope fixed at construction, plus keyboard actions and a focus manager that are
 * assigned later through public fields.
 */
package unnamed;

public final class KeyboardActionsHolder implements KeyboardActionsOwner {
    public final KeyboardScope scope;
    public KeyboardActions keyboardActions;
    public FocusManager focusManager;

    public KeyboardActionsHolder(KeyboardScope keyboardScope) {
        this.scope = keyboardScope;
    }

    /**
     * Returns the assigned actions; while the field is still null the call never returns normally,
     * so keyboardActions must be set before this is used.
     */
    public final KeyboardActions getKeyboardActions() {
        KeyboardActions keyboardActions = this.keyboardActions;
        if (keyboardActions != null) {
            return keyboardActions;
        }
        Intrinsics.U("keyboardActions");
        throw null;
    }
}
