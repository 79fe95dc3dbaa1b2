package unnamed;

/**
 * The photo preview screen as its presenter drives it; MessageDialogFragment reaches it as its
 * HostActivity, and its button hands the dialog's tag back to handleDialogAction.
 */
public interface PhotoPreviewView extends MvpView, HostActivity, DialogActionListener {
    void showErrorDialog(String dialogTitle, String dialogText);

    void handleDialogAction(String tag);

    @Override
    default void handleAction(String tag) {
        handleDialogAction(tag);
    }

    /** The screen's presenter. */
    ProcessDataHolder getController();
}
