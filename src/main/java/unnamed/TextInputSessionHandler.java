/*
 * Contract for one text input session: start and stop input with an initial value and callbacks,
 * show or hide the software keyboard, and push value, selection, options and focused-rect updates
 * while the session runs.
 */
package unnamed;

public interface TextInputSessionHandler {
    void hideSoftwareKeyboard();

    void notifyFocusedRect();

    void showSoftwareKeyboard();

    void startInput(final androidx.compose.ui.text.input.d initialValue, final L40 imeOptions, final vX onEditCommand, final vX onImeActionPerformed);

    void stopInput();

    void updateImeOptions(final jN0 value);

    void updateInput(final androidx.compose.ui.text.input.d state, final TextFieldValueState textInputModelNode, final androidx.compose.ui.text.e textFieldState, final vX offsetMap, final jN0 rect, final jN0 matrix);

    void updateSelection(final androidx.compose.ui.text.input.d previousValue, final androidx.compose.ui.text.input.d currentValue);
}
