/*
 * Declares the operations of a popup list window: its adapter, title, background, size and
 * offsets, and querying or dismissing whether it is showing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopup {
  int getVerticalOffset();

  int getHorizontalOffset();

  void setSize(int i, int i2);

  void setAdapter(ListAdapter listAdapter);

  void setTitle(CharSequence charSequence);

  void setBackground(Drawable drawable);

  CharSequence getTitle();

  Drawable getBackground();

  void setWidth(int i);

  void setHeight(int i);

  void setHorizontalOffset(int i);

  boolean isShowing();

  void dismiss();
}
