/*
 * Exposes the holder's items as a new ArrayList of GroupItem, casting each element. Any element
 * that is not a GroupItem throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConvertedList extends ItemListHolder {
   public final ArrayList getItems() {
      ArrayList source = this.items;
      ArrayList result = new ArrayList();
      Iterator iterator = source.iterator();

      while(iterator.hasNext()) {
         GroupItem item = (GroupItem)((ListItem)iterator.next());
         result.add(item);
      }

      return result;
   }

   public ConvertedList(ArrayList list) {
      super(list);
   }
}
