/*
 * Animation listener that, when an animation ends, posts an EndRunnable carrying the container,
 * view and operation to the container, so the follow-up runs after the callback returns instead of
 * inside it. Start and end each check their argument for null and may stringify the fragment;
 * repeat only checks for null. All four references are fixed at construction.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import java.util.Objects;

/** Posts the end-of-animation work to the container once the animation finishes. */
public final class FragmentAnimationEndListener implements Animation.AnimationListener {
  public final androidx.fragment.app.H fragment;
  public final ViewGroup container;
  public final View view;
  public final androidx.fragment.app.c operation;

  public FragmentAnimationEndListener(androidx.fragment.app.H fragment, ViewGroup container, View view, androidx.fragment.app.c operation) {
    this.fragment = fragment;
    this.container = container;
    this.view = view;
    this.operation = operation;
  }

  @Override
  public final void onAnimationStart(Animation animation) {
    NullChecks.checkNotNullParameter(animation, "animation");
    if (androidx.fragment.app.z.K(2)) {
      Objects.toString(fragment);
    }
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    NullChecks.checkNotNullParameter(animation, "animation");
    // Posting rather than running directly defers the work to a later pass of the container's
    // queue.
    container.post(new EndRunnable(container, view, operation, 5));
    if (androidx.fragment.app.z.K(2)) {
      Objects.toString(fragment);
    }
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {
    NullChecks.checkNotNullParameter(animation, "animation");
  }
}
