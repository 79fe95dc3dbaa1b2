/*
 * Lays out RecyclerView items as a three-column grid, sharing the horizontal spacing across the
 * columns and giving top spacing only to the first row.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.State;

public final class GridSpacingItemDecoration extends ItemDecoration {
   public int spacing;

   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
      int position = parent.getChildAdapterPosition(view);
      int col = position % 3;

      // With a spacing of 30, column 0 gets left 30 and right 10, column 1 gets 20 and 20, and
      // column 2 gets 10 and 30, so every gap and both edges come to 30.
      outRect.left = spacing - (col * spacing) / 3;
      outRect.right = ((col + 1) * spacing) / 3;

      if (position < 3) {
         outRect.top = spacing;
      }
      outRect.bottom = spacing;
   }
}
