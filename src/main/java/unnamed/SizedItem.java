/*
 * An AbstractSlot that adds a 0 or 1 kind flag and a pixel area, both computed once in the
 * constructor. Items sort by area, ascending. isCompatibleWith returns false for every argument.
 */
package unnamed;

public final class SizedItem extends AbstractSlot implements Comparable {
   public final int flag;
   public final int area;

   public SizedItem(int index, MediaTrackGroup trackGroup, int trackIndex, TrackSelectionOptions trackSelectionOptions, int tunnelingAudioSessionId) {
      super(index, trackGroup, trackIndex);
      // The flag is 1 when CommonHelpers.isEndAligned accepts the session id together with the
      // options' support flag, and 0 otherwise.
      this.flag = CommonHelpers.isEndAligned(tunnelingAudioSessionId, trackSelectionOptions.supportFlag)?1:0;
      Format2 format = this.entry;
      int computedArea;
      // A width or height of -1 gives an area of -1, so items of unknown size sort before every
      // known size. Example: 1920 by 1080 gives 2073600.
      if(format.width != -1 && format.height != -1) {
         computedArea = format.width * format.height;
      } else {
         computedArea = -1;
      }

      this.area = computedArea;
   }

   @Override
   public final int getKind() {
      return this.flag;
   }

   @Override
   public final boolean isCompatibleWith(AbstractSlot slot) {
      // The cast means an argument that is not a SizedItem throws before false is returned.
      SizedItem other = (SizedItem)slot;
      return false;
   }

   @Override
   public final int compareTo(Object object) {
      SizedItem other = (SizedItem)object;
      // Compares areas only, so two items with the same area compare as equal whatever else
      // differs.
      return Integer.compare(this.area, other.area);
   }
}
