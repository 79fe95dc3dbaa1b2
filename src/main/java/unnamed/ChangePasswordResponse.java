package unnamed;

/**
 * The backend's answer to a password change (users/change_password/); the app reads nothing from
 * its body.
 */
public final class ChangePasswordResponse {
}
