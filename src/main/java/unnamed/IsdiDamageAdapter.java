/*
 * Lists ISDI damage entries in a RecyclerView and binds each entry's codes and two click targets.
 * The row tap and the action tap both build a DamageInfoClickListener over this adapter and the
 * damage, passing 0 for the row and 1 for the action. The list is kept by reference, so its
 * owner's edits appear after the usual notify calls.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model.ISDIDamage;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

public final class IsdiDamageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final ArrayList<ISDIDamage> damages;
   public final OrdersTabsCallback listener;
   public final boolean readOnly;

   public IsdiDamageAdapter(ArrayList<ISDIDamage> damages, OrdersTabsCallback listener, boolean readOnly) {
      this.listener = listener;
      this.readOnly = readOnly;

      // A null list is replaced with an empty one, so getItemCount and onBindViewHolder never see
      // null.
      if (damages == null) {
         this.damages = new ArrayList<>();
      } else {
         this.damages = damages;
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_isdi_damage, parent, false);
      return new IsdiDamageViewHolder(v);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      IsdiDamageViewHolder vh = (IsdiDamageViewHolder) holder;
      ISDIDamage damage = damages.get(position);

      vh.container.setOnClickListener(new DamageInfoClickListener(this, damage, 0));
      String codes = damage.toStringCodesOnly();
      vh.codesText.setText(codes);
      // readOnly is fixed at construction, so every row takes the same branch and no recycled
      // holder ever needs the action view shown again.
      if (readOnly) {
         vh.actionView.setVisibility(View.GONE);
      } else {
         vh.actionView.setOnClickListener(new DamageInfoClickListener(this, damage, 1));
      }
   }

   /**
    * Ids are positions, so an item's id shifts when items before it are inserted or removed.
    */
   @Override
   public final long getItemId(int position) {
      return position;
   }

   @Override
   public final int getItemCount() {
      return damages.size();
   }
}
