/*
 * Keeps the list an adapter shows and swaps in new ones. submitList gives each call a new
 * generation number. An identical list only runs the commit callback, and a first list is
 * installed at once and reported as an insertion of all its items. Any later list goes, together
 * with its generation and callback, to a ListDiffTask on the config's primary executor.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public final class ListDiffer {
   public static final MainThreadExecutor DEFAULT_CONFIG = new MainThreadExecutor(1);
   public AbstractList currentList;
   public final AppServiceHub config;
   public final DelegatingAdapter updateCallback;
   public int maxScheduledGeneration;
   public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
   public List readOnlyList = Collections.emptyList();
   public final MainThreadExecutor mainThreadExecutor;

   public ListDiffer(final DelegatingAdapter updateCallback, final AppServiceHub config) {
      this.updateCallback = updateCallback;
      this.config = config;
      this.mainThreadExecutor = DEFAULT_CONFIG;
   }

   public final void notifyListeners(final Runnable commitCallback) {
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         ListListener listener = (ListListener)iterator.next();
         listener.callback.getClass();
      }

      if (commitCallback != null) {
         commitCallback.run();
      }

   }

   public final void submitList(final AbstractList newList, final Runnable commitCallback) {
      // Every call gets a fresh generation, even the ones that return early for an identical list.
      int generation = ++this.maxScheduledGeneration;
      // The identity check uses reference equality, so an equal but distinct list still goes
      // through a diff.
      if (newList == this.currentList) {
         if (commitCallback != null) {
            commitCallback.run();
         }

      } else {
         AbstractList previousList = this.currentList;
         if (previousList == null) {
            this.currentList = newList;
            // readOnlyList is an unmodifiable view of the same list, so later changes to newList
            // show through it.
            this.readOnlyList = Collections.unmodifiableList(newList);
            int size = newList.size();
            // A first list of 5 items reports notifyInserted(0, 5), and then listeners and the
            // commit callback are run.
            this.updateCallback.notifyInserted(0, size);
            this.notifyListeners(commitCallback);
         } else {
            // A list is already shown: compute the difference in the background.
            ((ExecutorService)this.config.primary).execute(new ListDiffTask(this, previousList, newList, generation, commitCallback));
         }
      }
   }
}
