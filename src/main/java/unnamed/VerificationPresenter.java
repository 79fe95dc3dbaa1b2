package unnamed;

import java.lang.ref.WeakReference;

/**
 * Handles the verification and invitation links that open the login screen: one shared instance,
 * holding the link's token for the new-password form and the login screen's view weakly.
 */
public final class VerificationPresenter {
    public static VerificationPresenter instance;

    /** The login screen's verification view; cleared when that screen goes. */
    public WeakReference view = new WeakReference(null);
    /** The token of the link being handled. */
    public String token;
}
