package unnamed;

/**
 * Adds duration, a scaling step and a count to bitrate reporting.
 */
public interface TimedSource extends BitrateProvider {
    long getDurationMillis();

    long scaleBy(long v);

    int getCount();
}
