/*
 * Array-backed random-access list whose elements fill the first count slots of an array that grows
 * by about half when full. Every mutator calls ensureMutable first and bumps modCount after the
 * change. Reads and removals check the index against count, not the array length.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class GrowableArrayList extends GuardedList implements RandomAccess {
   /**
    * Shared empty list built with mutable set to false; mutableCopyWithCapacity gives a writable
    * copy.
    */
   public static final GrowableArrayList EMPTY = new GrowableArrayList(new Object[0], 0, false);
   public Object[] elements;
   public int count;

   public GrowableArrayList(Object[] elements, int count, boolean mutable) {
      this.mutable = mutable;
      this.elements = elements;
      this.count = count;
   }

   @Override
   public boolean add(Object element) {
      this.ensureMutable();
      int size = this.count;
      Object[] current = this.elements;
      if (size == current.length) {
         // Grows to size * 3 / 2 + 1, so a full array of 0 becomes 1 and one of 4 becomes 7; the
         // added 1 lets an empty array grow.
         this.elements = Arrays.copyOf(current, size * 3 / 2 + 1);
      }

      this.elements[this.count++] = element;
      ++this.modCount;
      return true;
   }

   /**
    * Valid indices run from 0 to count - 1; spare array capacity past count is not readable.
    */
   public final void checkIndex(int index) {
      if (index < 0 || index >= this.count) {
         throw new IndexOutOfBoundsException(TextHelpers.wrapNumber(index, "Index:", ", Size:").append(this.count).toString());
      }
   }

   public GrowableArrayList mutableCopyWithCapacity(int capacity) {
      int size = this.count;
      // Capacity below count would drop elements, so it is rejected; the copy is always mutable,
      // even when taken from EMPTY.
      if (capacity >= size) {
         Object[] copy = Arrays.copyOf(this.elements, capacity);
         GrowableArrayList list = new GrowableArrayList(copy, size, true);
         return list;
      } else {
         throw new IllegalArgumentException();
      }
   }

   @Override
   public Object get(int index) {
      this.checkIndex(index);
      return this.elements[index];
   }

   @Override
   public Object remove(int index) {
      this.ensureMutable();
      this.checkIndex(index);
      Object[] current = this.elements;
      Object removed = current[index];
      int size = this.count;
      // Removing the last element needs no shift; otherwise the tail moves left by one.
      if (index < size - 1) {
         System.arraycopy(current, index + 1, current, index, size - index - 1);
      }

      --this.count;
      ++this.modCount;
      return removed;
   }

   @Override
   public Object set(int index, Object element) {
      this.ensureMutable();
      this.checkIndex(index);
      Object[] current = this.elements;
      Object previous = current[index];
      current[index] = element;
      ++this.modCount;
      return previous;
   }

   @Override
   public int size() {
      return this.count;
   }

   @Override
   public void add(int index, Object element) {
      this.ensureMutable();
      if (index >= 0) {
         int size = this.count;
         // Index may equal count, which appends at the end.
         if (index <= size) {
            Object[] current = this.elements;
            if (size < current.length) {
               System.arraycopy(current, index, current, index + 1, size - index);
            } else {
               // When full, the part before index and the tail after it go into a larger array,
               // leaving a gap at index; this.elements still refers to the old array until the
               // swap.
               Object[] grown = new Object[CommonHelpers.scaleAndOffset(size, 3, 2, 1)];
               System.arraycopy(current, 0, grown, 0, index);
               System.arraycopy(this.elements, index, grown, index + 1, this.count - index);
               this.elements = grown;
            }

            this.elements[index] = element;
            ++this.count;
            ++this.modCount;
            return;
         }
      }

      throw new IndexOutOfBoundsException(TextHelpers.wrapNumber(index, "Index:", ", Size:").append(this.count).toString());
   }
}
