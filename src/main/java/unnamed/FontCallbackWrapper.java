/*
 * Font callback that records the outcome of a font load on a TextAppearanceSpec and then passes it
 * on to another callback. On success the typeface is restyled with the spec's text style, stored
 * on the spec and forwarded; on failure the resolved flag is set and the reason is forwarded.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontCallbackWrapper extends TextAppearanceFontCallback {
   public final TextAppearanceSpec wrapped;
   public final TextAppearanceFontCallback delegate;

   public FontCallbackWrapper(TextAppearanceSpec wrapped, TextAppearanceFontCallback delegate) {
      super(0);
      this.wrapped = wrapped;
      this.delegate = delegate;
   }

   @Override
   public final void onFontRetrievalFailed(int reason) {
      this.wrapped.fontResolved = true;
      this.delegate.onFontRetrievalFailed(reason);
   }

   @Override
   public final void onFontRetrieved(Typeface typeface) {
      TextAppearanceSpec appearance = this.wrapped;
      int style = appearance.textStyle;
      Typeface styled = Typeface.create(typeface, style);
      appearance.font = styled;
      appearance.fontResolved = true;
      this.delegate.applyTypeface(styled, false);
   }
}
