package unnamed;

/**
 * Hands the results of the running data dump to the dump dialog while it is shown, results that
 * came earlier included.
 */
public final class DataDumpEvents {
    public static final DataDumpEvents INSTANCE = new DataDumpEvents();

    private DataDumpEvents() {
    }

    public void setListener(DataDumpDialogFragment listener) {
        if (listener != null) {
            DataDumperHolder.manager.deliverResults(listener);
        } else {
            DataDumperHolder.manager.pendingDataRef.set(null);
        }
    }
}
