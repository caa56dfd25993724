/*
 * Walks a ReversedList with a cursor that sits between elements: next reads at index and then
 * advances, while previous steps back and then reads, as ListIterator requires. Every mutating
 * method throws UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A read-only iterator over a reversed list, starting at index.
 */
public final class ReversedListIterator implements ListIterator {
   public final ReversedList list;
   public int index;

   /**
    * index is where the cursor starts, from 0 to the list's size.
    */
   public ReversedListIterator(ReversedList list, int index) {
      this.list = list;
      this.index = index;
   }

   @Override
   public final boolean hasNext() {
      // Size is read on every call, not cached.
      return this.index < this.list.size();
   }

   @Override
   public final Object next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      }

      // Post-increment: from index 0, next returns element 0 and leaves index at 1.
      return this.list.get(this.index++);
   }

   @Override
   public final boolean hasPrevious() {
      return this.index > 0;
   }

   @Override
   public final Object previous() {
      if (!this.hasPrevious()) {
         throw new NoSuchElementException();
      }

      // Pre-decrement: after that next, previous returns element 0 again and index is back at 0.
      return this.list.get(--this.index);
   }

   @Override
   public final int nextIndex() {
      return this.index;
   }

   @Override
   public final int previousIndex() {
      // -1 at the start of the list, as ListIterator requires.
      return this.index - 1;
   }

   @Override
   public final void add(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void set(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
