/*
 * Binds a list of User objects to list_item_user rows held by UserViewHolder. Each bind sets the
 * full name, the roles joined into one string and an active or inactive indicator drawable, then
 * attaches a click listener that carries the activity and that user. The items list is read
 * directly, so whoever replaces or changes it must notify the adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.User;
import com.zaltatia.epod.module_presentation.feature.users.users_list.UsersListActivity;

import java.util.List;

/**
 * Rows of the users list: name, roles and whether the account is active. A tap opens the user's
 * details; emptyView shows while there is no row.
 */
public final class UsersAdapter extends RecyclerView.Adapter<UsersAdapter.UserViewHolder> {
    public List<User> items;
    public UsersListActivity listener;
    public View emptyView;

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_user, parent, false));
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        User user = items.get(position);
        holder.name.setText(user.getFullName());
        holder.roles.setText(user.getRolesAsSingleString());
        holder.status.setImageResource(user.isActive() ? R.drawable.user_active_indicator : R.drawable.user_inactive_indicator);
        // A new listener is made on every bind, so a recycled row always opens the user now bound
        // to it, never the one it showed before.
        holder.itemView.setOnClickListener(new ActionClickListenerApp(listener, user, 6));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any items are set.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        String id = items.get(position).getId();
        // The id is the hash of the user's id, for example null at position 3 gives 3. Two
        // different ids can give the same hash.
        return id == null ? position : id.hashCode();
    }

    /**
     * Finds the row's three views once, when the row is inflated, so binding never searches the
     * layout again.
     */
    public static final class UserViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView roles;
        final ImageView status;

        UserViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.text_view_user_name);
            roles = itemView.findViewById(R.id.text_view_user_roles);
            status = itemView.findViewById(R.id.image_view_user_status);
        }
    }
}
