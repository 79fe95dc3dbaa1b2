/*
 * Reads a photo size and the terms URL from Firebase Remote Config.
 */
package unnamed;

import android.util.Size;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigValues {
   public static final RemoteConfigValues INSTANCE = new RemoteConfigValues();

   public static final Size getPhotoLandscapeSize() {
      // Width and height are fetched separately as longs and narrowed to int by a cast.
      return new Size((int)FirebaseRemoteConfig.getInstance().getLong("photo_landscape_width"), (int)FirebaseRemoteConfig.getInstance().getLong("photo_landscape_height"));
   }

   public static final String getTermsUrl() {
      String url = CommonHelpers.getRemoteConfigString("terms_and_conditions_url", "getString(...)");
      return url;
   }
}
