/*
 * Orders objects by whichever rule matches the type number chosen at construction. compare
 * switches on type, casts both arguments to the class that case expects, and returns negative,
 * zero or positive. Arguments of any other class make the cast throw ClassCastException. Two
 * locals are shared across cases: result starts at -1 and is returned as "first sorts earlier" by
 * several branches, and depth is the walk index of the ancestor comparison in case 3. Negative
 * type numbers also reach the default case.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.Scope;
import com.zaltatia.epod.module_data.model.Attachment;
import com.zaltatia.epod.module_data.model.BookmarkedPosting;
import com.zaltatia.epod.module_data.model.InspectionPhoto;
import com.zaltatia.epod.module_data.model.User;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Pair;

/**
 * One comparator class covers many orderings, chosen by type. Only types 0 to 6 have shared
 * instances; the rest are built with new SortComparator2(n). Any type above 28 uses the span range
 * ordering.
 */
public final class SortComparator2 implements Comparator {
   public static final SortComparator2 byTopLeft = new SortComparator2(0);
   public static final SortComparator2 byBottomRight = new SortComparator2(1);
   public static final SortComparator2 byPairBounds = new SortComparator2(2);
   public static final SortComparator2 byFocusHierarchy = new SortComparator2(3);
   public static final SortComparator2 byNodeDepth = new SortComparator2(4);
   public static final SortComparator2 byScopeName = new SortComparator2(5);
   public static final SortComparator2 byMapValue = new SortComparator2(6);
   /**
    * Fixed at construction, so one instance always applies the same ordering.
    */
   public final int type;

   public SortComparator2(int type) {
      super();
      this.type = type;
   }

