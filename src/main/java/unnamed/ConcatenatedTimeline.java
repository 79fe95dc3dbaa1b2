/*
 * Presents several child Timeline objects as one Timeline, numbering windows and periods across
 * the children in list order. The constructor builds prefix offsets so that each global index maps
 * to a child plus a local index. Lookup methods find the owning child, delegate to it, then shift
 * the returned indices back into global numbering. Period uids are wrapped as Pair(child uid,
 * child period uid) so they can be routed back through childIndexByUid. Navigation steps across
 * children in list order, or in the ShuffleOrder when the boolean flag is true, skipping children
 * that have no windows.
 */
package unnamed;

import android.util.Pair;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import androidx.media3.exoplayer.MediaSourceInfoHolder;
import androidx.media3.exoplayer.source.ShuffleOrder;
import androidx.media3.common.Timeline;

public final class ConcatenatedTimeline extends Timeline {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Global index of each child's first period; children with 1, 0 and 3 periods give [0, 1, 1].
     */
    public final int[] periodOffsets;
    /**
     * Same prefix sums for windows; a child with no windows shares its offset with the next child.
     */
    public final int[] windowOffsets;

    /**
     * Taken from the shuffle order's length rather than from the timelines array; the navigation
     * walks are bounded by it.
     */
    public final int childCount;
    public final int windowCount;
    public final int periodCount;
    public final Timeline[] timelines;
    public final Object[] manifests;
    public final ShuffleOrder shuffleOrder;
    public final HashMap childIndexByUid;

    /**
     * Pulls timelines and uids from the holders in list order, so index i of both arrays refers to
     * the same holder.
     */
    public ConcatenatedTimeline(List holders, ShuffleOrder shuffleOrder) {
        this(getTimelines(holders), getUids(holders), shuffleOrder);
    }

