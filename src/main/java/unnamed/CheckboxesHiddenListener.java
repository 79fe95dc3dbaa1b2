/*
 * Waits for the check-box fade-out to finish, then hides the check-box container through the photo
 * requirements activity's lazily created view reference.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.LinearLayout;

import com.zaltatia.epod.module_presentation.feature.settings.photo_requirements.PhotoRequirementsActivity;

import kotlin.Lazy;

/** End of the photo requirements' check-box fade-out: the container leaves the layout. */
public final class CheckboxesHiddenListener extends AnimatorListenerAdapter {
    public final PhotoRequirementsActivity activity;

    public CheckboxesHiddenListener(PhotoRequirementsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Reading the lazy delegate here, after the animation has ended, means the container is
        // hidden only once the fade is over.
        CommonExtensionsKt.hideView((LinearLayout) ((Lazy) activity.checkboxContainer$delegate).getValue());
    }
}
