/*
 * Backs a RecyclerView in one of two modes fixed at construction. The no-argument constructor sets
 * viewKind 0, which lists order action buttons from the array held in content. The list
 * constructor sets viewKind 1, which lists permission rows from a copy of the given list. In mode
 * 1, getItemViewType reports each item's own viewType, onCreateViewHolder inflates a group row for
 * 0 or a permission row with five icons for 1, and onBindViewHolder fills the row. The content
 * field is shared: it holds an ActionButton array in mode 0 and the granted-icon drawable in mode
 * 1.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cars.ship.epod.mobile.R;

import java.io.Serializable;
import java.util.ArrayList;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemListAdapter extends RecyclerView.Adapter {
    /**
     * Mode 0: the ActionButton[] to list, where null means no rows. Mode 1: the granted drawable,
     * created on the first bind.
     */
    public Object content;
    /**
     * Mode 1 only: the drawable for a denied permission, created on the first bind and reused for
     * later rows.
     */
    public Object deniedIcon;
    public final int viewKind;
    /**
     * Mode 1 only: an ArrayList of PermissionItem rows. It stays null in mode 0, where no method
     * reads it.
     */
    public Serializable items;
    /** The popup that shows the order's action buttons; a tap on one dismisses it. */
    public Object popupWindow;

    public ItemListAdapter() {
        super();
        this.viewKind = 0;
    }

    public static void setVisibleIf(View view, boolean z) {
        view.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    public void setGrantedIcon(ImageView imageView, boolean z) {
        // Picks the granted drawable when z is true and the denied one otherwise; onBindViewHolder
        // creates both before calling this.
        imageView.setImageDrawable((Drawable) (z ? this.content : this.deniedIcon));
    }

    @Override // androidx.recyclerview.widget.f
    public final int getItemCount() {
        switch (this.viewKind) {
            case 0:
                ActionButton[] actionButtonArr = (ActionButton[]) this.content;
                if (actionButtonArr == null) {
                    return 0;
                }
                return actionButtonArr.length;
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override // androidx.recyclerview.widget.f
    public int getItemViewType(int i) {
        switch (this.viewKind) {
            case 1:
                return ((PermissionItem) ((ArrayList) this.items).get(i)).viewType;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override // androidx.recyclerview.widget.f
    public final void onBindViewHolder(RecyclerView.ViewHolder nVar, int i) {
        switch (this.viewKind) {
            case 0:
                OrderActionViewHolder orderActionViewHolder = (OrderActionViewHolder) nVar;
                // An ActionButton entry may be null; in that case the label text is not set, but
                // the click listener is still attached.
                ActionButton action = ((ActionButton[]) this.content)[i];
                ActionClickListenerApp actionClickListener = new ActionClickListenerApp(2, this, action);
                if (action != null) {
                    String str = action.label;
                    orderActionViewHolder.displayName.setText(str);
                }
                orderActionViewHolder.parent.setOnClickListener(actionClickListener);
                return;
            default:
                ItemViewHolder holder = (ItemViewHolder) nVar;
                Context context = holder.itemView.getContext();
                if (((Drawable) this.content) == null) {
                    this.content = AppUtils2.getTintedDrawable(context, R.drawable.ic_check_white_10dp, R.color.green);
                }
                if (((Drawable) this.deniedIcon) == null) {
                    this.deniedIcon = AppUtils2.getTintedDrawable(context, 2131231154, R.color.dope_danger);
                }
                // Rows alternate backgrounds by adapter position: even positions (0, 2, ...) use
                // dope_white and odd positions use dope_bg.
                int color = i % 2 == 0 ? ContextCompat.getColor(context, R.color.dope_white) : ContextCompat.getColor(context, R.color.dope_bg);
                holder.itemView.setBackgroundColor(color);
                PermissionItem item = (PermissionItem) ((ArrayList) this.items).get(i);
                String str2 = item.title;
                holder.title.setText(str2);
                int i2 = item.highlightedRole;
                // highlightedRole values 0 to 4 map to the supervisor, dispatcher, accountant,
                // driver and custom columns in that order; for example, 2 picks accountantColumn.
                // Any other value highlights no column.
                View view = i2 != 0 ? i2 != 1 ? i2 != 2 ? i2 != 3 ? i2 != 4 ? null : holder.customColumn : holder.driverColumn : holder.accountantColumn : holder.dispatcherColumn : holder.supervisorColumn;
                if (view != null) {
                    view.setBackgroundColor(ContextCompat.getColor(context, R.color.dope_primary_10));
                }
                // Only type-1 holders are PermissionViewHolder instances with granted icons, so
                // group rows (type 0) skip this step. Every row still has its five columns shown
                // or hidden below.
                if (holder.getItemViewType() == 1) {
                    PermissionViewHolder permissionHolder = (PermissionViewHolder) holder;
                    setGrantedIcon(permissionHolder.supervisorIcon, item.supervisorGranted);
                    setGrantedIcon(permissionHolder.dispatcherIcon, item.dispatcherGranted);
                    setGrantedIcon(permissionHolder.accountantIcon, item.accountantGranted);
                    setGrantedIcon(permissionHolder.driverIcon, item.driverGranted);
                    setGrantedIcon(permissionHolder.customIcon, item.customGranted);
                }
                setVisibleIf(holder.supervisorColumn, item.supervisorVisible);
                setVisibleIf(holder.dispatcherColumn, item.dispatcherVisible);
                setVisibleIf(holder.accountantColumn, item.accountantVisible);
                setVisibleIf(holder.driverColumn, item.driverVisible);
                setVisibleIf(holder.customColumn, item.customVisible);
                return;
        }
    }

    @Override // androidx.recyclerview.widget.f
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewKind) {
            case 0:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.order_actions_item, viewGroup, false);
                OrderActionViewHolder holder = new OrderActionViewHolder(inflate);
                holder.parent = (LinearLayout) inflate.findViewById(R.id.order_actions_item_parent);
                holder.displayName = (TextView) inflate.findViewById(R.id.order_action_display_name);
                return holder;
            default:
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                // Type 0 gets a group row and type 1 a permission row that also binds the five
                // granted icons. Any other type returned by getItemViewType raises
                // IllegalStateException.
                if (i == 0) {
                    return new ItemViewHolder(from.inflate(R.layout.list_item_user_permission_group, viewGroup, false));
                }
                if (i == 1) {
                    View inflate2 = from.inflate(R.layout.list_item_user_permission, viewGroup, false);
                    PermissionViewHolder permissionHolder = new PermissionViewHolder(inflate2);
                    permissionHolder.supervisorIcon = (ImageView) inflate2.findViewById(R.id.supervisor_granted_icon);
                    permissionHolder.dispatcherIcon = (ImageView) inflate2.findViewById(R.id.dispatcher_granted_icon);
                    permissionHolder.accountantIcon = (ImageView) inflate2.findViewById(R.id.accountant_granted_icon);
                    permissionHolder.driverIcon = (ImageView) inflate2.findViewById(R.id.driver_granted_icon);
                    permissionHolder.customIcon = (ImageView) inflate2.findViewById(R.id.custom_granted_icon);
                    return permissionHolder;
                }
                throw new IllegalStateException("View type not supported.");
        }
    }

    public ItemListAdapter(ArrayList arrayList) {
        super();
        this.viewKind = 1;
        // Copies the given list into a new ArrayList, so later adds or removals on the caller's
        // list do not change the rows.
        ArrayList arrayList2 = new ArrayList();
        this.items = arrayList2;
        arrayList2.clear();
        arrayList2.addAll(arrayList);
    }
}
