package unnamed;

/**
 * A screen that can call support at the given number.
 */
public interface SupportCallHost {
    void onCallSupport(String phoneNumber);
}
