/*
 * Keeps view models in insertion order. clear() calls clear$lifecycle_viewmodel_release() on each
 * stored view model and then empties the map.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class ViewModelMap {
   public final LinkedHashMap viewModels = new LinkedHashMap();

   public final void clear() {
      LinkedHashMap viewModels = this.viewModels;
      for (ViewModel viewModel : (Collection<ViewModel>) viewModels.values()) {
         viewModel.clear$lifecycle_viewmodel_release();
      }

      // The map is emptied after the loop rather than during it, so iteration over values() is not
      // disturbed.
      viewModels.clear();
   }
}
