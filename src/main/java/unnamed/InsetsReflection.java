/*
 * Resolves, once when the class loads, reflective handles to Drawable.getOpticalInsets and to the
 * left, top, right and bottom fields of android.graphics.Insets. The handles are published all
 * together or not at all, and available tells callers which case applies. Callers should check
 * available before using any handle, since each one is null when the lookup failed.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class InsetsReflection {

   public static Method opticalInsetsMethod;
   public static Field insetsLeftField;
   public static Field insetsTopField;
   public static Field insetsRightField;
   public static Field insetsBottomField;
   /**
    * True only when every lookup in the static block succeeded.
    */
   public static boolean available;

   static {
      // Set in each path of the try block, so it is always assigned before it is read.
      boolean found;

      Method method = null;
      Field leftField = null;
      Field topField = null;
      Field rightField = null;
      Field bottomField = null;

      // The class is looked up first; if it is missing, the method and field lookups never run.
      try {
         Class insetsClass = Class.forName("android.graphics.Insets");
         method = Drawable.class.getMethod("getOpticalInsets", new Class[0]);
         leftField = insetsClass.getField("left");
         topField = insetsClass.getField("top");
         rightField = insetsClass.getField("right");
         bottomField = insetsClass.getField("bottom");
         found = true;
      } catch (NoSuchMethodException exception) {
         found = false;
      } catch (ClassNotFoundException exception) {
         found = false;
      } catch (NoSuchFieldException exception) {
         found = false;
      }

      // Assigning the static fields only after every lookup finished means a partial success never
      // leaves some handles set and others null.
      if(found) {
         opticalInsetsMethod = method;
         insetsLeftField = leftField;
         insetsTopField = topField;
         insetsRightField = rightField;
         insetsBottomField = bottomField;
         available = true;
      } else {
         opticalInsetsMethod = null;
         insetsLeftField = null;
         insetsTopField = null;
         insetsRightField = null;
         insetsBottomField = null;
         available = false;
      }
   }
}
