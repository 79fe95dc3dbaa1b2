package unnamed;

/**
 * Host of the OpenID sign-in fragment.
 */
public interface AuthHost {
}
