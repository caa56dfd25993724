package unnamed;

import android.graphics.Typeface;

/**
 * The base class of these callbacks; each does nothing until a subclass overrides it.
 */
public abstract class TextAppearanceFontCallback {
   /**
    * Not read by the base class.
    */
   public final int kind;

   public TextAppearanceFontCallback(int kind) {
      this.kind = kind;
   }

   public void onFontRetrievalFailed(int reason) {
   }

   public void onFontRetrieved(Typeface typeface) {
   }

   public void applyTypeface(Typeface typeface, boolean changed) {
   }
}
