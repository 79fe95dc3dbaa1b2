package unnamed;

/** What the current sign-in went through; registrationCompleted is set when a sign-up ends in an active account. */
public final class SessionState {
    public static final SessionState INSTANCE = new SessionState();
    public boolean registrationCompleted;
}
