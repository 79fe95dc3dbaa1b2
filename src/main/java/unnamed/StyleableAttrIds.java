/*
 * Constant arrays of integer resource IDs in five groups. Code that reads them by position depends
 * on the order within each array. attrsGroupA and attrsGroupE share one ID.
 */
package unnamed;

public abstract class StyleableAttrIds {

   public static final int[] attrsGroupA = {
      16842960,
      2130969058,
      2130969121,
      2130969133,
      2130969606,
      2130969998,
      2130969999,
      2130970000,
      2130970001,
      2130970002,
      2130970048,
   };

   public static final int[] attrsGroupB = {
      16842755,
      16843245,
      2130968645,
      2130969921,
   };

   public static final int[] attrsGroupC = {
      16844014,
      2130968578,
      2130969820,
      2130970421,
   };

   public static final int[] attrsGroupD = {
      2130970176,
   };

   public static final int[] attrsGroupE = {
      16842753,
      16842960,
      2130970057,
   };
}
