package unnamed;

/**
 * An order screen that acts on the tags of its dialogs ("review", "cancel", "decline", ...).
 */
public interface PendingActionListener extends DialogActionListener {
}
