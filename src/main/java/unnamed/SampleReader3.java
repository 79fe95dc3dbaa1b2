/*
 * Single-method interface that reads one sample into formatHolder for a position and load
 * condition and returns an int.
 */
package unnamed;

public interface SampleReader3 {
    int readSample(V60 formatHolder, long position, int loadCondition);
}
