/*
 * A corner size computed anew from each bounds, so it scales with the shape.
 */
package unnamed;

import android.graphics.RectF;

/**
 * A fraction of the bounds' shorter side.
 */
public final class RelativeDimension implements CornerDimension {
   public final float fraction;

   public RelativeDimension(float fraction) {
      this.fraction = fraction;
   }

   @Override
   public final float getSize(RectF bounds) {
      // For bounds of 200 by 100 and fraction 0.5 the size is 50.
      return this.fraction * Math.min(bounds.width(), bounds.height());
   }
}
