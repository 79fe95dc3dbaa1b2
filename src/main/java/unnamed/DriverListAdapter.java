/*
 * Binds a list of User objects into driver rows. Each row shows the driver's name, picture,
 * trailer type, truck capacity and a phone indicator, and the driver already assigned to the order
 * is marked. onCreateViewHolder builds the holders and also stores the Context that
 * onBindViewHolder later needs for the placeholder drawable, so binding relies on a holder having
 * been created first. Rows for other drivers get a click listener carrying the adapter and the
 * user; the assigned driver's row gets none.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.Order;
import com.zaltatia.epod.module_data.model.User;

import java.util.ArrayList;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class DriverListAdapter extends RecyclerView.Adapter
{
   public ArrayList items;
   public Order order;
   public boolean isReassign;
   public DriverSelectListener listener;
   public Context context;
   public View emptyView;

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public long getItemId(int position) {
      return (long)position;
   }

   @Override
   public int getItemViewType(int position) {
      // Returning the position gives each row its own view type, so a holder is only reused for
      // the same position.
      return position;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      DriverViewHolder viewHolder = (DriverViewHolder)holder;
      User user = (User)this.items.get(position);
      // A null entry leaves the holder showing whatever it was last bound to.
      if (user == null) {
         return;
      }

      viewHolder.name.setText(user.getFullName() != null ? user.getFullName() : "");
      ImageView image = viewHolder.image;
      if (user.getProfilePicture() != null) {
         AppUtils2.loadImageOrPlaceholder(Uri.parse(user.getProfilePicture()), image);
      } else {
         // Falls back to a local drawable, looked up through the context stored by
         // onCreateViewHolder.
         image.setImageDrawable(ContextCompat.getDrawable(this.context, 2131230867));
      }

      if (user.isTruckEnclosed()) {
         viewHolder.trailerType.setImageResource(R.drawable.ic_enclosed);
      } else {
         viewHolder.trailerType.setImageResource(R.drawable.ic_open);
      }

      // A missing capacity is shown as "0".
      String capacity = user.getTruckCapacity() != null ? user.getTruckCapacity() : "0";
      viewHolder.capacity.setText(capacity);
      // The phone icon and label are shown when the user has no phone number and hidden otherwise.
      if (user.getPhoneNumber() == null) {
         CommonExtensionsKt.showView(viewHolder.phoneIcon);
         CommonExtensionsKt.showView(viewHolder.phoneLabel);
      } else {
         CommonExtensionsKt.hideView(viewHolder.phoneIcon);
         CommonExtensionsKt.hideView(viewHolder.phoneLabel);
      }

      View itemHolder = viewHolder.itemHolder;
      TextView selectedIcon = viewHolder.selectedIcon;
      View divider = viewHolder.divider;
      Order order = this.order;
      // The assigned driver is found by comparing the order's driver string to the user's URL,
      // ignoring case. That row shows the check mark and divider and is not clickable, so the
      // current driver cannot be picked again.
      if (order != null && order.getDriver() != null && order.getDriver().equalsIgnoreCase(user.getUrl())) {
         CommonExtensionsKt.showView(selectedIcon);
         CommonExtensionsKt.showView(divider);
         itemHolder.setOnClickListener(null);
      } else {
         CommonExtensionsKt.hideView(selectedIcon);
         CommonExtensionsKt.hideView(divider);
         itemHolder.setOnClickListener(new ActionClickListenerApp(1, this, user));
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Kept so onBindViewHolder can look up the placeholder drawable.
      this.context = parent.getContext();
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_drivers, parent, false);
      DriverViewHolder viewHolder = new DriverViewHolder(view);
      viewHolder.itemHolder = view.findViewById(R.id.list_item_drivers_holder);
      viewHolder.image = (ImageView)view.findViewById(R.id.driver_image);
      viewHolder.name = (TextView)view.findViewById(R.id.driver_name);
      viewHolder.trailerType = (ImageView)view.findViewById(R.id.trailer_type_image_view);
      viewHolder.capacity = (TextView)view.findViewById(R.id.truck_capacity_size);
      viewHolder.phoneIcon = view.findViewById(R.id.icon_phone_not_verified);
      viewHolder.phoneLabel = view.findViewById(R.id.label_phone_not_verified);
      viewHolder.selectedIcon = (TextView)view.findViewById(R.id.icon_selected);
      viewHolder.selectedIcon.setText("{gmd_done}");
      viewHolder.divider = view.findViewById(R.id.divider);
      return viewHolder;
   }
}
