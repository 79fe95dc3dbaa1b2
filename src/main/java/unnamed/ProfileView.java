package unnamed;

/**
 * The user's own profile screen, as its presenter sees it.
 */
public interface ProfileView extends MvpView {
    void openSignatureActivity();
}
