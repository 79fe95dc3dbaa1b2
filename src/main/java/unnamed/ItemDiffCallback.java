/*
 * Gives DiffUtil the sizes and equality checks for an old ArrayList against a new list, which is
 * stored as an Object and cast to List at each use. Every variant branch below runs the same code,
 * so variant only changes which null checks the constructor makes.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
public final class ItemDiffCallback extends DiffUtil.Callback {
    
    public final ArrayList oldItems;
    public final Object newItems;
    public final int variant;

    @Override
    public int getNewListSize() {
        switch (variant) {
            case 1:
                return ((List) newItems).size();
            default:
                return ((List) newItems).size();
        }
    }

    @Override
    public int getOldListSize() {
        switch (variant){
            case 1:
                return oldItems.size();
            default:
                return oldItems.size();
        }

    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        switch (variant){
            case 1:
                // Items and contents are both compared with Intrinsics.areEqual, a null-safe
                // equals. So an item whose equals result changes is reported as removed and
                // inserted, never as changed in place.
                return Intrinsics.areEqual(oldItems.get(oldItemPosition), ((List) newItems).get(newItemPosition));
            default:
                return Intrinsics.areEqual(oldItems.get(oldItemPosition), ((List) newItems).get(newItemPosition));
        }
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        switch (variant){
            case 1:
                return Intrinsics.areEqual(oldItems.get(oldItemPosition), ((List) newItems).get(newItemPosition));
            case 0:
                return Intrinsics.areEqual(oldItems.get(oldItemPosition), ((List) newItems).get(newItemPosition));
            default:
                return Intrinsics.areEqual(oldItems.get(oldItemPosition), ((List) newItems).get(newItemPosition));
        }
    }

    public ItemDiffCallback(ArrayList oldItems, List newItems_g, int variantNum) {
        this.variant = variantNum;
        this.oldItems = oldItems;
        // Variants 1 and 2 throw on a null new list. Any other variant checks only the old list
        // and stores the new one as given, so a null new list fails at the first size or get call
        // instead.
        switch (variant) {
            case 1: {
                Intrinsics.checkNotNullParameter(oldItems, "oldList");
                Intrinsics.checkNotNullParameter(newItems_g, "newList");
                this.newItems = newItems_g;
                return;
            }
            case 2:
                Intrinsics.checkNotNullParameter(oldItems, "oldList");
                Intrinsics.checkNotNullParameter(newItems_g, "newList");
                newItems = newItems_g;
                return;
            default:
                Intrinsics.checkNotNullParameter(oldItems, "oldList");
                newItems = newItems_g;
        }
    }
}
