/*
 * On click, opens EditUserDetailsActivity from the fragment's activity and waits for its result,
 * passing role "Driver", the create flag set to true and the with-photo flag set to false.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zaltatia.epod.module_presentation.feature.users.edit_user_details.EditUserDetailsActivity;

/**
 * Click listener for driver add button.
 */
public final class DriverAddClickListener implements View.OnClickListener {

    public final ChooseDriverFragment fragment;

    public DriverAddClickListener(ChooseDriverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), EditUserDetailsActivity.class);
        intent.putExtra("EXTRA_ROLE", "Driver");
        intent.putExtra("EXTRA_CREATE", true);
        intent.putExtra("EXTRA_WITH_PHOTO", false);
        // The result comes back to the fragment's onActivityResult tagged with request code 451.
        fragment.startActivityForResult(intent, 451);
    }
}
