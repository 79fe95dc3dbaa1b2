package unnamed;

/**
 * A screen that shows in-app notifications and handles a tap on one (by its type) or on its action
 * button (by the action's name); the button of its tagged message dialogs hands on the tag as the
 * action ("review" opens the revision).
 */
public interface InAppNotificationHost extends DialogActionListener {
    void onNotificationAction(String action);

    @Override
    default void handleAction(String tag) {
        onNotificationAction(tag);
    }

    void onNotificationClicked(String type);
}
