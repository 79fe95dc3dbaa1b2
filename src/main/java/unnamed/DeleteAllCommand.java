/*
 * Text-edit operation that replaces everything from 0 to the finder's length with an empty string;
 * every instance is equal to every other and shares one class-based hash.
 */
package unnamed;

public final class DeleteAllCommand implements TextEditOperation {
   @Override
   public final void encode(TextEditBuffer buffer) {
      buffer.replace(0, ((BoundaryFinder) buffer.finder).length(), "");
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof DeleteAllCommand;
   }

   @Override
   public final int hashCode() {
      return ClassRefs.kotlinClass(DeleteAllCommand.class).hashCode();
   }

   @Override
   public final String toString() {
      return "DeleteAllCommand()";
   }
}
