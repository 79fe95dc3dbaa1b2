package unnamed;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Objects;

public final class GpuContext {
   public ConcurrentHashMap cache;

   /**
    * Equality depends only on the exact class, since every compared value is null. So any two
    * GpuContext instances are equal, and cache is ignored.
    */
   @Override
   public final boolean equals(Object obj) {
      boolean flag = true;
      if (this != obj) {
         if (obj != null) {
            Class otherClass = obj.getClass();
            Class ownClass = GpuContext.class;
            if (ownClass == otherClass) {
               GpuContext cacheKey3 = (GpuContext)obj;
               if (Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null)) {
                  return flag;
               }

               flag = false;
            }
         }

         flag = false;
      }

      return flag;
   }

   @Override
   public final int hashCode() {
      // A constant hash, consistent with equals: all instances hash alike.
      return Arrays.hashCode(new Object[]{null, null, null, null, null, null, null, null, null});
   }
}
