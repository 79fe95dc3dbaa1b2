package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.orders.new_order.add_vehicle.set_color.NewOrderAddVehicleSetColorActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * One adapter with three modes fixed by the constructor: 0 is a text list, 1 is color chips, 2 is
 * a settings list. The fields change type per mode. In mode 2, items is the dI0, context is the
 * String[] labels and listener is a float[]. Mode 2 also leaves selectedPosition at 0, while modes
 * 0 and 1 start at -1.
 */
public final class MultiTypeOptionsAdapter
    extends androidx.recyclerview.widget.f {

  public final int mode;
  public final Object context;
  public int selectedPosition;
  public final Object listener;
  public final Object items;

  public MultiTypeOptionsAdapter(
      dI0 items, String[] context, float[] listener) {
    this.mode = 2;
    this.items = items;
    this.context = context;
    this.listener = listener;
  }

  public MultiTypeOptionsAdapter(BaseActivity2 baseActivity2,
      EmptyList emptyList, Function2
          function2) {
    this.mode = 0;
    Intrinsics.l(emptyList, "inputItems");
    this.context = baseActivity2;
    this.listener = function2;
    // Later methods cast items to ArrayList, so this value must be one.
    this.items = Ts.S0(emptyList);
    this.selectedPosition = -1;
  }

  /**
   * Returns the first element that Y21.x0 matches, or null when none does or the list is empty.
   * The ArrayList cast limits this to modes 0 and 1.
   */
  public String findItemIgnoreCase(String item) {
    Intrinsics.l(item, "item");

    Iterator iterator = ((ArrayList) items).iterator();
    String found = null;
    while (true) {
      if (iterator.hasNext()) {
        Object element = iterator.next();
        if (!Y21.x0((String)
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
   * Same scan as findItemIgnoreCase. True only when some element matches.
   */
  public boolean containsColor(String color) {
    Intrinsics.l(color, "color");

    Iterator iterator = ((ArrayList) items).iterator();
    Object result = null;
    while (true) {
      if (iterator.hasNext()) {
        Object element = iterator.next();
        if (!Y21.x0((String)
            element, color, true)) {
          continue;
        }
        result = element;
      }
      break;
    }
    return (String) result != null;
  }

  public boolean containsItem(String item) {
    Intrinsics.l(item, "item");
    Iterator iterator = ((ArrayList) items).iterator();
    Object result = null;
    while (true) {
      if (iterator.hasNext()) {
        Object element = iterator.next();
        if (!Y21.x0((String)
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
   * Selects the first match, or -1 when nothing matches, which clears the selection. Mode 0 skips
   * the null check on item.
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
            if (Y21.x0((String) element,
                item, true)) {
              break;
            } else {
              index++;
              continue;
            }
          }
          // Reached only when the iterator runs out, so "no match" and "empty list" both give -1.
          index = -1;
          break;
        }

        setSelectedPosition(index);
        return;
      }
      default: {
        Intrinsics.l(item, "item");

        Iterator iterator = ((ArrayList) items).iterator();
        int index = 0;
        while (true) {
          if (iterator.hasNext()) {
            Object
                element = iterator.next();
            if (Y21.x0((String) element,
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
    Intrinsics.l(refreshedItems, "refreshedItems");
    // The selection is cleared before the contents change, so no stale index outlives the old
    // list.
    setSelectedPosition(-1);
    ArrayList items = (ArrayList) this.items;
    // The callback gets this same list object, so the comparison has to run before clear() below
    // empties it.
    wE.S(
        new ItemDiffCallback(
            items, refreshedItems, 2))
        .a(new DelegatingAdapter(this, 3));

    items.clear();
    items.addAll((Collection) refreshedItems);
  }

  @Override
  public androidx.recyclerview.widget.n onCreateViewHolder(ViewGroup parent, int viewType) {
    // viewType is ignored. Only mode picks the layout and holder.
    switch (mode) {
      case 0: {
        Intrinsics.l(parent, "parent");
        View inflate = LayoutInflater.from(
                (BaseActivity2)
                    context)
            .inflate(R.layout.list_item_basic_text, parent, false);
        Intrinsics.k(inflate, "inflate(...)");
        return new BasicTextViewHolder(inflate);
      }
      case 1: {
        Intrinsics.l(parent, "parent");
        View inflate =
            LayoutInflater.from(
                    (NewOrderAddVehicleSetColorActivity)
                        context)
                .inflate(R.layout.list_item_choose_color, parent, false);
        Intrinsics.k(inflate, "inflate(...)");
        return new ColorChipViewHolder(inflate);
      }
      default: {
        View inflate =
            LayoutInflater.from(((dI0) items)
                    .getContext())
                .inflate(R.layout.exo_styled_sub_settings_list_item, parent,
                    false);
        return new ZH0(inflate);
      }
    }
  }

  @Override
  public void onBindViewHolder(androidx.recyclerview.widget.n holder, int position) {
    switch (mode) {
      case 0: {

        BasicTextViewHolder basicTextViewHolder = (BasicTextViewHolder) holder;
        Intrinsics.l(basicTextViewHolder, "holder");
        basicTextViewHolder.bind((String) ((ArrayList) items).get(position),
            position, position == selectedPosition, new ArgsInvoker(this, 0));
        return;
      }
      case 1: {

        ColorChipViewHolder holderColorChipViewHolder = (ColorChipViewHolder) holder;
        Intrinsics.l(holderColorChipViewHolder, "holder");
        String item = (String) ((ArrayList) items).get(position);
        boolean selected = position == selectedPosition;
        ArgsInvoker argsInvoker = new ArgsInvoker(this, 1);
        Intrinsics.l(item, "option");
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
        Intrinsics.k(recyclerViewItem, "getContext(...)");
        Integer colorInt = DebugLog.colorByName(recyclerViewItem,
            holderColorChipViewHolder.colorName.getText().toString());
        // A name with no color lookup maps to 0 and takes the multi-color branch, as does a lookup
        // that gives 0 (fully transparent).
        int i3 = colorInt != null ? colorInt : 0;
        GradientDrawable drawable = new GradientDrawable();
        // Shape 1 is GradientDrawable.OVAL. Gradient type 2 below is SWEEP_GRADIENT.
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
        holderColorChipViewHolder.colorPreview.setBackground(drawable);
        return;
      }
      default: {
        ZH0 settingsViewHolder = (ZH0) holder;

        // getItemCount uses the same array length, so this holds for every position bound.
        if (position < ((String[]) context).length) {
          settingsViewHolder.a.setText(((String[]) context)[position]);
        }

        if (position == selectedPosition) {
          settingsViewHolder.itemView.setSelected(true);
          settingsViewHolder.b.setVisibility(View.VISIBLE);
        } else {
          settingsViewHolder.itemView.setSelected(false);
          settingsViewHolder.b.setVisibility(View.INVISIBLE);
        }
        // A fresh listener is made on each bind with this position captured, so a recycled holder
        // reports its current row.
        settingsViewHolder.itemView.setOnClickListener(new VH0(this,
            position));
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
      case 1: {
        return ((ArrayList) items).size();
      }
      default: {
        return ((String[]) context).length;
      }
    }
  }

  /**
   * No-op when unchanged. Otherwise both the old and the new rows are redrawn, in that order.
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
   * Behaves the same as setSelectedPosition. The non-zero modes use this one.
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

  public MultiTypeOptionsAdapter(
      NewOrderAddVehicleSetColorActivity newOrderAddVehicleSetColorActivity,
      EmptyList emptyList, ArgsInvoker function1) {
    this.mode = 1;
    Intrinsics.l(emptyList, "inputItems");
    this.context = newOrderAddVehicleSetColorActivity;
    this.listener = function1;
    this.items = Ts.S0(emptyList);
    this.selectedPosition = -1;
  }
}
