/*
 * Extends the presenter with active and paused flags and a sampleIndex, next to a shared table of
 * four sample rates.
 */
package unnamed;

public final class AudioSampleConfig extends BasePresenter {
   public boolean isActive;
   public boolean isPaused;
   public int sampleIndex;

   public AudioSampleConfig(final Object source, final int mode) {
      super(source, mode);
   }

   public static final int[] SAMPLE_RATES = new int[]{5512, 11025, 22050, 44100};
}
