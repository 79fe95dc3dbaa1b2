package unnamed;

/**
 * Host of the forgotten-password form.
 */
public interface ForgottenPasswordListener {
}
