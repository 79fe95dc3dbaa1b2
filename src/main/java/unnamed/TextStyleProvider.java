package unnamed;

/**
 * A screen told of a text command; RESTRICTED_ACCESS means the account is gone.
 */
public interface TextStyleProvider {
    void onText(String t);
}
