/*
 * Read-only view that presents a backing list in reverse order by remapping indices. Its size
 * follows the backing list, and its iterators are ReversedListIterator instances that start at the
 * requested index.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ReversedList extends ReadOnlyList {
   public final List list;

   public ReversedList(List list) {
      this.list = list;
   }

   @Override
   public final Object get(int index) {
      // Valid indices run from 0 to size - 1; with size 4, index 0 reads backing index 3 and index
      // 3 reads backing index 0.
      if (0 <= index && index <= this.size() - 1) {
         // Map the index onto the backing list from its end.
         int reversedIndex = this.size() - 1 - index;
         return this.list.get(reversedIndex);
      } else {
         // Any out-of-range index throws, and so does every index on an empty list; the message
         // includes an IntStepRange from 0 to size - 1, which is 0 to -1 when the list is empty.
         StringBuilder message = new StringBuilder("Element index ");
         message.append(index);
         message.append(" must be in range [");
         IntStepRange range = new IntStepRange(0, this.size() - 1, 1);
         message.append(range);
         message.append("].");
         throw new IndexOutOfBoundsException(message.toString());
      }
   }

   @Override
   public final Iterator iterator() {
      return new ReversedListIterator(this, 0);
   }

   @Override
   public final ListIterator listIterator() {
      return new ReversedListIterator(this, 0);
   }

   @Override
   public final ListIterator listIterator(int index) {
      return new ReversedListIterator(this, index);
   }

   @Override
   public final int getSize() {
      return this.list.size();
   }
}
