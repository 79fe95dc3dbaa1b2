package unnamed;

/**
 * Declares no members and only marks these MvpView types.
 */
public interface SavedStateSource extends MvpView {
    // marker interface
}
