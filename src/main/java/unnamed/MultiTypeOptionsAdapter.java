/*
 * Shows option strings in a RecyclerView, either as plain text rows or as color chips with a round
 * swatch, with at most one row highlighted. The input list is copied at construction and later
 * replaced through updateItems, which diffs old against new contents. The lookups find, contains
 * and select compare strings ignoring case and act on the first match. Binding and the selection
 * setters share one index, and changing it notifies the old and new rows so onBindViewHolder
 * redraws them.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_color.NewOrderAddVehicleSetColorActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One adapter with two modes fixed by the constructor: 0 is a text list, 1 is color chips. Both
 * start with no selection (-1).
 */
public final class MultiTypeOptionsAdapter
    extends RecyclerView.Adapter {

  /**
   * Fixed by the constructor used, 0 for the BaseActivity2 one and 1 for the color activity one;
   * every switch treats any value but 0 as color-chip mode.
   */
  public final int mode;
  /**
   * Host activity, cast back to the mode's activity type in onCreateViewHolder to get a
   * LayoutInflater.
   */
  public final Object context;
  /**
   * Adapter index of the highlighted row, or -1; onBindViewHolder compares each position with it.
   */
  public int selectedPosition;
  public final Object listener;
  /**
   * Mutable copy of the input list; every method casts it to ArrayList and its elements to String.
   */
  public final Object items;

  /**
   * Text-list constructor: mode 0, keeping the activity for inflation and a two-argument listener.
   */
  public MultiTypeOptionsAdapter(BaseActivity2 baseActivity2,
      EmptyList emptyList, Function2
          function2) {
    this.mode = 0;
    Intrinsics.checkNotNullParameter(emptyList, "inputItems");
    this.context = baseActivity2;
    this.listener = function2;
    this.items = CollectionsKt.toMutableList((Iterable) emptyList);
    this.selectedPosition = -1;
  }

  /**
   * Returns the first stored string equal to item ignoring case, in its stored spelling, or null
   * if none matches; items [Red, Blue] with "blue" yield "Blue".
   */
  public String findItemIgnoreCase(String item) {
    Intrinsics.checkNotNullParameter(item, "item");

    Iterator iterator = ((ArrayList) items).iterator();
    String found = null;
    while (true) {
      if (iterator.hasNext()) {
        Object element = iterator.next();
        if (!StringsKt.equals((String)
            element, item, true)) {
          continue;
        }
        found = (String) element;
      }
      break;
    }
    return found;
  }

  /**
   * True when some stored string equals color ignoring case; stops at the first match and is false
   * for an empty list.
   */
  public boolean containsColor(String color) {
    Intrinsics.checkNotNullParameter(color, "color");

    Iterator iterator = ((ArrayList) items).iterator();
    Object result = null;
    while (true) {
      if (iterator.hasNext()) {
        Object element = iterator.next();
        if (!StringsKt.equals((String)
            element, color, true)) {
          continue;
        }
        result = element;
      }
      break;
    }
    return (String) result != null;
  }

  /**
   * Same case-insensitive scan as containsColor, applied to item.
   */
  public boolean containsItem(String item) {
    Intrinsics.checkNotNullParameter(item, "item");
    Iterator iterator = ((ArrayList) items).iterator();
    Object result = null;
    while (true) {
      if (iterator.hasNext()) {
        Object element = iterator.next();
        if (!StringsKt.equals((String)
            element, item, true)) {
          continue;
        }
        result = element;
      }
      break;
    }
    return (String) result != null;
  }

  /**
   * Selects the first case-insensitive match, or clears the selection with -1 when none matches;
   * [Red, Blue] with "BLUE" selects 1.
   */
  public void selectItem(String item) {
    switch (mode) {
      case 0: {

        Iterator iterator = ((ArrayList) items).iterator();
        int index = 0;
        while (true) {
          if (iterator.hasNext()) {
            Object
                element = iterator.next();
            if (StringsKt.equals((String) element,
                item, true)) {
              break;
            } else {
              index++;
              continue;
            }
          }
          // Reached only when the iterator runs out without a match.
          index = -1;
          break;
        }

        setSelectedPosition(index);
        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(item, "item");

        Iterator iterator = ((ArrayList) items).iterator();
        int index = 0;
        while (true) {
          if (iterator.hasNext()) {
            Object
                element = iterator.next();
            if (StringsKt.equals((String) element,
                item, true)) {
              break;
            } else {
              index++;
              continue;
            }
          }
          index = -1;
          break;
        }
        setSelectedIndex(index);
        return;
      }
    }
  }

  public void updateItems(List refreshedItems) {
    Intrinsics.checkNotNullParameter(refreshedItems, "refreshedItems");
    // The selection is cleared first, so the old highlighted row is notified while the old data is
    // still in place.
    setSelectedPosition(-1);
    ArrayList items = (ArrayList) this.items;
    // calculateDiff runs synchronously over the current list and the new one, so the diff is
    // complete before the list is cleared below; clearing first would diff an empty list.
    DiffUtil.calculateDiff(
        new ItemDiffCallback(
            items, refreshedItems, 2))
        .dispatchUpdatesTo(this);

    // The adapter keeps its own list instance and copies the new elements into it.
    items.clear();
    items.addAll((Collection) refreshedItems);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (mode) {
      case 0: {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(
                (BaseActivity2)
                    context)
            .inflate(R.layout.list_item_basic_text, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new BasicTextViewHolder(inflate);
      }
      default: {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate =
            LayoutInflater.from(
                    (NewOrderAddVehicleSetColorActivity)
                        context)
                .inflate(R.layout.list_item_choose_color, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ColorChipViewHolder(inflate);
      }
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    switch (mode) {
      case 0: {

        BasicTextViewHolder basicTextViewHolder = (BasicTextViewHolder) holder;
        Intrinsics.checkNotNullParameter(basicTextViewHolder, "holder");
        // The text row gets its position and selected flag and reports clicks through ArgsInvoker
        // mode 0 on this adapter.
        basicTextViewHolder.bind((String) ((ArrayList) items).get(position),
            position, position == selectedPosition, new ArgsInvoker(this, 0));
        return;
      }
      default: {

        ColorChipViewHolder holderColorChipViewHolder = (ColorChipViewHolder) holder;
        Intrinsics.checkNotNullParameter(holderColorChipViewHolder, "holder");
        String item = (String) ((ArrayList) items).get(position);
        boolean selected = position == selectedPosition;
        ArgsInvoker argsInvoker = new ArgsInvoker(this, 1);
        Intrinsics.checkNotNullParameter(item, "option");
        // The click handler carries the option text and position to ArgsInvoker mode 1.
        ClickCallback callback = new ClickCallback(
            argsInvoker, item, position, 2);
        CommonExtensionsKt.setClickListener(
            holderColorChipViewHolder.root, callback);
        holderColorChipViewHolder.colorName.setText(item);
        if (selected) {
          CommonExtensionsKt.setViewVisible(
              holderColorChipViewHolder.selectionMark);
        } else {
          CommonExtensionsKt.makeInvisible(holderColorChipViewHolder.selectionMark);
        }
        Context recyclerViewItem = holderColorChipViewHolder.root.getContext();
        Intrinsics.checkNotNullExpressionValue(recyclerViewItem, "getContext(...)");
        // The swatch color is parsed from the label just set, so it always follows the option
        // text.
        Integer colorInt = ColorParser.parse(recyclerViewItem,
            holderColorChipViewHolder.colorName.getText().toString());
        // An unparsable name (null) and a parsed value of 0 both become 0, and both get the
        // gradient swatch.
        int i3 = colorInt != null ? colorInt : 0;
        GradientDrawable drawable = new GradientDrawable();
        // Shape 1 is GradientDrawable.OVAL.
        drawable.setShape(1);
        if (i3 == 0) {
// multi color, gradient
          drawable.setColors(new int[]{-65536,
              -256, -16711936, -16776961});
          drawable.setGradientType(2);
        } else if (i3 ==
            holderColorChipViewHolder.colorPreview.getResources().getColor(R.color.dope_white)) {
// white color gets an outline stroke
          drawable.setStroke(AppUtils2.dpToPixelsInt(2),
              holderColorChipViewHolder.colorPreview.getResources().getColor(R.color.white_two));
        } else {
// common case
          drawable.setColor(i3);
        }
        // A new drawable is built on every bind, so a reused holder never keeps an earlier
        // option's swatch; the white case sets only a stroke and no fill.
        holderColorChipViewHolder.colorPreview.setBackground(drawable);
        return;
      }
    }
  }

  @Override
  public final int getItemCount() {
    switch (mode) {
      case 0: {
        return ((ArrayList) items).size();
      }
      default: {
        return ((ArrayList) items).size();
      }
    }
  }

  /**
   * Notifies the old row and the new one, and both rebinds read selectedPosition; moving from 2 to
   * 5 redraws row 2 unselected and row 5 selected, while an equal value returns without notifying.
   */
  public void setSelectedPosition(int position) {
    int oldPosition = selectedPosition;
    if (oldPosition == position) {
      return;
    }
    notifyItemChanged(oldPosition);
    selectedPosition = position;
    notifyItemChanged(position);
  }

  /**
   * Same steps as setSelectedPosition, called in color-chip mode.
   */
  public void setSelectedIndex(int index) {
    int oldPosition = selectedPosition;
    if (oldPosition == index) {
      return;
    }
    notifyItemChanged(oldPosition);
    selectedPosition = index;
    notifyItemChanged(index);
  }

  /**
   * Color-chip constructor: mode 1, with the click listener given as an ArgsInvoker.
   */
  public MultiTypeOptionsAdapter(
      NewOrderAddVehicleSetColorActivity newOrderAddVehicleSetColorActivity,
      EmptyList emptyList, ArgsInvoker function1) {
    this.mode = 1;
    Intrinsics.checkNotNullParameter(emptyList, "inputItems");
    this.context = newOrderAddVehicleSetColorActivity;
    this.listener = function1;
    this.items = CollectionsKt.toMutableList((Iterable) emptyList);
    this.selectedPosition = -1;
  }
}