   @Override
   public final int compare(Object o, Object o1) {
      int result = -1;
      int depth = 0;
      switch (this.type) {
         case 0:
            {
               androidx.compose.ui.semantics.b first = (androidx.compose.ui.semantics.b) o;
               androidx.compose.ui.semantics.b second = (androidx.compose.ui.semantics.b) o1;
               Bounds firstBounds = first.f();
               Bounds secondBounds = second.f();
               // Sorts by left, then top, bottom and right, all ascending. Float.compare puts -0.0
               // before 0.0 and NaN after every other value.
               int compare = Float.compare(firstBounds.left, secondBounds.left);
               if (compare == 0) {
                  compare = Float.compare(firstBounds.top, secondBounds.top);
                  if (compare == 0) {
                     compare = Float.compare(firstBounds.bottom, secondBounds.bottom);
                     if (compare == 0) {
                        compare = Float.compare(firstBounds.right, secondBounds.right);
                     }
                  }
               }
               return compare;
            }
         case 1:
            {
               androidx.compose.ui.semantics.b first = (androidx.compose.ui.semantics.b) o;
               androidx.compose.ui.semantics.b second = (androidx.compose.ui.semantics.b) o1;
               Bounds firstBounds = first.f();
               Bounds secondBounds = second.f();
               // The arguments are swapped, so the larger right edge sorts first: rights of 100
               // and 80 give a negative result for the 100 box. Ties fall to top and bottom
               // ascending, then left descending.
               int compare = Float.compare(secondBounds.right, firstBounds.right);
               if (compare == 0) {
                  compare = Float.compare(firstBounds.top, secondBounds.top);
                  if (compare == 0) {
                     compare = Float.compare(firstBounds.bottom, secondBounds.bottom);
                     if (compare == 0) {
                        compare = Float.compare(secondBounds.left, firstBounds.left);
                     }
                  }
               }
               return compare;
            }
         case 2:
            {
               Pair pair = (Pair) o;
               Pair pair1 = (Pair) o1;
               // Compares the Bounds returned by each Pair's c(): top first, then bottom, both
               // ascending.
               int compare = Float.compare(((Bounds) pair.c()).top, ((Bounds) pair1.c()).top);
               return compare == 0 ? Float.compare(((Bounds) pair.c()).bottom, ((Bounds) pair1.c()).bottom) : compare;
            }
         case 3:
            {
               androidx.compose.ui.focus.g first = (androidx.compose.ui.focus.g) o;
               androidx.compose.ui.focus.g second = (androidx.compose.ui.focus.g) o1;
               // When both are attached, their ancestor paths are compared. When only the first is
               // attached it returns -1, when only the second is attached it returns 1, and when
               // neither is attached it returns 0. Two focus targets on the same layout node also
               // fall through to 0.
               if (AppUtils.isAttached(first) && AppUtils.isAttached(second)) {
                  androidx.compose.ui.node.i firstNode = FocusUtils.requireLayoutNode(first);
                  androidx.compose.ui.node.i secondNode = FocusUtils.requireLayoutNode(second);
                  if (!Intrinsics.areEqual(firstNode, secondNode)) {
                     // ancestor paths, root first
                     Object[] firstPath = new androidx.compose.ui.node.i[16];
                     int firstDepth = 0;
                     // Walks t() until null and inserts each node at index 0 by shifting the rest
                     // right, so the array ends root-first. For C with parent B and root A, the
                     // result is [A, B, C]. Capacity doubles once 16 entries are exceeded.
                     for (; firstNode != null; firstNode = firstNode.t()) {
                        int requiredSize = firstDepth + 1;
                        if (firstPath.length < requiredSize) {
                           firstPath = Arrays.copyOf(firstPath, Math.max(requiredSize, firstPath.length * 2));
                           Intrinsics.checkNotNullExpressionValue(firstPath, "copyOf(this, newSize)");
                        }
                        if (firstDepth != 0) {
                           ArrayUtils.copyInto(firstPath, 0 + 1, firstPath, 0, firstDepth);
                        }
                        firstPath[0] = firstNode;
                        firstDepth++;
                     }
                     Object[] secondPath = new androidx.compose.ui.node.i[16];
                     int secondDepth = 0;
                     for (; secondNode != null; secondNode = secondNode.t()) {
                        int requiredSize = secondDepth + 1;
                        if (secondPath.length < requiredSize) {
                           secondPath = Arrays.copyOf(secondPath, Math.max(requiredSize, secondPath.length * 2));
                           Intrinsics.checkNotNullExpressionValue(secondPath, "copyOf(this, newSize)");
                        }
                        if (secondDepth != 0) {
                           ArrayUtils.copyInto(secondPath, 0 + 1, secondPath, 0, secondDepth);
                        }
                        secondPath[0] = secondNode;
                        secondDepth++;
                     }
                     // min is the deepest index both paths have. Walking from the root, the first
                     // position where they differ decides the order by comparing u() of the two
                     // nodes there. If every position up to min matches, for example when one node
                     // is an ancestor of the other, the loop breaks and the exception below is
                     // thrown.
                     int min = Math.min(firstDepth - 1, secondDepth - 1);
                     if (min >= 0) {
                        while (true) {
                           if (!Intrinsics.areEqual(firstPath[depth], secondPath[depth])) {
                              return Intrinsics.compare(((androidx.compose.ui.node.i) firstPath[depth]).u(),
                                    ((androidx.compose.ui.node.i) secondPath[depth]).u());
                           }
                           if (depth == min) {
                              break;
                           }
                           depth++;
                        }
                     }
                     throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.");
                  }
               } else {
                  if (AppUtils.isAttached(first)) {
                     return result;
                  }
                  if (AppUtils.isAttached(second)) {
                     return 1;
                  }
               }
               return 0;
            }
         case 4:
            {
               androidx.compose.ui.node.i firstNode = (androidx.compose.ui.node.i) o;
               androidx.compose.ui.node.i secondNode = (androidx.compose.ui.node.i) o1;
               // Swapped arguments make this descending on i0. Ties are broken by hashCode
               // ascending, and nodes with equal i0 and equal hash compare as 0.
               int compare = Intrinsics.compare(secondNode.i0, firstNode.i0);
               return compare == 0 ? Intrinsics.compare(firstNode.hashCode(), secondNode.hashCode()) : compare;
            }
         case 5:
            {
               Scope scope = (Scope) o;
               Scope scope1 = (Scope) o1;
               // Compares the e values of the two scopes with compareTo. Case 28 repeats this
               // exact rule.
               return scope.e.compareTo(scope1.e);
            }
         case 6:
            {
               Map.Entry entry = (Map.Entry) o;
               Map.Entry entry1 = (Map.Entry) o1;
               // Ascending by Integer value. A null value throws NullPointerException on unboxing.
               return ((Integer) entry.getValue()).compareTo((Integer) entry1.getValue());
            }
         case 7:
            {
               int[] first = (int[]) o;
               int[] second = (int[]) o1;
               // Only the first elements count. The subtraction wraps when the values are more
               // than Integer.MAX_VALUE apart, which flips the sign.
               return first[0] - second[0];
            }
         case 8:
            return ComparisonUtils.compareValues(((SortableItem) o).sortKey, ((SortableItem) o1).sortKey);
         case 9:
            {
               Attachment attachment = (Attachment) o;
               Attachment attachment1 = (Attachment) o1;
               // Oldest createTime first.
               return attachment.getCreateTime().compareTo(attachment1.getCreateTime());
            }
         case 10:
            // Ascending by the length of each photo's area string.
            return ComparisonUtils.compareValues(((InspectionPhoto) o).getArea().length(), ((InspectionPhoto) o1).getArea().length());
         case 11:
            {
               View view = (View) o;
               View view1 = (View) o1;
               WeakHashMap viewMap = ViewCompatState.viewMap;
               float z = ViewDepth.getZ(view);
               float z1 = ViewDepth.getZ(view1);
               // Higher z sorts first. Equal values, and any NaN, fall to 0 because neither strict
               // comparison holds.
               if (!(z > z1)) {
                  if (z < z1) {
                     result = 1;
                  } else {
                     result = 0;
                  }
               }
               return result;
            }
         case 12:
            {
               String s = (String) o;
               String s1 = (String) o1;
               // Shorter strings come first, and equal lengths compare lexicographically. "ab"
               // sorts before "abc", and "ab" sorts before "ac".
               return s.length() == s1.length() ? s.compareTo(s1) : s.length() - s1.length();
            }
         case 13:
            {
               String s = (String) o;
               String s1 = (String) o1;
               // The mirror of case 12: longer strings come first, with a lexicographic tie-break.
               int lengthDiff = s1.length() - s.length();
               return lengthDiff == 0 ? s.compareTo(s1) : lengthDiff;
            }
         case 14:
            {
               androidx.compose.ui.node.i firstNode = (androidx.compose.ui.node.i) o;
               androidx.compose.ui.node.i secondNode = (androidx.compose.ui.node.i) o1;
               // Same as case 4 but ascending on i0.
               int compare = Intrinsics.compare(firstNode.i0, secondNode.i0);
               return compare == 0 ? Intrinsics.compare(firstNode.hashCode(), secondNode.hashCode()) : compare;
            }
         case 15:
            {
               OrderedEntry entry = (OrderedEntry) o;
               OrderedEntry entry1 = (OrderedEntry) o1;
               return entry.order - entry1.order;
            }
         case 16:
            {
               PrefetchTask task = (PrefetchTask) o;
               PrefetchTask task1 = (PrefetchTask) o1;
               RecyclerView recyclerView = task.recyclerView;
               // Tasks with a recyclerView come before those without. Among tasks of the same
               // kind, urgent ones come first, then higher priority, then smaller distance. For
               // example, priorities 5 and 2 give 2 - 5 = -3, so the priority-5 task leads.
               if ((recyclerView == null ? 1 : 0) != (task1.recyclerView == null ? 1 : 0)) {
                  if (recyclerView != null) {
                     return result;
                  }
               } else {
                  boolean urgent = task.urgent;
                  if (urgent == task1.urgent) {
                     result = task1.priority - task.priority;
                     if (result != 0) {
                        return result;
                     }
                     result = task.distance - task1.distance;
                     if (result != 0) {
                        return result;
                     }
                     return 0;
                  }
                  if (urgent) {
                     return result;
                  }
               }
               return 1;
            }
         case 17:
            {
               IndexedItem item = (IndexedItem) o;
               IndexedItem item1 = (IndexedItem) o1;
               // Integer.compare cannot overflow, unlike the subtraction-based cases.
               return Integer.compare(item.index, item1.index);
            }
         case 18:
            // Natural ordering. Both arguments must be mutually Comparable.
            return ((Comparable) o).compareTo((Comparable) o1);
         case 19:
            // Arguments are swapped, so the most recently updated posting comes first.
            return ComparisonUtils.compareValues(((BookmarkedPosting) o1).getUpdateTimeAsDate(),
                  ((BookmarkedPosting) o).getUpdateTimeAsDate());
         case 20:
            {
               RankedItem item = (RankedItem) o;
               RankedItem item1 = (RankedItem) o1;
               return item.rank - item1.rank;
            }
         case 21:
            {
               Map.Entry entry = (Map.Entry) o;
               // Keys are read from o1 minus o, so longer String keys come first.
               return ((String) ((Map.Entry) o1).getKey()).length() - ((String) entry.getKey()).length();
            }
         case 22:
            {
               TimedEntry entry = (TimedEntry) o;
               TimedEntry entry1 = (TimedEntry) o1;
               long time = entry.time;
               long time1 = entry1.time;
               // Earlier time first, then lower sequence. Explicit comparisons avoid overflow on
               // these long values.
               if (time == time1) {
                  long sequence = entry.sequence;
                  long sequence1 = entry1.sequence;
                  if (sequence < sequence1) {
                     return result;
                  }
                  if (sequence <= sequence1) {
                     return 0;
                  }
               } else {
                  if (time < time1) {
                     return result;
                  }
                  if (time <= time1) {
                     return 0;
                  }
               }
               return 1;
            }
         case 23:
            {
               View view = (View) o;
               View view1 = (View) o1;
               // Views ordered by ascending top edge.
               return view.getTop() - view1.getTop();
            }
         case 24:
            {
               User user = (User) o;
               User user1 = (User) o1;
               // Null users sort first, and two nulls tie. Non-null users with a missing
               // updateTime come next. Otherwise the parsed dates decide: unparseable (null) dates
               // first, then newest date first, because date1.compareTo(date) is reversed.
               if (user != null || user1 != null) {
                  if (user == null) {
                     return result;
                  }
                  if (user1 != null) {
                     if (user.getUpdateTime() == null && user1.getUpdateTime() == null) {
                        return 0;
                     }
                     if (user.getUpdateTime() == null) {
                        return result;
                     }
                     if (user1.getUpdateTime() != null) {
                        Date date = AppUtils.parseDate(user.getUpdateTime());
                        Date date1 = AppUtils.parseDate(user1.getUpdateTime());
                        if (date == null && date1 == null) {
                           return 0;
                        }
                        if (date == null) {
                           return result;
                        }
                        if (date1 != null) {
                           return date1.compareTo(date);
                        }
                     }
                  }
                  return 1;
               }
               return 0;
            }
         case 25:
            // Ascending by raw updateTime through ComparisonUtils.compareValues, with no date
            // parsing, unlike case 24.
            return ComparisonUtils.compareValues(((User) o).getUpdateTime(), ((User) o1).getUpdateTime());
         case 26:
            {
               PositionedItem item = (PositionedItem) o;
               PositionedItem item1 = (PositionedItem) o1;
               // Ascending position by subtraction, which wraps for operands more than
               // Integer.MAX_VALUE apart.
               return item.position - item1.position;
            }
         case 27:
            return ComparisonUtils.compareValues(((KeyedItem) o).key, ((KeyedItem) o1).key);
         case 28:
            {
               Scope scope = (Scope) o;
               Scope scope1 = (Scope) o1;
               return scope.e.compareTo(scope1.e);
            }
         default:
            {
               SpanRange range = (SpanRange) o;
               SpanRange range1 = (SpanRange) o1;
               // Both ranges are validated before their bounds are read. Ordering is by start,
               // then end, both ascending. A tie on both gives 0.
               Checks.requireValid(range);
               Checks.requireValid(range1);
               int start = range.start;
               int start1 = range1.start;
               if (start != start1) {
                  if (start < start1) {
                     return result;
                  }
               } else {
                  int end = range.end;
                  int end1 = range1.end;
                  if (end == end1) {
                     return 0;
                  }
                  if (end < end1) {
                     return result;
                  }
               }
               return 1;
            }
      }
   }
}
