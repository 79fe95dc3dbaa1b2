/*
 * A kotlinx.serialization SerialDescriptor for a primitive value: it is named by serialName, has a
 * PrimitiveKind, and has no elements. Every element accessor except getElementsCount throws
 * IllegalStateException, and getElementsCount returns 0, so code that loops over indices below the
 * count never reaches them. It reports itself as non-nullable and non-inline with no annotations.
 * Equality and hashing both use the same two fields, so equal descriptors work as map keys.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialKind;

public final class PrimitiveDescriptor implements SerialDescriptor {
   public final String serialName;
   public final PrimitiveKind kind;

   @Override
   public final String getSerialName() {
      return this.serialName;
   }

   @Override
   public final boolean isNullable() {
      return false;
   }

   @Override
   public final int getElementIndex(String name) {
      // A null name fails this check before the element error is thrown.
      Intrinsics.checkNotNullParameter(name, "name");
      throw new IllegalStateException("Primitive descriptor does not have elements");
   }

   @Override
   public final SerialKind getKind() {
      return this.kind;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PrimitiveDescriptor)) {
         return false;
      } else {
         PrimitiveDescriptor descriptor = (PrimitiveDescriptor)other;
         String otherSerialName = descriptor.serialName;
         // Both serialName and kind must be equal; two descriptors with the same name but
         // different kinds are not equal.
         if(Intrinsics.areEqual(this.serialName, otherSerialName)) {
            PrimitiveKind otherKind = descriptor.kind;
            if(Intrinsics.areEqual(this.kind, otherKind)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int getElementsCount() {
      // Zero elements, which keeps index-based callers away from the throwing accessors below.
      return 0;
   }

   @Override
   public final String getElementName(int index) {
      throw new IllegalStateException("Primitive descriptor does not have elements");
   }

   @Override
   public final List getElementAnnotations(int index) {
      throw new IllegalStateException("Primitive descriptor does not have elements");
   }

   @Override
   public final int hashCode() {
      // Uses the same two fields as equals, so any two equal descriptors hash equally.
      return this.serialName.hashCode() + this.kind.hashCode() * 31;
   }

   @Override
   public final SerialDescriptor getElementDescriptor(int index) {
      throw new IllegalStateException("Primitive descriptor does not have elements");
   }

   @Override
   public final boolean isInline() {
      return false;
   }

   @Override
   public final boolean isElementOptional(int index) {
      throw new IllegalStateException("Primitive descriptor does not have elements");
   }

   @Override
   public final String toString() {
      // Gives "PrimitiveDescriptor(" followed by the serial name and a closing parenthesis; the
      // kind is not shown.
      return new StringBuilder("PrimitiveDescriptor(").append(this.serialName).append(')').toString();
   }

   @Override
   public final List getAnnotations() {
      // The shared empty Kotlin list; no per-instance list is created.
      return EmptyList.INSTANCE;
   }

   public PrimitiveDescriptor(String serialName, PrimitiveKind kind) {
      super();
      Intrinsics.checkNotNullParameter(kind, "kind");
      this.serialName = serialName;
      this.kind = kind;
   }
}
