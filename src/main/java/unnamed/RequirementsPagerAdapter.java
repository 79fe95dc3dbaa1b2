/*
 * Shows one full-size page for each PhotoReqLevel constant, in declaration order, each a centered
 * TextView that tells how many photo types that level requires.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltatia.epod.module_data.model.PhotoReqLevel;

/** One page for each photo requirement level, telling how many vehicle photos it asks for. */
public final class RequirementsPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int kind;

    public RequirementsPagerAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        // The page count follows the enum, so a new level adds a page here with no other change.
        return PhotoReqLevel.values().length;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView page = new TextView(parent.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        page.setGravity(Gravity.CENTER);
        return new RecyclerView.ViewHolder(page) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position indexes values() directly, so page 0 is the first declared level; a level
        // with no photo types reads "No vehicle photos".
        int photos = PhotoReqLevel.values()[position].getReqPhotoTypes().size();
        ((TextView) holder.itemView).setText(photos == 0 ? "No vehicle photos" : photos + " vehicle photos");
    }
}
