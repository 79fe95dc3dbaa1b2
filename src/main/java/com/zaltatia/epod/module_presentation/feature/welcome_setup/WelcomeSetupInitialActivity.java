/*
 * Shows the first welcome setup screen: it requests the current user through the auth manager,
 * chooses how the Lottie animation is scaled by screen size, and wires the continue button to a
 * setup callback. The title, animation and button views are looked up by id lazily, on first
 * access.
 */
package com.zaltatia.epod.module_presentation.feature.welcome_setup;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cars.ship.epod.mobile.R;

import com.airbnb.lottie.LottieAnimationView;
import com.zaltatia.epod.module_presentation.core.BaseActivity;

import java.util.Arrays;

import unnamed.AppUtils2;
import unnamed.CommonExtensionsKt;
import unnamed.ListenerAdapter;
import kotlin.Lazy;
import rx.Observable;
import unnamed.AppProviders;
import android.text.Html;
import unnamed.WelcomeSetupCallback;

public final class WelcomeSetupInitialActivity extends BaseActivity {
   public static final int NO_FLAGS = 0;
   public final Object animationView$delegate;
   public final Object continueButton$delegate;
   public final Object titleView$delegate;

   public WelcomeSetupInitialActivity() {
      this.titleView$delegate = CommonExtensionsKt.lazyActivityView(this, R.id.title);
      this.animationView$delegate = CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.animation_view);
      this.continueButton$delegate = CommonExtensionsKt.lazyActivityView(this, cars.ship.epod.mobile.R.id.button_continue);
   }

   @Override
   public final int getLayoutId() {
      return cars.ship.epod.mobile.R.layout.activity_setup_driver_initial;
   }

   @Override
   public final void onBackPressed() {
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Observable userObservable = AppProviders.provideAuthManager().getUser(false);
      WelcomeSetupCallback initFcm = new WelcomeSetupCallback(this, 1);
      // No scheduler is applied here, so the success and error handlers run on whatever thread the
      // auth manager's Observable emits on.
      userObservable.subscribe(new ListenerAdapter(initFcm, 27), new ListenerAdapter(this, 28));
      // Large screens centre the whole animation inside the view; other screens scale it to fit
      // and align it to the top start.
      if (AppUtils2.isLargeScreen(this)) {
         ((LottieAnimationView)((Lazy)this.animationView$delegate).getValue()).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      } else {
         ((LottieAnimationView)((Lazy)this.animationView$delegate).getValue()).setScaleType(ImageView.ScaleType.FIT_START);
      }

      CommonExtensionsKt.setClickListener((View)((Lazy)this.continueButton$delegate).getValue(), new WelcomeSetupCallback(this, 0));
   }

   public final void showGreeting(String name) {
      ((TextView)((Lazy)this.titleView$delegate).getValue()).setText(Html.fromHtml(String.format("Hi %s, welcome<br /> to <font color='#3C117F'>Northwind Freight!</font>", Arrays.copyOf(new Object[]{name == null ? "there" : name}, 1)), 63));
   }
}