    private static Timeline[] getTimelines(List holders) {
        Timeline[] timelines = new Timeline[holders.size()];
        Iterator iterator = holders.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            timelines[index] = ((MediaSourceInfoHolder) iterator.next()).getTimeline();
            index++;
        }
        return timelines;
    }

    private static Object[] getUids(List holders) {
        Object[] uids = new Object[holders.size()];
        Iterator iterator = holders.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            uids[index] = ((MediaSourceInfoHolder) iterator.next()).getUid();
            index++;
        }
        return uids;
    }

    /**
     * Starts from child 0, or from the head of the shuffle order when the flag is true, and moves
     * forward past empty children; the result is that child's first window plus its window offset,
     * or -1 if every child is empty.
     */
    @Override
    public final int getFirstWindowIndex(boolean unshuffled) {
        if (this.childCount != 0) {
            int childIndex = 0;
            if (unshuffled) {
                int[] shuffled = this.shuffleOrder.shuffled;
                if (shuffled.length > 0) {
                    childIndex = shuffled[0];
                } else {
                    childIndex = -1;
                }
            }
            do {
                if (!this.timelines[childIndex].isEmpty()) {
                    return this.windowOffsets[childIndex] + this.timelines[childIndex].getFirstWindowIndex(unshuffled);
                }
                childIndex = getNextChildIndex(childIndex, unshuffled);
            } while (childIndex != -1);
        }
        return -1;
    }

    /**
     * Accepts only a Pair of (child uid, child period uid), the form made by getPeriod and
     * getUidOfPeriod; any other object, an unknown child uid or a period unknown to the child
     * gives -1.
     */
    @Override
    public final int getIndexOfPeriod(Object uid) {
        if (uid instanceof Pair) {
            Pair pair = (Pair) uid;
            Object childUid = pair.first;
            Object childPeriodUid = pair.second;
            Integer index = (Integer) this.childIndexByUid.get(childUid);
            int childIndex;
            if (index == null) {
                childIndex = -1;
            } else {
                childIndex = index;
            }
            if (childIndex != -1) {
                int periodIndexInChild = this.timelines[childIndex].getIndexOfPeriod(childPeriodUid);
                if (periodIndexInChild != -1) {
                    return this.periodOffsets[childIndex] + periodIndexInChild;
                }
            }
        }
        return -1;
    }

    /**
     * Mirror of getFirstWindowIndex: starts at the last child or the tail of the shuffle order and
     * walks backwards to the first non-empty child.
     */
    @Override
    public final int getLastWindowIndex(boolean unshuffled) {
        int childIndex = this.childCount;
        if (childIndex != 0) {
            if (unshuffled) {
                int[] shuffled = this.shuffleOrder.shuffled;
                if (shuffled.length > 0) {
                    childIndex = shuffled[shuffled.length - 1];
                } else {
                    childIndex = -1;
                }
            } else {
                childIndex--;
            }
            do {
                if (!this.timelines[childIndex].isEmpty()) {
                    return this.windowOffsets[childIndex] + this.timelines[childIndex].getLastWindowIndex(unshuffled);
                }
                childIndex = getPreviousChildIndex(childIndex, unshuffled);
            } while (childIndex != -1);
        }
        return -1;
    }

    /**
     * Here childIndex is a global window index: the owning child is found by searching
     * windowOffsets and asked first. Only if it has no next window does the walk move to the next
     * non-empty child and return that child's first window.
     */
    @Override
    public final int getNextWindowIndex(int childIndex, int mode, boolean unshuffled) {
        int mode2;
        // Mode 2 reaches the child as 0 so the child does not wrap inside itself; wrapping is done
        // across the whole concatenation below.
        if (mode == 2) {
            mode2 = 0;
        } else {
            mode2 = mode;
        }
        int childIndex2 = ArrayUtil.binarySearchFloor(this.windowOffsets, childIndex + 1, false, false);
        int windowOffset = this.windowOffsets[childIndex2];
        Timeline timeline = this.timelines[childIndex2];
        int nextWindowIndexInChild = timeline.getNextWindowIndex(childIndex - windowOffset, mode2, unshuffled);
        if (nextWindowIndexInChild != -1) {
            return windowOffset + nextWindowIndexInChild;
        }
        int nextChildIndex;
        for (nextChildIndex = getNextChildIndex(childIndex2, unshuffled); nextChildIndex != -1 && this.timelines[nextChildIndex].isEmpty(); nextChildIndex = getNextChildIndex(nextChildIndex, unshuffled)) {
        }
        if (nextChildIndex != -1) {
            return this.windowOffsets[nextChildIndex] + this.timelines[nextChildIndex].getFirstWindowIndex(unshuffled);
        }
        // With no later non-empty child, mode 2 wraps to the first window overall; every other
        // mode ends at -1.
        if (mode == 2) {
            return getFirstWindowIndex(unshuffled);
        }
        return -1;
    }

    /**
     * Fills period from the child owning the global period index, then shifts its window index
     * into global numbering.
     */
    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        int childIndex = ArrayUtil.binarySearchFloor(this.periodOffsets, periodIndex + 1, false, false);
        int windowOffset = this.windowOffsets[childIndex];
        int periodOffset = this.periodOffsets[childIndex];
        this.timelines[childIndex].getPeriod(periodIndex - periodOffset, period, setIds);
        period.windowIndex += windowOffset;
        if (setIds) {
            // The child uid is paired with the child's period uid only when ids are requested,
            // matching what getIndexOfPeriod unpacks.
            period.uid = Pair.create(this.manifests[childIndex], period.uid);
        }
        return period;
    }

    /**
     * The uid is cast to Pair without a check; the caller's uid object is stored back into period
     * as is, while windowIndex is shifted to global numbering.
     */
    @Override
    public final Period getPeriodByUid(Object uid, Period period) {
        Pair pair = (Pair) uid;
        Object childUid = pair.first;
        Object childPeriodUid = pair.second;
        Integer index = (Integer) this.childIndexByUid.get(childUid);
        int childIndex;
        if (index == null) {
            childIndex = -1;
        } else {
            childIndex = index;
        }
        int windowOffset = this.windowOffsets[childIndex];
        this.timelines[childIndex].getPeriodByUid(childPeriodUid, period);
        period.windowIndex += windowOffset;
        period.uid = uid;
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return this.periodCount;
    }

    /**
     * Mirror of getNextWindowIndex going backwards: earlier non-empty children supply their last
     * window, and mode 2 wraps to the overall last window.
     */
    @Override
    public final int getPreviousWindowIndex(int childIndex, int mode, boolean unshuffled) {
        int mode2;
        if (mode == 2) {
            mode2 = 0;
        } else {
            mode2 = mode;
        }
        int childIndex2 = ArrayUtil.binarySearchFloor(this.windowOffsets, childIndex + 1, false, false);
        int windowOffset = this.windowOffsets[childIndex2];
        Timeline timeline = this.timelines[childIndex2];
        int previousWindowIndexInChild = timeline.getPreviousWindowIndex(childIndex - windowOffset, mode2, unshuffled);
        if (previousWindowIndexInChild != -1) {
            return windowOffset + previousWindowIndexInChild;
        }
        int previousChildIndex;
        for (previousChildIndex = getPreviousChildIndex(childIndex2, unshuffled); previousChildIndex != -1 && this.timelines[previousChildIndex].isEmpty(); previousChildIndex = getPreviousChildIndex(previousChildIndex, unshuffled)) {
        }
        if (previousChildIndex != -1) {
            return this.windowOffsets[previousChildIndex] + this.timelines[previousChildIndex].getLastWindowIndex(unshuffled);
        }
        if (mode == 2) {
            return getLastWindowIndex(unshuffled);
        }
        return -1;
    }

    /**
     * Builds the same Pair(child uid, child period uid) that getPeriod sets when ids are
     * requested.
     */
    @Override
    public final Object getUidOfPeriod(int childIndex) {
        int childIndex2 = ArrayUtil.binarySearchFloor(this.periodOffsets, childIndex + 1, false, false);
        return Pair.create(this.manifests[childIndex2], this.timelines[childIndex2].getUidOfPeriod(childIndex - this.periodOffsets[childIndex2]));
    }

    @Override
    public final Window2 getWindow(int childIndex, Window2 window2, long positionInSecs) {
        int childIndex2 = ArrayUtil.binarySearchFloor(this.windowOffsets, childIndex + 1, false, false);
        int windowOffset = this.windowOffsets[childIndex2];
        int periodOffset = this.periodOffsets[childIndex2];
        this.timelines[childIndex2].getWindow(childIndex - windowOffset, window2, positionInSecs);
        Object childUid = this.manifests[childIndex2];
        Object uid = window2.uid;
        // A child window carrying the placeholder uid takes the bare child uid; any other uid is
        // paired with the child uid, so equal uids from different children stay distinct.
        window2.uid = Window2.PLACEHOLDER_UID.equals(uid) ? childUid : Pair.create(childUid, uid);
        // With periodOffsets [0, 1, 1], a window over local periods 0..2 of child 2 becomes 1..3.
        window2.firstPeriodIndex += periodOffset;
        window2.lastPeriodIndex += periodOffset;
        return window2;
    }

    @Override
    public final int getWindowCount() {
        return this.windowCount;
    }

    /**
     * Next child in list order, or in shuffle order when the flag is true, or -1 past the end.
     * With shuffled [2, 0, 1] and indexInShuffle [1, 2, 0], the child after child 0 is at position
     * 2, which is child 1, and child 1 has no next.
     */
    public final int getNextChildIndex(int i, boolean shuffle) {
        if (shuffle) {
            ShuffleOrder shuffleOrder = this.shuffleOrder;
            int shuffledIndex = shuffleOrder.indexInShuffle[i] + 1;
            int[] shuffled = shuffleOrder.shuffled;
            if (shuffledIndex < shuffled.length) {
                return shuffled[shuffledIndex];
            }
            return -1;
        } else if (i < this.childCount - 1) {
            return i + 1;
        } else {
            return -1;
        }
    }

    /**
     * Reverse of getNextChildIndex; with the same shuffle, the child before child 0 is child 2,
     * and child 2 has none.
     */
    public final int getPreviousChildIndex(int i, boolean shuffle) {
        if (shuffle) {
            ShuffleOrder shuffleOrder = this.shuffleOrder;
            int shuffledIndex = shuffleOrder.indexInShuffle[i] - 1;
            if (shuffledIndex >= 0) {
                return shuffleOrder.shuffled[shuffledIndex];
            }
            return -1;
        } else if (i > 0) {
            return i - 1;
        } else {
            return -1;
        }
    }

    /**
     * Computes the running offsets in one pass: window counts 2, 0 and 3 give windowOffsets [0, 2,
     * 2] and windowCount 5.
     */
    public ConcatenatedTimeline(Timeline[] timelines, Object[] manifests, ShuffleOrder shuffleOrder) {
        this.shuffleOrder = shuffleOrder;
        this.childCount = shuffleOrder.shuffled.length;
        int length = timelines.length;
        this.timelines = timelines;
        this.periodOffsets = new int[length];
        this.windowOffsets = new int[length];
        this.manifests = manifests;
        this.childIndexByUid = new HashMap<>();
        int windowOffset = 0;
        int periodOffset = 0;
        for (int i = 0; i < length; i++) {
            this.timelines[i] = timelines[i];
            this.windowOffsets[i] = windowOffset;
            this.periodOffsets[i] = periodOffset;
            windowOffset += this.timelines[i].getWindowCount();
            periodOffset += this.timelines[i].getPeriodCount();
            // If two children share a uid, the later index replaces the earlier one in the map.
            this.childIndexByUid.put(manifests[i], i);
        }
        this.windowCount = windowOffset;
        this.periodCount = periodOffset;
    }
}
