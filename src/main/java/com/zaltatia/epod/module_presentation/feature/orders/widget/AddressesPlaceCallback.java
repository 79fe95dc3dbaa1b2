/*
 * Handles the place picked in an AddressesListView. A missing place triggers a current-location
 * request, and a present place id starts a place-info fetch tied to the view's lifecycle, with the
 * chosen Pair carried forward in a callback.
 */
package com.zaltatia.epod.module_presentation.feature.orders.widget;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlin.Pair;

import unnamed.Assertions;
import unnamed.ColorConverter;
import unnamed.DispatchFunction;
import unnamed.KotlinUnit;
import unnamed.SwitchFunction;
import unnamed.jd0;
import unnamed.vX;

public final class AddressesPlaceCallback implements vX {
   public final AddressesListView listView;

   public AddressesPlaceCallback(AddressesListView listView) {
      this.listView = listView;
   }

   @Override
   public final Object invoke(Object value) {
      Pair place = (Pair)value;
      AddressesListView listView = this.listView;
      // Null means nothing was picked, so observers are notified first and then the view falls
      // back to locating the device.
      if (place == null) {
         listView.currentLocationMissing.emit(new Object());
         listView.requestCurrentLocation(new SwitchFunction(listView, 6));
      } else {
         int defaultValue = AddressesListView.DEFAULT_VALUE;
         String placeId = (String)place.c();
         DispatchFunction callback = new DispatchFunction(3, listView, place);
         if (placeId != null) {
            // A view not yet attached to a lifecycle owner yields null, and the fetch is then
            // skipped without any signal.
            jd0 owner = ViewTreeLifecycleOwner.get(listView);
            if (owner != null) {
               ColorConverter.launch(Assertions.getLifecycleScope(owner), null, null, new AddressesListView$fetchPlaceInfo$1(listView, placeId, callback, null), 3);
            }
         }
      }

      return KotlinUnit.instance;
   }
}
