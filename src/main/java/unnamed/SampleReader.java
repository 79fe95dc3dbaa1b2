/*
 * Contract for a source that reports end of stream, reads samples and metadata, and gives its
 * format.
 */
package unnamed;

public interface SampleReader {
    boolean isEndOfStream();

    long readSample(long delta, int source, UnaryCallback callback);

    Object readMetadata(long velocity, ComposableFunction function, ContinuationHandle continuation);

    EffectModifier getFormat();
}
