// Left out of the build: cases of RunnableTask that no code creates (kind 6: a scale-up animation through a merged animator listener whose other roles are library internals).
package unnamed;

final class RunnableTaskLibraryCases {

                case 6: {
                    // The view starts at scale 0 and grows to 1 over 300 ms; the overshoot
                    // interpolator lets it pass 1 briefly before settling.
                    final View view = (View) this.payload;
                    view.setScaleX(0.0F);
                    view.setScaleY(0.0F);
                    final OvershootInterpolator overShootInterpolator = new OvershootInterpolator();
                    final ViewAnimator animator = AppearanceApplier.createScaleAnimator(view);
                    // The animator holds the view through a Reference, so each step checks for a
                    // cleared view and skips the animate call when it is gone.
                    final Reference viewRef = animator.viewRef;
                    final View scaleXView = (View) viewRef.get();
                    if (scaleXView != null) {
                        scaleXView.animate().scaleX(1.0F);
                    }
                    final View scaleYView = (View) viewRef.get();
                    if (scaleYView != null) {
                        scaleYView.animate().scaleY(1.0F);
                    }
                    animator.setScaleTarget(1.0F);
                    animator.setDuration(300L);
                    animator.setListener(new DelegatingAdapter(this, 4));
                    animator.setInterpolator(overShootInterpolator);
                    animator.start();
                    return;
                }
}
