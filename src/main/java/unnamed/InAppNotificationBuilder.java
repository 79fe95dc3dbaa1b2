package unnamed;

/**
 * The parts of an in-app notification banner: message, kind (the banner's style) and an optional
 * title; InAppNotification is built from it.
 */
public final class InAppNotificationBuilder {
    public String title;
    public final String message;
    public final int type;

    public InAppNotificationBuilder(String message, int type) {
        this.message = message;
        this.type = type;
    }
}
