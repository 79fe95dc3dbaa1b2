/*
 * Pairs a nullable Integer count with the index and the item list kept by BaseCountedList.
 */
package unnamed;

import java.util.ArrayList;

public final class CountedList extends BaseCountedList {
   public final Integer count;

   public CountedList(Integer count, int index, ArrayList items) {
      super(index, items);
      this.count = count;
   }
}
