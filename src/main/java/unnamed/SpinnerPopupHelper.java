/*
 * Drag-to-open listener for a spinner that reports the dropdown popup it was built with.
 * updateLayoutDirection passes the spinner's text direction and alignment on only when the
 * internal popup's check returns false.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerPopupHelper extends DragToOpenListener {
   public final DropdownPopup popupHolder;

   public SpinnerPopupHelper(final AppCompatSpinner spinner, final AppCompatSpinner anchor, final DropdownPopup popup) {
      super(anchor);
      this.spinner = spinner;
      this.popupHolder = popup;
   }

   public final AppCompatSpinner spinner;

   @Override
   public final ShowablePopup getPopupHolder() {
      return this.popupHolder;
   }

   @Override
   public final boolean updateLayoutDirection() {
      AppCompatSpinner spinner = this.spinner;
      if (!spinner.getInternalPopup().a()) {
         int textDirection = spinner.getTextDirection();
         int textAlignment = spinner.getTextAlignment();
         spinner.y.n(textDirection, textAlignment);
      }

      // Returns true whichever branch ran.
      return true;
   }
}
