package unnamed;

/**
 * The activity behind a dialog or view model that may close it.
 */
public interface HostActivity {
    void finish();
}
