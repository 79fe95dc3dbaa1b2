/*
 * Supplies a random per-install identifier kept in app-private SharedPreferences; it is created on
 * first request and reused afterwards. COMPONENT registers the provider with Firebase components,
 * requiring the ML Kit environment and a Context, and builds it through a shared factory.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.UUID;

public final class MlSdkInstanceIdProvider {
   public static final Component COMPONENT;
   public final Context context;

   static {
      COMPONENT = Component.builder(MlSdkInstanceIdProvider.class).add(Dependency.required(MlKitEnvironment.class)).add(Dependency.required(Context.class)).factory(MlKitFactories.instanceIdFactory).build();
   }

   public MlSdkInstanceIdProvider(Context context) {
      this.context = context;
   }

   /**
    * Synchronized on this instance so concurrent first calls cannot each create an id. apply()
    * updates the in-memory preferences at once, so the next call reads the stored value.
    */
   public final synchronized String getOrCreateInstanceId() {
      SharedPreferences preferences = this.context.getSharedPreferences("com.google.mlkit.internal", 0);
      String stored = preferences.getString("ml_sdk_instance_id", (String)null);
      String instanceId = stored;
      if (stored == null) {
         instanceId = UUID.randomUUID().toString();
         preferences = this.context.getSharedPreferences("com.google.mlkit.internal", 0);
         preferences.edit().putString("ml_sdk_instance_id", instanceId).apply();
      }

      return instanceId;
   }
}
