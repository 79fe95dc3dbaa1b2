/*
 * Declares the operations of a media period: preparing with a callback, choosing tracks into
 * stream arrays, seeking, reading discontinuities and re-evaluating buffers, on top of vV0.
 */
package unnamed;

public interface LoadingPeriod extends vV0 {

    long getAdjustedSeekPositionUs(long position, lU0 parameters);

    qa1 getTrackGroups();

    void maybeThrowPrepareError();

    void prepare(ko0 callback, long position);

    long readDiscontinuity();

    void reevaluateBuffer(long position);

    long seekToUs(long position);

    long selectTracks(pQ[] sampleStreams, boolean[] retainFlags, GS0[] streams, boolean[] streamResetFlags, long position);
}
