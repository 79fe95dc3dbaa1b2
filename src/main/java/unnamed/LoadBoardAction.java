/*
 * A composable lambda object: it captures a PostingCard and the values it needs, and on invoke
 * calls its TypeBadge with those values and the composer. The changed flags passed on are built
 * from a fixed constant, not from the caller's argument. It returns the Kotlin Unit singleton as
 * Function2 requires.
 */
package unnamed;

public final class LoadBoardAction implements Function2 {

   public final boolean book;
   public final boolean delivery;
   public final float deliveryStartLatitude;
   public final long bookingid;
   public final com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.PostingCard component;
   public final String title;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      int changed = BundleUtils.updateChangedFlags(196609);
      String title = this.title;
      float latitude = this.deliveryStartLatitude;
      long bookingId = this.bookingid;
      // Arguments go in the order book, delivery, title, latitude, booking id, then composer and
      // flags, which is not the order of the fields.
      this.component.TypeBadge(this.book, this.delivery, title, latitude, bookingId, composer, changed);
      return KotlinUnit.INSTANCE;
   }

   /**
    * The trailing flags argument is not stored.
    */
   public LoadBoardAction(com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.PostingCard component, boolean book, boolean delivery, String title, float deliveryStartLatitude, long bookingid, int flags) {
      super();
      this.component = component;
      this.book = book;
      this.delivery = delivery;
      this.title = title;
      this.deliveryStartLatitude = deliveryStartLatitude;
      this.bookingid = bookingid;
   }
}
