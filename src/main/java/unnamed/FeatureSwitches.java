package unnamed;

/**
 * Switches of screen parts that are off in this build. The load board's menu button has no
 * action in the app, so it stays hidden (0).
 */
public final class FeatureSwitches {
    public static int menuButtonVisible = 0;

    private FeatureSwitches() {
    }
}
