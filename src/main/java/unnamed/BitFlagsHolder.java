package unnamed;

public abstract class BitFlagsHolder {
    public final boolean flagLow;
    public final boolean flagHigh;

    public BitFlagsHolder(int displayFeatures) {
        // Each flag is true when its bit is clear.
        flagLow = (displayFeatures & 1) == 0;
        flagHigh = (displayFeatures & 2) == 0;
    }
}
