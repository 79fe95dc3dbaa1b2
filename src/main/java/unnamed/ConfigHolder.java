package unnamed;

/** Whether the driver's welcome setup (photo, signature) is still running. */
public final class ConfigHolder {
    public static final ConfigHolder instance = new ConfigHolder();
    public boolean setupInProgress;
}
