package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * A permission row of the role permission table, with a granted or denied icon per role.
 */
public final class PermissionViewHolder extends ItemViewHolder {
    public ImageView supervisorIcon;
    public ImageView dispatcherIcon;
    public ImageView accountantIcon;
    public ImageView driverIcon;
    public ImageView customIcon;

    public PermissionViewHolder(View itemView) {
        super(itemView);
    }
}
