/*
 * Click handler for ChooseDriverFragment whose behaviour is fixed by the kind passed at
 * construction. Kinds 0, 1 and 3, and any other value, close the fragment's search without
 * animation. Kind 2 only hides the soft keyboard for the fragment's search field. The fragment is
 * held for the listener's lifetime and read on every click.
 */
package unnamed;

import android.view.View;

public final class DialogClickListener2 implements View.OnClickListener {
   public final ChooseDriverFragment fragment;

   public final int kind;

   public DialogClickListener2(ChooseDriverFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ChooseDriverFragment current;
      boolean animate;
      switch (this.kind) {
         case 0:
            current = this.fragment;
            animate = false;
            current.toggleSearch(false, animate);
            break;
         case 1:
            current = this.fragment;
            animate = false;
            current.toggleSearch(false, animate);
            break;
         // The only kind that leaves the search state alone; it dismisses the keyboard attached to
         // searchEditText.
         case 2:
            current = this.fragment;
            Tasks.hideKeyboard(current.getActivity(), current.searchEditText);
            break;
         case 3:
            current = this.fragment;
            animate = false;
            current.toggleSearch(false, animate);
            break;
         default:
            current = this.fragment;
            animate = false;
            current.toggleSearch(false, animate);
      }
   }
}
