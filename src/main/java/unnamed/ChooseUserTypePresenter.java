package unnamed;

/**
 * Presenter of the user type choice; the session tells which roles the signed-in user may create.
 */
public final class ChooseUserTypePresenter extends BasePresenter {
    public final AppScreens navigator;
    public final SessionManager session;

    public ChooseUserTypePresenter(AppScreens navigator, SessionManager session) {
        super(4, false);
        this.navigator = navigator;
        this.session = session;
    }
}
