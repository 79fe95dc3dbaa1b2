package unnamed;

/**
 * Host of tagged message dialogs: gets the dialog's tag when its button is tapped.
 */
public interface DialogActionListener {
    void handleAction(String tag);
}
