package unnamed;

/**
 * Host of the new-password form opened from a verification or invitation link.
 */
public interface PasswordResetHost {
}
