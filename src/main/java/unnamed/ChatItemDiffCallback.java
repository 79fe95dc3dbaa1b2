package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.zaltatia.epod.module_data.model.InspectionPhoto;

/**
 * List diffing by kind. 1: the camera's photo strip (InspectionPhotoAdapter) - the same photo is
 * the same id; its cell is redrawn when the photo no longer equals the old one.
 */
public final class ChatItemDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;

    public ChatItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((InspectionPhoto) oldItem).getId().equals(((InspectionPhoto) newItem).getId());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
