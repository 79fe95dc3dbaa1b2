package unnamed;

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

   public MultiTypeHolderApp(int type, boolean empty) {
      this.type = type;
   }
}
