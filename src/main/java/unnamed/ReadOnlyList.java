package unnamed;

import java.util.AbstractList;

/**
 * A read-only list whose size is getSize(); AbstractList refuses every change.
 */
public abstract class ReadOnlyList extends AbstractList {
   /**
    * size() is final and defers to this.
    */
   public abstract int getSize();

   @Override
   public final int size() {
      return this.getSize();
   }
}
