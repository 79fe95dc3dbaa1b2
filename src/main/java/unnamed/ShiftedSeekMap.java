/*
 * Wraps a source of seek points and adds timing.offset to field b of both returned points, leaving
 * field a unchanged. For example, an offset of 1000 turns a start point of (5, 200) into (5,
 * 1200).
 */
package unnamed;

public final class ShiftedSeekMap extends ForwardingClock {
   public final TimingInfo timing;
   public final BitrateProvider source;

   public ShiftedSeekMap(TimingInfo timing, BitrateProvider wrapped, BitrateProvider source) {
      super(wrapped);
      this.timing = timing;
      this.source = source;
   }

   @Override
   public final jU0 getSeekPoints(long position) {
      jU0 seekPoints = this.source.getSeekPoints(position);
      mU0 startPoint = seekPoints.a;
      mU0 start = new mU0(startPoint.a, startPoint.b + this.timing.offset);
      mU0 endPoint = seekPoints.b;
      mU0 end = new mU0(endPoint.a, endPoint.b + this.timing.offset);
      return new jU0(start, end);
   }
}
