package unnamed;

/**
 * Actions on a contact row of a contacts card: call or text the number, write to the address.
 */
public interface ContactActionListener {
    void onCall(String phone);

    void onMessage(String phone);

    void onEmail(String email);
}
