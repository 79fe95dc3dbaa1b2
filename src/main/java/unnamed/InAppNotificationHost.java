package unnamed;

/**
 * A screen that shows in-app notifications and handles a tap on one (by its type) or on its action
 * button (by the action's name).
 */
public interface InAppNotificationHost {
    void onNotificationAction(String action);

    void onNotificationClicked(String type);
}
