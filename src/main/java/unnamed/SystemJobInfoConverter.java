/*
 * Keeps a job configuration and a ComponentName built from the application context and
 * SystemJobService.class. Loading the class calls Logger.tagWithPrefix once and discards the
 * returned value.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
   public final JobConfiguration configuration;
   public final ComponentName componentName;

   static {
      Logger.tagWithPrefix("SystemJobInfoConverter");
   }

   public SystemJobInfoConverter(Context context, JobConfiguration configuration) {
      super();
      this.configuration = configuration;
      // The ComponentName is built from the application context rather than the context passed in.
      Context applicationContext = context.getApplicationContext();
      this.componentName = new ComponentName(applicationContext, SystemJobService.class);
   }
}
