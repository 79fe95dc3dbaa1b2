package unnamed;

/**
 * The stage that the order screen last showed, logged: 1 once a pickup was shown, else 2.
 */
public final class DebugLogger {
    public static volatile int stage;

    private DebugLogger() {
    }

    public static void setStage(int value) {
        stage = value;
        Logger2.log("DebugLogger", "stage " + value);
    }
}
