/*
 * A callback base for views: attach may be overridden, while detach and change with an int must be
 * implemented.
 */
package unnamed;

import android.view.View;

public abstract class ViewListener {
   public void onViewAttached(View view) {
   }

   public abstract void onViewDetached(View view);

   public abstract void onViewChanged(View view, int value);
}
