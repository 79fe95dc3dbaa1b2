package unnamed;

/**
 * Keeps the dialog fragment passed at construction. The field is final.
 */
public final class ActionHolder {
    public final OffDutyDialogFragment delegate;

    public ActionHolder(OffDutyDialogFragment offDutyDialogFragment) {
        this.delegate = offDutyDialogFragment;
    }
}
