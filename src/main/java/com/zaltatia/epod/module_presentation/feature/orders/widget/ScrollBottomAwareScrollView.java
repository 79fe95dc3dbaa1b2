/*
 * A ScrollView built from XML attributes whose scroll changes are handled by ScrollView's own
 * onScrollChanged. It exposes a setter that takes a ScrollToBottomListener.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import unnamed.ScrollToBottomListener;

public final class ScrollBottomAwareScrollView extends ScrollView {
   public ScrollBottomAwareScrollView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public final void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
      this.getChildAt(this.getChildCount() - 1).getBottom();
      this.getHeight();
      this.getScrollY();
      super.onScrollChanged(left, top, oldLeft, oldTop);
   }

   public void setScrollToBottomListener(ScrollToBottomListener listener) {
   }
}
