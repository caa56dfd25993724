/*
 * Supplier whose get() behavior depends on an integer kind. Kind 0 calls reportFullyDrawn on a
 * BaseActivity target and returns null. Kind 1 clears and releases a ResourceHolder and returns
 * EdgeTreatment.EMPTY. Any other kind returns the target itself.
 */
package unnamed;

public final class DispatchingSupplier implements ValueSupplier {
   public final int kind;
   public final Object target;

   public DispatchingSupplier(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object get() {
      int currentKind = this.kind;
      Object currentTarget = this.target;
      switch(currentKind) {
      case 0:
         ((BaseActivity)currentTarget).reportFullyDrawn();
         return null;
      case 1:
         ResourceHolder holder = (ResourceHolder)currentTarget;
         // The field is cleared before release, so it stays null even if release() throws.
         holder.resource = null;

         try {
            holder.release();
         } catch (Exception e) {
            // Failures while releasing are ignored.
         }

         return EdgeTreatment.EMPTY;
      default:
         return currentTarget;
      }
   }
}
