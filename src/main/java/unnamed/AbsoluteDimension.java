/*
 * A fixed corner size: getSize returns the stored size whatever the bounds.
 */
package unnamed;

import android.graphics.RectF;

public final class AbsoluteDimension implements CornerDimension {
   public final float size;

   public AbsoluteDimension(float size) {
      this.size = size;
   }

   @Override
   public final float getSize(RectF bounds) {
      return this.size;
   }
}
