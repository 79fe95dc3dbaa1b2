/*
 * Wraps a measure result for a lazy list page and carries the measured items and layout parameters
 * with it. Alignment lines, placement, size and the measure-result callback all pass through to
 * the delegate. applyScroll absorbs a small scroll by moving items that are already placed. It
 * first checks that the page is not a placeholder, has items and line info, that the new index
 * stays in range, that neither end item is non-scrollable and that the shift fits. Only then does
 * it move item offsets, main-axis placeable offsets and, on request, animation offsets by delta.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;
import java.util.Map;

public final class MeasuredLazyListPage implements MeasureResult2 {
   public final boolean isPlaceholder;
   /**
    * Holds a List of PageInfo, which applyScroll casts and mutates in place.
    */
   public final Object items;
   public final int viewportSize;
   public final int crossAxisSize;
   public final int contentPadding;
   public final Orientation orientation;
   public final int pageCount;
   public final MeasureResult2 delegate;
   public final CoroutineContextHolder measureScope;
   public final Density2 itemProvider;
   public final int firstVisibleIndex;
   public final long constraints;
   public final PageInfo lineInfo;
   public final float spacing;
   /**
    * Lowered by delta on each applied scroll, and kept within 0 up to, but not including,
    * lineInfo.sizeWithSpacing.
    */
   public int index;
   public boolean reverseLayout;
   public float scrollOffset;

   public MeasuredLazyListPage(final PageInfo lineInfo, final int index, final boolean reverseLayout, final float scrollOffset, final MeasureResult2 delegate, final float spacing, final boolean isPlaceholder, final CoroutineContextHolder measureScope, final Density2 itemProvider, final long constraints, final List items, final int viewportSize, final int crossAxisSize, final int contentPadding, final Orientation orientation, final int pageCount, final int firstVisibleIndex) {
      this.lineInfo = lineInfo;
      this.index = index;
      this.reverseLayout = reverseLayout;
      this.scrollOffset = scrollOffset;
      this.spacing = spacing;
      this.isPlaceholder = isPlaceholder;
      this.measureScope = measureScope;
      this.itemProvider = itemProvider;
      this.constraints = constraints;
      this.items = items;
      this.viewportSize = viewportSize;
      this.crossAxisSize = crossAxisSize;
      this.contentPadding = contentPadding;
      this.orientation = orientation;
      this.pageCount = pageCount;
      this.firstVisibleIndex = firstVisibleIndex;
      this.delegate = delegate;
   }

   @Override
   public final Map getAlignmentLines() {
      return this.delegate.getAlignmentLines();
   }

   @Override
   public final void placeChildren() {
      this.delegate.placeChildren();
   }

   @Override
   public final Function1 getMeasureResult() {
      return this.delegate.getMeasureResult();
   }

   // Shifts the laid-out items by delta without a new measure pass, when they stay in bounds.
   public final boolean applyScroll(int delta, boolean updateAnimations) {
      // Placeholder pages, empty item lists and missing line info all return false without
      // changing anything.
      if (!this.isPlaceholder) {
         List items = (List)this.items;
         if (!items.isEmpty()) {
            PageInfo firstLine = this.lineInfo;
            if (firstLine != null) {
               int newIndex = this.index - delta;
               // Index 10 with delta 4 gives 6, which is accepted only if 6 is below
               // lineInfo.sizeWithSpacing. A negative result is refused.
               if (newIndex >= 0 && newIndex < firstLine.sizeWithSpacing) {
                  PageInfo first = (PageInfo)CollectionUtils.first(items);
                  PageInfo last = (PageInfo)CollectionUtils.last(items);
                  // If either end item is non-scrollable, the whole shift is refused, even when
                  // the middle items could move.
                  if (!first.nonScrollable && !last.nonScrollable) {
                     int crossAxis = this.crossAxisSize;
                     int viewport = this.viewportSize;
                     if (delta < 0) {
                        // For a negative delta, the room is the smaller of how far the first
                        // item's end passes viewportSize and how far the last item's end passes
                        // crossAxisSize. With first offset 0, size 120 and viewport 100 the room
                        // is 20, so delta -20 is refused and -19 passes.
                        int firstEnd = first.offset + first.sizeWithSpacing;
                        int lastEnd = last.offset + last.sizeWithSpacing;
                        int available = Math.min(firstEnd - viewport, lastEnd - crossAxis);
                        if (available <= -delta) {
                           return false;
                        }
                     } else {
                        // For a positive delta, the room is the smaller of viewportSize minus the
                        // first offset and crossAxisSize minus the last offset. The shift must be
                        // strictly smaller than that room.
                        int available = Math.min(viewport - first.offset, crossAxis - last.offset);
                        if (available <= delta) {
                           return false;
                        }
                     }

                     this.index -= delta;
                     int count = items.size();

                     for(int itemIndex = 0; itemIndex < count; ++itemIndex) {
                        PageInfo item = (PageInfo)items.get(itemIndex);
                        // Non-scrollable items keep their offsets and animations untouched.
                        if (!item.nonScrollable) {
                           item.offset += delta;
                           int[] offsets = item.placeableOffsets;
                           int offsetCount = offsets.length;
                           boolean vertical = item.vertical;

                           // Offsets alternate x and y; only the main-axis entry moves.
                           for(int offsetIndex = 0; offsetIndex < offsetCount; ++offsetIndex) {
                              // Vertical items move their odd entries and horizontal items their
                              // even ones. For example, offsets {5, 40} on a vertical item with
                              // delta 3 become {5, 43}.
                              if ((!vertical || offsetIndex % 2 != 1) && (vertical || offsetIndex % 2 != 0)) {
                                 continue;
                              }

                              offsets[offsetIndex] += delta;
                           }

                           if (updateAnimations) {
                              int placeableCount = item.placeables.size();

                              for(int placeableIndex = 0; placeableIndex < placeableCount; ++placeableIndex) {
                                 Object key = item.key;
                                 androidx.compose.foundation.lazy.layout.d animation = item.animator.getAnimation(placeableIndex, key);
                                 if (animation != null) {
                                    // The packed offset keeps x in the high 32 bits and y in the
                                    // low 32 bits, and only the main-axis half gains delta.
                                    long packed = animation.l;
                                    int x;
                                    if (vertical) {
                                       x = (int)(packed >> 32);
                                    } else {
                                       x = (int)(packed >> 32) + delta;
                                    }

                                    int y;
                                    if (vertical) {
                                       y = (int)(packed & 4294967295L) + delta;
                                    } else {
                                       y = (int)(packed & 4294967295L);
                                    }

                                    // The shifted pair is repacked into the same animation, so an
                                    // animation in progress continues from the moved position.
                                    animation.l = OffsetUtils.packOffset(x, y);
                                 }
                              }
                           }
                        }
                     }

                     // Records only the latest delta, not a running total.
                     this.scrollOffset = (float)delta;
                     // Set by the first positive delta and never cleared by this method.
                     if (!this.reverseLayout && delta > 0) {
                        this.reverseLayout = true;
                     }

                     // True means the items were shifted in place, with no new measure.
                     return true;
                  } else {
                     return false;
                  }
               } else {
                  return false;
               }
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int getHeight() {
      return this.delegate.getHeight();
   }

   @Override
   public final int getWidth() {
      return this.delegate.getWidth();
   }
}
