/*
 * Base for sets whose removeAll picks the cheaper direction to walk. When the argument, after a
 * Multiset is reduced to its distinct elements, is a Set larger than this one, it iterates this
 * set and removes what the argument contains. Otherwise it iterates the argument and removes each
 * element.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import com.google.common.collect.Multiset;

public abstract class AbstractRemovableSet extends AbstractSet {
   @Override
   public boolean removeAll(Collection collection) {
      // A null argument throws NullPointerException here, before anything is removed.
      collection.getClass();
      Collection source = collection;
      if (collection instanceof Multiset) {
         // Removing each distinct element once is enough, since a set holds it at most once.
         source = ((Multiset)collection).elementSet();
      }

      boolean isSet = source instanceof Set;
      boolean changed = false;
      // When the argument is a larger set, walk this set instead of the argument.
      if (isSet) {
         if (source.size() > this.size()) {
            Iterator iterator = this.iterator();
            collection = source;
            collection.getClass();

            while(iterator.hasNext()) {
               if (collection.contains(iterator.next())) {
                  iterator.remove();
                  changed = true;
               }
            }

            return changed;
         }
      }

      Iterator elements = source.iterator();

      boolean removed;
      // Each remove result is ORed in, so the method returns true if at least one element was
      // present.
      for(removed = false; elements.hasNext(); removed |= this.remove(elements.next())) {
      }

      return removed;
   }

   @Override
   public boolean retainAll(Collection collection) {
      // Gives the same early NullPointerException on null as removeAll.
      collection.getClass();
      return super.retainAll(collection);
   }
}
