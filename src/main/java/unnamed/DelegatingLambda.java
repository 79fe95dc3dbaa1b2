/*
 * Stores captured arguments for a two-argument composable callback and, on invoke, reruns one of
 * three composables chosen by kind. invoke casts its first argument to the composer and unboxes
 * the second without using it. It sets bit 1 in the stored changedFlags, passes them through
 * BundleUtils.updateChangedFlags and returns the Unit instance. The second constructor fixes kind
 * at 2 and maps the location-row arguments onto the shared fields.
 */
package unnamed;

import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.LoadboardPostingDetailsFragment;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.isdi_damage_marks.model.ISDIDamage;

public final class DelegatingLambda implements zX {
   public final int kind; // selects which composable invoke() renders
   public final Object receiver;
   public final boolean flag;
   public final Object arg1;
   public final Object arg2;
   public final BX arg3;
   public final int changedFlags;

   /**
    * The parameter order here differs from the second constructor: receiver comes first and kind
    * comes last.
    */
   public DelegatingLambda(Object receiver, boolean flag, Object arg1, Object arg2, BX arg3, int changedFlags, int kind) {
      this.kind = kind;
      this.receiver = receiver;
      this.flag = flag;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.changedFlags = changedFlags;
   }

   /**
    * The Modifier2 is stored in receiver, and the default branch of invoke reads it back from
    * there.
    */
   public DelegatingLambda(boolean move, Modifier2 next, String locationName, String label, vX onNext, int changedFlags) {
      this.kind = 2;
      this.flag = move;
      this.receiver = next;
      this.arg1 = locationName;
      this.arg2 = label;
      this.arg3 = onNext;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      switch (this.kind) {
         case 0:
            fw composer = (fw) o1;
            ((Integer) o2).intValue();
            int changed = BundleUtils.updateChangedFlags(this.changedFlags | 1);
            ISDICustomAttributeItemComposable.customAttributeItems((Cb0) this.receiver, this.flag, (String) this.arg1, (ISDIDamage.GenericISDIDamageAttribute) this.arg2, (vX) this.arg3, composer, changed);
            return KotlinUnit.instance;
         case 1:
            LoadboardPostingDetailsFragment fragment = (LoadboardPostingDetailsFragment) this.receiver;
            fw composer1 = (fw) o1;
            ((Integer) o2).intValue();
            int changed1 = BundleUtils.updateChangedFlags(this.changedFlags | 1);
            fragment.renderBookingAction(this.flag, (uX) this.arg1, (uX) this.arg2, (uX) this.arg3, composer1, changed1);
            return KotlinUnit.instance;
         // Every kind other than 0 or 1 lands here, not just kind 2.
         default:
            LocationRowComposable.locationRow(this.flag, (Modifier2) this.receiver, (String) this.arg1, (String) this.arg2, (vX) this.arg3, (fw) o1, BundleUtils.updateChangedFlags(this.changedFlags | 1));
            return KotlinUnit.instance;
      }
   }
}
