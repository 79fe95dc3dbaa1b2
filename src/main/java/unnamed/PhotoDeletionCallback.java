/*
 * Completes a Completable when the photo-deletion coach mark is confirmed or dismissed; confirming
 * also records how many times the mark has been shown.
 */
package unnamed;

public final class PhotoDeletionCallback implements CoachMarkCallbacks, DismissListener {
    public final CompletableEmitter completer;

    /**
     * The factory argument is not stored, so this constructor acts like the one-argument form.
     */
    public PhotoDeletionCallback(DialogFactory factory, CompletableEmitter completer) {
        this.completer = completer;
    }

    public PhotoDeletionCallback(CompletableEmitter completer) {
        this.completer = completer;
    }

    @Override
    public void onConfirm() {
        PrefsManager.getInstance().setCoachmarkTimesShown(DialogFactory.getCoachmarkShowCount(), "cm_photo_req_custom_photo_deletion_config");
        this.completer.onCompleted();
    }

    @Override
    public void onDismiss() {
        this.completer.onCompleted();
    }
}
