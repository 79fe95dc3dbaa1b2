package unnamed;

/**
 * Host of the login form: told when a login went through, so that it can go on into the app.
 */
public interface LoginListener {
    void onLoginRequested(String email);
}
