package unnamed;

import android.os.Bundle;
import android.view.ViewStructure;

/**
 * Static accessor for the extras Bundle carried by a ViewStructure, and thin static forwards to
 * ViewStructure. Each one needs a non-null structure.
 */
public abstract class ViewStructureHelper {
   public static Bundle getExtras(ViewStructure structure) {
      return structure.getExtras();
   }
    public static void setClassName(ViewStructure viewStructure, String str) {
        viewStructure.setClassName(str);
    }

    public static void setContentDescription(ViewStructure viewStructure, CharSequence charSequence) {
        viewStructure.setContentDescription(charSequence);
    }

    public static void setText(ViewStructure viewStructure, CharSequence charSequence) {
        viewStructure.setText(charSequence);
    }

    /**
     * Arguments are passed in order: left, top, scrollX, scrollY, width, height.
     */
    public static void setDimens(ViewStructure viewStructure, int i, int i2, int i3, int i4, int i5, int i6) {
        viewStructure.setDimens(i, i2, i3, i4, i5, i6);
    }

    /**
     * Arguments are passed in order: text size, foreground colour, background colour, style flags.
     */
    public static void setTextStyle(ViewStructure viewStructure, float f, int i, int i2, int i3) {
        viewStructure.setTextStyle(f, i, i2, i3);
    }
}
