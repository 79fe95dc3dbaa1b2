package unnamed;

import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.required_data.RequiredPhotosPlaceholderType;

/**
 * The app's roles of the merged class MultiTypeHolder (left out as library code merged by the
 * shrinker): a holder of two objects whose meaning the kind gives - 21, the inspection report's
 * onboarding (primary: the coach-mark Descriptor, secondary: its key "inspection_review", read by
 * MultiTaskRunnableApp 26); 13, the photo preview's radial menu (secondary: its menu items).
 * Copied from MultiTypeHolder: its fields and its (int, boolean) constructor.
 */
public class MultiTypeHolderApp {
   // Selects which of the combined roles this instance plays
   public final int type;
   public Object primary;
   public Object secondary;

   /**
    * The camera's photo strip (InspectionPhotoAdapter): whether the required photos' placeholders are
    * the vehicle's sketch or the built-in side shapes (as the required data screen chooses them).
    */
   public RequiredPhotosPlaceholderType requiredPhotoType = RequiredPhotosPlaceholderType.SHAPE_SIDE;

   public MultiTypeHolderApp(int type, boolean empty) {
      this.type = type;
   }

   public RequiredPhotosPlaceholderType getRequiredPhotoType() {
      return requiredPhotoType;
   }
}
