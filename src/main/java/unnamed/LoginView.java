package unnamed;

/** The login screen (LoginActivity) as the MVP view its callbacks reach. */
public interface LoginView extends MvpView {
}
