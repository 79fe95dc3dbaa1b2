/*
 * Builds a FieldArray from a map and entries and adds nothing of its own.
 */
package unnamed;

public final class BoundedFieldArray extends FieldArray {
   public BoundedFieldArray(SimpleMap map, FieldEntry[] entries) {
      super(map, entries);
   }
}
