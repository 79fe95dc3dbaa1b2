package unnamed;

/** A screen that can call a phone number, asking for the permission first when needed. */
public interface PhoneDialer {
    void dialNumber(String number);
}
