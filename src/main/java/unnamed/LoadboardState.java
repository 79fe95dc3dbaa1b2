package unnamed;

/** The last count of load board matches (LoadScoutDataReceivedEvent); the drawer shows a dot while it is not 0. */
public final class LoadboardState {
    public static int loadCount;
}
