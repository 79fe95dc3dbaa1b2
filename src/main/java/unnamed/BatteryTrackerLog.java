package unnamed;

public abstract class BatteryTrackerLog {
    public static final String TAG;

    static {
        // The tag is built once, when the class loads, and shared by all users.
        String tag = Logger4.tagWithPrefix("BatteryChrgTracker");
        x70.k(tag, "tagWithPrefix(\"BatteryChrgTracker\")");
        TAG = tag;
    }
}
