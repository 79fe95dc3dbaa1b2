package unnamed;

/** Asked to remove the marker with the given position. */
public interface DismissRequestListener {
    void onDismissRequested(int pid);
}
