/*
 * Location callback for an AddressesListView. Once a location arrives, it launches the
 * current-place lookup in the view's lifecycle scope, handing it the location and the stored
 * callback.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget;

import android.content.Context;
import android.location.Location;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import unnamed.Assertions;
import unnamed.ColorConverter;
import unnamed.LocationAcquiredCallback;
import unnamed.jd0;
import unnamed.vX;

public final class CurrentPlaceLocationListener extends LocationAcquiredCallback {
   public final vX callback;
   public final AddressesListView listView;

   public CurrentPlaceLocationListener(AddressesListView listView, vX callback, Context context) {
      super(context);
      this.listView = listView;
      this.callback = callback;
   }

   @Override
   public final void onLocationAcquired(Location location) {
      AddressesListView listView = this.listView;
      jd0 owner = ViewTreeLifecycleOwner.get(listView);
      // Without a lifecycle owner on the view tree, the lookup is not started and the stored
      // callback is never passed on.
      if (owner != null) {
         ColorConverter.launch(Assertions.getLifecycleScope(owner), null, null, new AddressesListView$getCurrentPlace$1$onLocationAcquired$1(listView, location, this.callback, null), 3);
      }

   }
}
