package unnamed;

import android.widget.PopupWindow;

public abstract class PopupWindowUtils {
    /**
     * Pass-through to PopupWindow.setTouchModal, which exists only from API level 29.
     */
    public static void setTouchModal(PopupWindow popupWindow, boolean z) {
        popupWindow.setTouchModal(z);
    }
}
