/*
 * Compose content for the full trip map screen, with two variants chosen by an int. Variant 0
 * reads the trip name, the Trip and the route list from the fragment's arguments and renders the
 * fragment's map content with a remembered callback. Any other variant wraps a new variant-0
 * instance in the app theme. Both variants skip their work when the flags and the composer allow
 * it.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import com.zaltatia.epod.module_data.model.Trip;
import com.zaltatia.epod.module_presentation.feature.TRIPS.tripfullmap.TripFullMapFragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TripFullMapContent implements Function2 {
   public final int variant;
   public final TripFullMapFragment fragment;

   public TripFullMapContent(final TripFullMapFragment fragment, final int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(final Object first, final Object second) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer)first;
            ComposerImpl skippingComposer;
            // The body is skipped only when the low two bits of the flags equal 2 and the composer
            // is skipping. Flags 6 (binary 110) qualify; flags 3 never do.
            if ((((Number)second).intValue() & 3) != 2 || !(skippingComposer = (ComposerImpl)composer).getSkipping()) {
               ComposerImpl composerImpl = (ComposerImpl)composer;
               composerImpl.startReplaceGroup(5004770);
               TripFullMapFragment fragment = this.fragment;
               boolean changed = composerImpl.changedInstance(fragment);
               Object remembered = composerImpl.rememberedValue();
               // A new LambdaAdapter is built only when the fragment instance changed or nothing
               // was remembered yet; otherwise the stored one is reused.
               if (changed || remembered == Composer.Companion.getEmpty()) {
                  remembered = new LambdaAdapter(fragment, 17);
                  composerImpl.updateRememberedValue(remembered);
               }

               Function0 callback = (Function0)remembered;
               composerImpl.endReplaceGroup();
               BaseBundle arguments = fragment.getArguments();
               String tripName;
               // Missing arguments, or a missing value for any of the three keys, throw
               // IllegalStateException, so the fragment must be created with all three.
               if (arguments == null || (tripName = arguments.getString("BUNDLE_KEY_TRIP_NAME")) == null) {
                  throw new IllegalStateException();
               }

               Bundle tripArguments = fragment.getArguments();
               Trip trip;
               if (tripArguments == null || (trip = (Trip)tripArguments.getParcelable("BUNDLE_KEY_TRIP")) == null) {
                  throw new IllegalStateException();
               }

               Bundle routeArguments = fragment.getArguments();
               ArrayList route;
               if (routeArguments == null || (route = routeArguments.getParcelableArrayList("BUNDLE_KEY_TRIP_ROUTE")) == null) {
                  throw new IllegalStateException();
               }

               // The callback, name, trip and route are passed together with 0 as the flags
               // argument.
               fragment.TripMapContent(callback, tripName, trip, route, composerImpl, 0);
            } else {
               skippingComposer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)first;
            ComposerImpl skippingComposer;
            // Uses the same skip test as variant 0, with the branches swapped.
            if ((((Number)second).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl)composer).getSkipping()) {
               skippingComposer.skipToGroupEnd();
            } else {
               // Builds a fresh variant-0 instance over the same fragment as the themed content,
               // so both variants read the same arguments.
               AppTheme.render(false, (Function2) ComposableLambdaKt.composableLambda(composer, 1408765747, true, new TripFullMapContent(this.fragment, 0)), composer, 48);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
