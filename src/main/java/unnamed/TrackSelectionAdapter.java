/*
 * Adapter for a track settings list. Row 0 is an extra auto or none row and row n shows items[n -
 * 1], so two items make three rows and an empty list makes none. updateItems swaps in a new list
 * and sets the owner's toggle icon and description by whether any item is selected. Check marks
 * use View visibility 0 (visible) and 4 (invisible), so hidden marks keep their space; owner and
 * host are the same MainHandler.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

import java.util.ArrayList;
import java.util.List;

public final class TrackSelectionAdapter
   extends RecyclerView.Adapter {
   // Type 0 starts the list with an "auto" row, other types with a "none" row.
   public final int type;
   public final MainHandler owner;
   public final MainHandler host;
   public List items = new ArrayList<>();

   public TrackSelectionAdapter(MainHandler owner, int type) {
      this.type = type;
      this.owner = owner;
      this.host = owner;
   }

   private final void setSubtext(String text) {}

   /**
    * Answers true at the first item whose group is a key in the overrides map; with no items it
    * answers false.
    */
   public boolean containsAnyGroup(TrackSelectionOptions options) {
      for (int i = 0; i < items.size(); i++) {
         TrackGroupKey group = ((TrackItem) items.get(i)).info.group;
         if (options.overrides.containsKey(group)) {
            return true;
         }
      }
      return false;
   }

   public void updateItems(List newItems) {
      // Selection is judged on the new list before it replaces the old one; when the toggle button
      // is null, only the icon step is skipped.
      boolean anySelected = false;
      for (int i = 0; i < newItems.size(); i++) {
         TrackItem item = (TrackItem) newItems.get(i);
         if (item.info.selected[item.index]) {
            anySelected = true;
            break;
         }
      }
      MainHandler owner = this.owner;
      ImageView button = owner.toggleButton;
      if (button != null) {
         button.setImageDrawable(anySelected ? owner.onDrawable : owner.offDrawable);
         String description = anySelected ? owner.onContentDescription : owner.offContentDescription;
         owner.toggleButton.setContentDescription(description);
      }
      this.items = newItems;
   }

   public void bindItem(SettingsViewHolder holder, int position) {
      switch (type) {
         case 1:
            bindTrack(holder, position);
            // For type 1, each track row's check mark is set again from the selected flag alone,
            // replacing the stricter test in bindTrack. This also runs when bindTrack returned
            // early for lack of a player.
            if (position > 0) {
               TrackItem item = (TrackItem) items.get(position - 1);
               holder.checkView.setVisibility(item.info.selected[item.index] ? 0 : 4);
            }
            return;
         default:
            bindTrack(holder, position);
            return;
      }
   }

   public final void bindTrack(SettingsViewHolder holder, int position) {
      PlaybackController player = this.host.player;
      if (player == null) {
         return;
      }
      if (position == 0) {
         switch (this.type) {
            case 0:
               {
                  holder.textView.setText(R.string.exo_track_selection_auto);
                  PlaybackController ownerPlayer = owner.player;
                  // The auto row is checked only while none of the items' groups has an override;
                  // owner.player must be a PlaybackControllerImpl or the cast throws.
                  int visibility = containsAnyGroup(((PlaybackControllerImpl) ownerPlayer).getTrackSelectionOptions()) ? 4 : 0;
                  holder.checkView.setVisibility(visibility);
                  holder.itemView.setOnClickListener(new ViewClickDispatcher(this, 17));
                  break;
               }
            default:
               {
                  holder.textView.setText(R.string.exo_track_selection_none);
                  // The none row is checked only while no item has its selected flag set.
                  int visibility = 0;
                  for (int i = 0; i < items.size(); i++) {
                     TrackItem item = (TrackItem) items.get(i);
                     if (item.info.selected[item.index]) {
                        visibility = 4;
                        break;
                     }
                  }
                  holder.checkView.setVisibility(visibility);
                  holder.itemView.setOnClickListener(new ViewClickDispatcher(this, 19));
                  break;
               }
         }
         return;
      }
      TrackItem item = (TrackItem) items.get(position - 1);
      TrackGroupKey group = item.info.group;
      // A track counts as selected only when its group has a non-null override and its own flag is
      // set; a flagged track in a group without an override shows no check.
      boolean selected = ((PlaybackControllerImpl) player).getTrackSelectionOptions().overrides.get(group) != null
            && item.info.selected[item.index];
      holder.textView.setText(item.label);
      holder.checkView.setVisibility(selected ? 0 : 4);
      holder.itemView.setOnClickListener(new TrackClickListener(this, player, group, item));
   }

   @Override
   public final int getItemCount() {
      if (items.isEmpty()) {
         return 0;
      }
      return items.size() + 1;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch (type) {
         case 1:
            bindItem((SettingsViewHolder) holder, position);
            return;
         default:
            bindItem((SettingsViewHolder) holder, position);
            return;
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(host.getContext())
            .inflate(R.layout.exo_styled_sub_settings_list_item, parent, false);
      return new SettingsViewHolder(view);
   }
}
