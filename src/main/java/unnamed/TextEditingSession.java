/*
 * Passes selection changes to an input session handler, but only while this object is the session
 * held in the shared reference.
 */
package unnamed;

import androidx.compose.ui.text.input.d;

public final class TextEditingSession {
  public final ReferenceHolder sessionRef;
  public final TextInputSessionHandler editor;

  public TextEditingSession(
    ReferenceHolder sessionRef,
    TextInputSessionHandler editor
  ) {
    this.sessionRef = sessionRef;
    this.editor = editor;
  }

  public final void updateSelection(
    d oldSelection,
    d newSelection) {
    TextEditingSession currentEditor = (TextEditingSession) this.sessionRef.pendingRef.get();
    // When the reference is empty or holds another session, the update is dropped, so a replaced
    // session cannot move the selection.
    if (currentEditor == null || !currentEditor.equals(this)) {
      return;
    }
    this.editor.updateSelection(oldSelection, newSelection);
  }
}
