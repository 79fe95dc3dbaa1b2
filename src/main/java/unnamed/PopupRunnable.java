/*
 * Runnable with two jobs chosen by kind. Kind 0 closes the panels whose bits are set in
 * holder.flags and clears the pending state. Any other kind shows the popup window and fades its
 * content in when animation is possible; otherwise it shows the content at once.
 */
package unnamed;

import android.view.View;

public final class PopupRunnable implements Runnable {
    public final int kind;

    public PopupRunnable(PopupHolder holder, int i) {
        kind = i;
        this.holder = holder;
    }

    public final PopupHolder holder;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                PopupHolder holder = this.holder;
                // Bit 0x1 closes panel 0 and bit 0x1000 closes panel 108, so flags 0x1001 close
                // both.
                if ((holder.flags & 1) != 0) {
                    holder.closePanel(0);
                }
                if ((holder.flags & 0x1000) != 0) {
                    holder.closePanel(108);
                }
                // pending and flags are reset after closing, so the next run starts with no
                // pending work.
                holder.pending = false;
                holder.flags = 0;
                break;
            }
            default: {
                PopupHolder holder = this.holder;
                holder.popupWindow.showAtLocation(holder.contentView, 55, 0, 0);
                // Any running fade is cancelled first so it cannot fight the new one.
                if (holder.animator != null) {
                    holder.animator.cancel();
                }
                // Animation needs the option enabled and an anchor that has been laid out;
                // otherwise the content is made fully opaque and visible at once.
                boolean willAnimate = holder.animationEnabled && holder.anchorView != null && holder.anchorView.isLaidOut();
                if (willAnimate) {
                    holder.contentView.setAlpha(0.0f);
                    AnimatorCompat animator = AppearanceApplier.animate(holder.contentView);
                    animator.alpha(1.0f);
                    holder.animator = animator;
                    animator.setListener(new TransitionListener(this, 0));
                } else {
                    holder.contentView.setAlpha(1.0f);
                    holder.contentView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
