/*
 * Receiver of float sample buffers tagged with a timestamp, with a reset hook.
 */
package unnamed;

public interface FloatSampleWriter {

  void reset();

  void writeSample(long timestampUs, float[] buffer);

}
