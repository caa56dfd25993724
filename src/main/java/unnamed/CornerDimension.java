/*
 * Gives a corner's size for a shape's bounds, fixed or relative.
 */
package unnamed;

import android.graphics.RectF;

public interface CornerDimension {
   float getSize(RectF bounds);
}
