package unnamed;

/**
 * Actions on a contact row of a contacts card: call the number, write to the address, open the
 * place on a map.
 */
public interface ContactActionListener {
    void callPhone(String contactPhone);

    void sendEmail(String email);

    void openMap(String contactAddress);
}
