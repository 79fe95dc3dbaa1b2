/*
 * Wraps another RecyclerView adapter, forwarding counts, ids, view types, holder creation,
 * recycling and observer registration to it, and adds a slide-in animation on bind. Each bind
 * first lets the delegate fill the holder. It then either resets the item view to its resting
 * state or slides it in from the left, recording the position it animated in lastAnimatedPosition.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class AnimatedAdapterWrapper extends Adapter {
   public Adapter delegate;
   public int animDuration;
   public LinearInterpolator interpolator;
   /**
    * Positions at or below this value are reset instead of animated while animationsEnabled is
    * set.
    */
   public int lastAnimatedPosition;
   public boolean animationsEnabled;

   @Override
   public final int getItemCount() {
      return this.delegate.getItemCount();
   }

   @Override
   public final long getItemId(int position) {
      return this.delegate.getItemId(position);
   }

   @Override
   public final int getItemViewType(int position) {
      return this.delegate.getItemViewType(position);
   }

   @Override
   public final void onBindViewHolder(ViewHolder holder, int position) {
      this.delegate.onBindViewHolder(holder, position);
      int adapterPosition = holder.getAdapterPosition();
      // The reset runs only when animationsEnabled is true and the position was already reached.
      // In every other case, including whenever animationsEnabled is false, the item slides in.
      if (this.animationsEnabled && adapterPosition <= this.lastAnimatedPosition) {
         // Already animated: reset the view to its resting state.
         View itemView = holder.itemView;
         itemView.setAlpha(1.0F);
         itemView.setScaleY(1.0F);
         itemView.setScaleX(1.0F);
         itemView.setTranslationY(0.0F);
         itemView.setTranslationX(0.0F);
         itemView.setRotation(0.0F);
         itemView.setRotationY(0.0F);
         itemView.setRotationX(0.0F);
         // The pivot is recentred on the measured middle: a 200-pixel-high view gets pivotY 100,
         // and integer division drops the half pixel for odd sizes.
         itemView.setPivotY((float)(itemView.getMeasuredHeight() / 2));
         itemView.setPivotX((float)(itemView.getMeasuredWidth() / 2));
         // Clears any interpolator and start delay left on the view's property animator.
         itemView.animate().setInterpolator(null).setStartDelay(0L);
      } else {
         View itemView = holder.itemView;
         // The view starts one root-view width to the left and moves translationX to 0, so on a
         // 1080-pixel-wide window it goes from -1080 to 0.
         Animator[] animators = new Animator[]{ObjectAnimator.ofFloat(itemView, "translationX", -itemView.getRootView().getWidth(), 0.0F)};
         Animator animator = animators[0];
         animator.setDuration((long)this.animDuration).start();
         animator.setInterpolator(this.interpolator);
         // Later binds at this position or below are reset rather than animated, as long as
         // animations stay enabled.
         this.lastAnimatedPosition = adapterPosition;
      }
   }

   @Override
   public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return this.delegate.onCreateViewHolder(parent, viewType);
   }

   @Override
   public final void onViewRecycled(ViewHolder holder) {
      this.delegate.onViewRecycled(holder);
      super.onViewRecycled(holder);
   }

   @Override
   public final void registerAdapterDataObserver(AdapterDataObserver observer) {
      // The observer is registered on both this wrapper and the delegate, so change notifications
      // raised by the delegate itself also reach it.
      super.registerAdapterDataObserver(observer);
      this.delegate.registerAdapterDataObserver(observer);
   }

   @Override
   public final void unregisterAdapterDataObserver(AdapterDataObserver observer) {
      super.unregisterAdapterDataObserver(observer);
      this.delegate.unregisterAdapterDataObserver(observer);
   }
}
