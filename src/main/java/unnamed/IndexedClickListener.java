package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaltatia.epod.module_presentation.feature.profile.ProfileActivity;

/**
 * Clicks by index: 3 is an alert dialog's positive button, which reports the dialog's tag to its
 * listener and closes it; 8 is the drawer header, which opens the signed-in user's profile.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object owner;
    public final int index;

    public IndexedClickListener(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 8) {
            Context context = view.getContext();
            context.startActivity(new Intent(context, ProfileActivity.class));
        } else if (index == 3) {
            AlertDialogFragment dialog = (AlertDialogFragment) owner;
            if (dialog.listener != null) {
                dialog.listener.onText(dialog.tag);
            }
            dialog.dismiss();
        }
    }
}
