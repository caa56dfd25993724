/*
 * Holds a text style, a typeface and a flag for whether the font has been resolved.
 */
package unnamed;

import android.graphics.Typeface;

public final class TextAppearanceSpec {
   public int textStyle;
   public Typeface font;
   public boolean fontResolved;
}
